// Stand-in for the Minecraft/Forge host: network hooks (no network here, so no spawn packet).
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        // This returns null here, where Forge builds a spawn packet.
        return null;
    }
}
