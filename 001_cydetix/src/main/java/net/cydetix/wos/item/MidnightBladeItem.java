/*
 * Passes two strings, the number 1 and three enchantments to LevelableItem and adds no behaviour
 * of its own.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.item.enchantment.Enchantments;

public class MidnightBladeItem extends LevelableItem {
	public MidnightBladeItem() {
		super("ExampleUser9", "midnight_blade", 1, Enchantments.f_44977_, Enchantments.f_44981_, Enchantments.f_44982_);
	}
}
