// Stand-in for the Minecraft/Forge host: where an item is being rendered.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    /**
     * The real enum has more contexts, such as GUI.
     */
    GROUND
}
