// Stand-in for the Minecraft/Forge host: a chat text; a translatable text shows its key (no language files).
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false, new Object[0]);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true, new Object[0]);
    }

    /** translatable(key, args) */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, true, args);
    }

    /** empty */
    static MutableComponent m_237119_() {
        return m_237113_("");
    }

    /** the text with its siblings appended */
    String getString();

    /** getStyle */
    Style m_7383_();

    /** getSiblings */
    List<Component> m_7360_();

    /** copy */
    MutableComponent m_6881_();
}
