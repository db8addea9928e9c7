/*
 * Levelable item whose only behaviour beyond its constructor arguments is its tool-action answer:
 * an action counts as supported exactly when it belongs to the default sword action set.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class FoxcaliburItem extends LevelableItem {
	public FoxcaliburItem() {
		super("ExampleUser2", "foxcalibur", 1, Enchantments.f_44984_, Enchantments.f_44980_, Enchantments.f_44977_);
	}

	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
	}
}
