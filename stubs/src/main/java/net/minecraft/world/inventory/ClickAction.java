// Stand-in for the Minecraft/Forge host: which mouse button clicked a slot.
package net.minecraft.world.inventory;

public enum ClickAction {
    /**
     * The real enum also has PRIMARY.
     */
    SECONDARY
}
