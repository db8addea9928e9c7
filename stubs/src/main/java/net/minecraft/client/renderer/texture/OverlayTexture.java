// Stand-in for the Minecraft/Forge host: overlay texture constants.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY */
    public static final int f_118083_ = 655360;
}
