// Stand-in for the Minecraft/Forge host: the spawn category of an entity type.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE,
    MISC
}
