// Stand-in for the Minecraft/Forge host: what caused an entity move.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
