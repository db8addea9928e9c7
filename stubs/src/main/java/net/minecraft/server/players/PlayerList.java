// Stand-in for the Minecraft/Forge host: the players on the server (the first one plays the client).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    // Stand-in: joins a player.
    public void addPlayer(ServerPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    // remove
    public void m_11286_(ServerPlayer player) {
        players.remove(player);
    }

    // broadcastMessage (1.18 form): every player gets it as chat
    public void m_11264_(Component message, ChatType type, UUID sender) {
        m_240416_(message, false);
    }

    // broadcastSystemMessage
    public void m_240416_(Component message, boolean actionBar) {
        for (ServerPlayer p : players) {
            p.m_5661_(message, actionBar);
        }
    }
}
