// Stand-in for the Minecraft/Forge host: what procedures may ask of a level.
package net.minecraft.world.level;

public interface LevelAccessor {
    // isClientSide
    boolean m_5776_();
}
