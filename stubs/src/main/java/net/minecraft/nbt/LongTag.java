// Stand-in for the Minecraft/Forge host: the long NBT tag.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long data;

    public LongTag(long data) { this.data = data; }

    /** valueOf */
    public static LongTag m_128882_(long data) { return new LongTag(data); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 4; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String toString() { return data + "L"; }
}
