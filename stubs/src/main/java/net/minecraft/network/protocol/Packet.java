// Stand-in for the Minecraft/Forge host: a network packet (nothing is sent; the stand-in plays both sides).
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
    /** write */
    default void m_5779_(FriendlyByteBuf buffer) {
    }

    /** handle */
    default void m_5797_(T handler) {
    }
}
