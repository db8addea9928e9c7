// Stand-in for the Minecraft/Forge host: something that can open a menu and names it.
package net.minecraft.world;

import net.minecraft.world.inventory.MenuConstructor;

/**
 * No getDisplayName here, unlike vanilla.
 */
public interface MenuProvider extends MenuConstructor {
}
