// Stand-in for the Minecraft/Forge host: the physical side (the stand-in loads both).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
