/*
 * A sword whose extra hit grows with how much more max health the target has than the attacker,
 * scaled by Level/7, with a floor of 15 plus Level. While its tick method runs for a living
 * holder, it keeps renewing CURSED on that holder.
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

public class SwordOfEnvyItem extends LevelableItem {
    public SwordOfEnvyItem(){
        super("sword_of_envy", 7);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            float dmg = stack.m_41783_().m_128451_("Level");
            // Example: Level 7 with target 100 and attacker 20 gives 80, above 22, so 80 is dealt.
            // A target weaker than the attacker gives a negative value, and the floor applies.
            float dmgDealt = (dmg/7) * (target.m_21233_()-attacker.m_21233_());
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
        // Each call re-adds CURSED with length 10 and amplifier 3, so the effect lasts only while
        // the calls continue.
        if (entity instanceof LivingEntity)
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(WosModMobEffects.CURSED.get(), 10, 3,false, false));
    }
}
