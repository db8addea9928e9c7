// Stand-in for the Minecraft/Forge host: the particle types the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123766_ = new SimpleParticleType("f_123766_");
    public static final SimpleParticleType f_123784_ = new SimpleParticleType("f_123784_");
}
