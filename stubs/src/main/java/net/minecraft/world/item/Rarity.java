// Stand-in for the Minecraft/Forge host: how rare an item is (name colour).
package net.minecraft.world.item;

public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC
}
