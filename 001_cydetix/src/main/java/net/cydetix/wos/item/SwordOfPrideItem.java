/*
 * A sword whose extra hit is Level times the attacker's own max health, with a floor of 15 plus
 * Level. While its tick method runs for a living holder, it keeps renewing CURSED on that holder.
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

public class SwordOfPrideItem extends LevelableItem {
    public SwordOfPrideItem(){
        super("sword_of_pride", 7);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            float dmg = stack.m_41783_().m_128451_("Level");
            // Example: Level 2 with attacker max health 20 gives 40, above 17, so 40 is dealt.
            // Level 0 gives 0, so the flat 15 applies.
            float dmgDealt = dmg*attacker.m_21233_();
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            if(dmgDealt > 15+dmg){
                target.m_6469_(DamageSource.m_19370_(attacker), dmgDealt);
            }else{
                target.m_6469_(DamageSource.m_19370_(attacker), 15+dmg);
            }
            ((Player)attacker).m_36346_();
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // The effect is given length 10 and amplifier 3 and is re-added on every call, so it fades
        // soon after the calls stop.
        if (entity instanceof LivingEntity)
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(WosModMobEffects.CURSED.get(), 10, 3, false, false));
    }
}
