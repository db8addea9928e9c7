// Stand-in for the Minecraft/Forge host: a server-side level belonging to a MinecraftServer.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public String toString() {
        // Prints the dimension id, where Minecraft's ServerLevel prints the world's level name.
        return "ServerLevel[" + m_46472_().m_135782_() + "]";
    }
}
