/*
 * A harmful effect that damages the bearer each time its tick handler runs, by an amount equal to
 * the amplifier, so amplifier 0 deals no damage; m_6584_ answers true for every duration and
 * amplifier.
 */
package net.cydetix.wos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ArtifactRadiationMobEffect extends MobEffect {
    public ArtifactRadiationMobEffect() {
        super(MobEffectCategory.HARMFUL, -3368449);
    }

    @Override
    public String m_19481_() {
        return "effect.wos.artifact_radiation";
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_6469_(entity.m_269291_().m_269425_(), amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
