/*
 * Passes two strings, the number 1 and three enchantments to LevelableItem and adds no behaviour
 * of its own.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.item.enchantment.Enchantments;

public class LightMirrorItem extends LevelableItem {
	public LightMirrorItem() {
		super("ExampleUser8", "light_mirror", 1, Enchantments.f_44984_, Enchantments.f_44982_, Enchantments.f_44977_);
	}
}
