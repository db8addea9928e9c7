// Stand-in for the Minecraft/Forge host: the integrated server (one ServerLevel per dimension, the player list, ticking).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private int tickCount;

    public MinecraftServer(List<ResourceKey<Level>> dimensions) {
        for (ResourceKey<Level> key : dimensions) {
            levels.put(key, new ServerLevel(this, key));
        }
        this.playerList = new PlayerList(this);
    }

    // getLevel: null when the server has no such dimension
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    // overworld: the overworld, else the first level
    public ServerLevel m_129783_() {
        ServerLevel overworld = levels.get(Level.f_46428_);
        // No overworld gives the first level, unlike vanilla's null; no levels at all throws.
        return overworld != null ? overworld : levels.values().iterator().next();
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    // Stand-in: one server tick (every level's entities).
    public void tick() {
        for (ServerLevel level : levels.values()) {
            level.tickEntities();
        }
        tickCount++;
    }
}
