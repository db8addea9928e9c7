// Stand-in for the Minecraft/Forge host: text style (kept, never drawn).
package net.minecraft.network.chat;

import java.util.Objects;

public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null);

    private final Boolean italic;

    private Style(Boolean italic) {
        this.italic = italic;
    }

    /** withItalic */
    public Style m_131155_(Boolean italic) {
        return new Style(italic);
    }

    @Override
    public boolean equals(Object o) { return o instanceof Style s && Objects.equals(s.italic, italic); }

    @Override
    public int hashCode() { return Objects.hashCode(italic); }
}
