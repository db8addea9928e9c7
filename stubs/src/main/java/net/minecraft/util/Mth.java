// Stand-in for the Minecraft/Forge host: math helpers.
package net.minecraft.util;

/**
 * sin is exact here; vanilla reads a lookup table.
 */
public class Mth {
    /** sin */
    public static float m_14031_(float value) { return (float) Math.sin(value); }

    /** cos */
    public static float m_14089_(float value) { return (float) Math.cos(value); }

    /** sqrt */
    public static float m_14116_(float value) { return (float) Math.sqrt(value); }

    /** color(r, g, b) from 0..1 floats to 0xRRGGBB */
    public static int m_14159_(float r, float g, float b) {
        return pack((int) Math.floor(r * 255.0f), (int) Math.floor(g * 255.0f), (int) Math.floor(b * 255.0f));
    }

    private static int pack(int r, int g, int b) {
        return (r << 16 | g << 8) | b;
    }

    /** lerp */
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
