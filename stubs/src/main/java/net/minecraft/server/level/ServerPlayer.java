// Stand-in for the Minecraft/Forge host: a player on the server (game mode, change of dimension).
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        gameMode.m_46398_(m_150110_());
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    public GameType gameMode() {
        return gameMode;
    }

    // setGameMode: false when already in it
    public boolean m_143403_(GameType mode) {
        if (mode == gameMode) {
            return false;
        }
        gameMode = mode;
        mode.m_46398_(m_150110_());
        return true;
    }

    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    // teleportTo(level, x, y, z, yRot, xRot): another level moves the player there and fires PlayerChangedDimensionEvent
    public void m_8999_(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
        m_8127_();
        if (target == m_9236_()) {
            m_7678_(x, y, z, yRot, xRot);
            return;
        }
        ResourceKey<Level> from = m_9236_().m_46472_();
        m_9236_().removeEntity(this);
        m_284127_(target);
        m_7678_(x, y, z, yRot, xRot);
        target.m_7967_(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, target.m_46472_()));
    }
}
