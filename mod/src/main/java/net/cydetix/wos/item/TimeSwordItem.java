package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * This sword always deals 15 plus the level and slows the target. The holder gets buffs and
 * regeneration.
 */
public class TimeSwordItem extends LevelableItem {
    public TimeSwordItem() {
        super("time_sword");
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // Level 5 gives 20 damage. A stack without a tag deals nothing extra here.
            target.m_6469_(target.m_269291_().m_269425_(), 15 + dmg);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 2));
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);

        // Effects last 100 ticks at amplifier 2 and are refreshed on every call, so they persist
        // while the item is held.
        if (entity instanceof LivingEntity refEntity) {
            refEntity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 2));
            refEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 2));

            float healAmount = refEntity.m_21233_() - refEntity.m_21223_();

            // Regeneration is added only when the holder is below maximum and has none, for 20 ticks
            // with ambient set to true; renewed every tick, it would never reach a heal tick.
            if (refEntity.m_21233_() > refEntity.m_21223_() && !refEntity.m_21023_(MobEffects.f_19605_)) {
                refEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 2, true, false));
            }
        }
    }
}
