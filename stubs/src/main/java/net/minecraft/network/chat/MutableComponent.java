// Stand-in for the Minecraft/Forge host: a chat text that can be styled and extended.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, boolean translatable, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    @Override
    public String getString() {
        StringBuilder b = new StringBuilder(text);
        for (Component sibling : siblings) b.append(sibling.getString());
        return b.toString();
    }

    /** withStyle(UnaryOperator) */
    public MutableComponent m_130938_(UnaryOperator<Style> op) {
        this.style = op.apply(style);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent m && m.translatable == translatable && m.text.equals(text)
                && Arrays.equals(m.args, args) && m.siblings.equals(siblings) && Objects.equals(m.style, style);
    }

    /**
     * Style is left out here, while the game's hash also covers it.
     */
    @Override
    public int hashCode() { return Objects.hash(text, translatable, siblings); }

    /**
     * Unlike the game's text, args and style are never printed.
     */
    @Override
    public String toString() {
        return (translatable ? "translation{key='" : "literal{") + text + (translatable ? "'}" : "}")
                + (siblings.isEmpty() ? "" : siblings.toString());
    }
}
