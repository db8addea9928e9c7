// Stand-in for the Minecraft/Forge host: the int NBT tag.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int data;

    public IntTag(int data) { this.data = data; }

    /** valueOf */
    public static IntTag m_128679_(int data) { return new IntTag(data); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return 3; }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public String toString() { return data + ""; }
}
