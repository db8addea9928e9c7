// Stand-in for the Minecraft/Forge host: the double NBT tag.
package net.minecraft.nbt;

/**
 * valueOf never gives the game's shared zero tag.
 */
public class DoubleTag extends NumericTag {
    private final double data;

    public DoubleTag(double data) { this.data = data; }

    /** valueOf */
    public static DoubleTag m_128500_(double data) { return new DoubleTag(data); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 6; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String toString() { return data + "d"; }
}
