// Stand-in for the Minecraft/Forge host: a byte buffer that messages are written to and read back from.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] data = new byte[16];
    private int writerIndex;
    private int readerIndex;

    public FriendlyByteBuf() {
    }

    public FriendlyByteBuf writeInt(int value) {
        if (writerIndex + 4 > data.length) data = Arrays.copyOf(data, data.length * 2 + 4);
        for (int i = 3; i >= 0; i--) data[writerIndex++] = (byte) (value >>> (i * 8));
        return this;
    }

    public int readInt() {
        if (readerIndex + 4 > writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(4) exceeds writerIndex(" + writerIndex + ")");
        }
        int v = 0;
        for (int i = 0; i < 4; i++) v = (v << 8) | (data[readerIndex++] & 0xFF);
        return v;
    }
}
