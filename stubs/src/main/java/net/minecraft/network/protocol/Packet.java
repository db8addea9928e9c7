// Stand-in for the Minecraft/Forge host: a network packet (nothing is sent; the stand-in plays both sides).
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
