// Stand-in for the Minecraft/Forge host: a chat text; a translatable text shows its key (no language files).
package net.minecraft.network.chat;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false, new Object[0]);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true, new Object[0]);
    }

    /** the text with its siblings appended */
    String getString();
}
