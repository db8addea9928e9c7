/*
 * Defines a neutral-category mob effect whose m_19481_ override returns the key effect.wos.cursed.
 */
package net.cydetix.wos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CursedMobEffect extends MobEffect {
    public CursedMobEffect() {
        super(MobEffectCategory.NEUTRAL, -16777216);
    }

    @Override
    public String m_19481_() {
        return "effect.wos.cursed";
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Both arguments are ignored, so any duration and amplifier yield true.
        return true;
    }
}
