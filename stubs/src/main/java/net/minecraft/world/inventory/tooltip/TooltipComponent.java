// Stand-in for the Minecraft/Forge host: extra data an item shows in its tooltip.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
