// Stand-in for the Minecraft/Forge host: the short NBT tag.
package net.minecraft.nbt;

/**
 * valueOf never reuses the game's cached small-value tags.
 */
public class ShortTag extends NumericTag {
    private final short data;

    public ShortTag(short data) { this.data = data; }

    /** valueOf */
    public static ShortTag m_129258_(short data) { return new ShortTag(data); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 2; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String toString() { return data + "s"; }
}
