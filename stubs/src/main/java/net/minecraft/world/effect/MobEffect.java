// Stand-in for the Minecraft/Forge host: a status effect type (category, colour, per-tick behaviour).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private String descriptionId;

    public MobEffect(MobEffectCategory category, int color) {
    }

    // applyEffectTick
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    // applyInstantenousEffect: applies one tick's worth
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) {
        // health is ignored here; vanilla scales instant heal and harm by it.
        m_6742_(target, amplifier);
    }

    // isDurationEffectTick
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    // isInstantenous
    public boolean m_8093_() {
        return false;
    }

    // getDescriptionId: "effect.<namespace>.<path>" from the registry key
    public String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
            descriptionId = key == null ? "effect.unregistered" : "effect." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    @Override
    public String toString() {
        return m_19481_();
    }
}
