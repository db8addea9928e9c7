// Stand-in for the Minecraft/Forge host: a receiver of packets.
package net.minecraft.network;

public interface PacketListener {
}
