// Stand-in for the Minecraft/Forge host: the float NBT tag.
package net.minecraft.nbt;

/**
 * valueOf never gives the game's shared zero tag.
 */
public class FloatTag extends NumericTag {
    private final float data;

    public FloatTag(float data) { this.data = data; }

    /** valueOf */
    public static FloatTag m_128566_(float data) { return new FloatTag(data); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 5; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String toString() { return data + "f"; }
}
