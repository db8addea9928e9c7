/*
 * A levelable item made with the id dreigo, the value 1 and three enchantments. canPerformAction
 * reports the default sword actions whatever the stack holds.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class DreigoItem extends LevelableItem {

   public DreigoItem() {
      super("sample_user_c", "dreigo",1, Enchantments.f_44981_, Enchantments.f_44977_, Enchantments.f_44982_);
   }

   @Override
   public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
      return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
   }
}
