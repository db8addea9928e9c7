// Stand-in for the Minecraft/Forge host: the byte NBT tag.
package net.minecraft.nbt;

/**
 * valueOf always makes a new tag, while the game reuses cached ones.
 */
public class ByteTag extends NumericTag {
    private final byte data;

    public ByteTag(byte data) { this.data = data; }

    /** valueOf */
    public static ByteTag m_128266_(byte data) { return new ByteTag(data); }

    /** valueOf(boolean) */
    public static ByteTag m_128273_(boolean data) { return new ByteTag((byte) (data ? 1 : 0)); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String toString() { return data + "b"; }
}
