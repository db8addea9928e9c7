// Stand-in for the Minecraft/Forge host: the 1.18 literal text class still named by a 001-only file.
package net.minecraft.network.chat;

public class TextComponent extends MutableComponent {
    public TextComponent(String text) {
        super(text, false, new Object[0]);
    }
}
