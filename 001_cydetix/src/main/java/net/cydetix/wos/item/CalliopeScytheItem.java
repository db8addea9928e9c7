/*
 * Sets up a LevelableItem with the string "PlayerThree", the id "calliope_scythe", the value 2 and
 * three enchantments, and limits its tool actions to the default sword set.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class CalliopeScytheItem extends LevelableItem {
	public CalliopeScytheItem() {
		super("PlayerThree","calliope_scythe", 2, Enchantments.f_44981_, Enchantments.f_44977_, Enchantments.f_44982_);
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		// The answer comes only from DEFAULT_SWORD_ACTIONS, so the superclass's canPerformAction
		// is never consulted.
		return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
	}
}
