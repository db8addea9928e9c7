package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TimeSwordItem extends LevelableItem {
    public TimeSwordItem() {
        super("time_sword");
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Magic damage of 15 plus the level, so level 0 still deals 15.
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(DamageSource.f_19319_, 15.0f + dmg);
            // Both debuffs last 100 ticks (5 seconds) at amplifier 2.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 2));
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // The holder gets 5-second buffs renewed every inventory tick, so they persist while the
        // sword is carried.
        if (entity instanceof LivingEntity refEntity) {
            refEntity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 2));
            refEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 2));
            // healAmount is computed but not used below.
            float healAmount = refEntity.m_21233_() - refEntity.m_21223_();
            // Regeneration is added for 20 ticks only when health is below maximum and the holder
            // has none, so it runs out to its heal tick instead of being renewed every tick.
            if (refEntity.m_21233_() > refEntity.m_21223_() && !refEntity.m_21023_(MobEffects.f_19605_)) {
                refEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 2, true, false));
            }
        }
    }
}
