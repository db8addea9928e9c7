/*
 * A sword whose extra hit is 2 times Level times the gap between 20 and a value from the player's
 * m_36324_() data, with a floor of 15 plus Level. The hit then resets that data to 20. While its
 * tick method runs for a living holder, it renews CURSED on that holder.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordOfGluttonyItem extends LevelableItem {
    public SwordOfGluttonyItem(){
        super("sword_of_gluttony", 7);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            float dmg = stack.m_41783_().m_128451_("Level");
            Player atkr = (Player) attacker;
            // Example: Level 3 with a value of 14 gives 2*3*6 = 36, above 18, so 36 is dealt. A
            // value of 20 gives 0, so the floor of 18 applies. The attacker must be a Player.
            float dmgDealt = 2*dmg*(20-atkr.m_36324_().m_38702_());
            // The reset comes after the damage is computed, so an immediate second hit starts from
            // a gap of 0 and lands only the floor.
            atkr.m_36324_().m_38705_(20);
            atkr.m_36324_().m_38717_(20);
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            if(dmgDealt > 15+dmg){
                target.m_6469_(DamageSource.m_19370_(attacker), dmgDealt);
            }else{
                target.m_6469_(DamageSource.m_19370_(attacker), 15+dmg);
            }
            atkr.m_36346_();
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        if (entity instanceof LivingEntity)
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(WosModMobEffects.CURSED.get(), 10, 3,false, false));
    }
}
