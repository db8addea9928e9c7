/*
 * A levelable item (2 is passed to the superclass) that reports support for exactly the tool
 * actions in Forge's DEFAULT_SWORD_ACTIONS and no others.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class CalliopeScytheItem extends LevelableItem {
	public CalliopeScytheItem() {
		super(2);
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
	}
}
