// Stand-in for the Minecraft/Forge host: listener priorities, highest first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    /**
     * Only NORMAL; Forge has four more.
     */
    NORMAL
}
