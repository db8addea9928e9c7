// Stand-in for the Minecraft/Forge host: the animation shown while using an item.
package net.minecraft.world.item;

/**
 * Lacks the game's DRINK, CROSSBOW, SPYGLASS and TOOT_HORN.
 */
public enum UseAnim {
    NONE,
    EAT,
    BLOCK,
    BOW,
    SPEAR,
    BRUSH
}
