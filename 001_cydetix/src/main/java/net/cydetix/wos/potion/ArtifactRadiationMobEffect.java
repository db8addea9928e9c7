/*
 * Defines a harmful mob effect with colour -3368449 whose m_6742_ passes the current amplifier
 * straight to m_6469_, together with DamageSource.f_19319_, as the amount.
 */
package net.cydetix.wos.potion;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ArtifactRadiationMobEffect extends MobEffect {

	public ArtifactRadiationMobEffect() {
		super(MobEffectCategory.HARMFUL, -3368449);
	}

	public String m_19481_() {
		return "effect.wos.artifact_radiation";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier widens to a float amount, so amplifier 0 passes 0 and amplifier 2 passes
		// 2.
		entity.m_6469_(DamageSource.f_19319_, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Never returns false, whatever the duration and amplifier.
		return true;
	}
}
