// Stand-in for the Minecraft/Forge host: what Level.addParticle takes (particles are decoration).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
