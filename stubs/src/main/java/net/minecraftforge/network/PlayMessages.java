// Stand-in for the Minecraft/Forge host: play messages (only the entity spawn message type, for client factories).
package net.minecraftforge.network;

public class PlayMessages {
    /**
     * This is empty here, where Forge's class carries the entity data.
     */
    public static class SpawnEntity {
    }
}
