// Stand-in for the Minecraft/Forge host: render buffers (rendering does nothing here).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
