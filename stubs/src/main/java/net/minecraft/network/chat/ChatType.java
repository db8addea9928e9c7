// Stand-in for the Minecraft/Forge host: the 1.18 chat message kinds still named by a 001-only file.
package net.minecraft.network.chat;

public enum ChatType {
    SYSTEM
}
