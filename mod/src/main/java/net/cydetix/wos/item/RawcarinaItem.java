package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

/**
 * Single-stack item whose only behaviour is returning UseAnim.EAT for every stack.
 */
public class RawcarinaItem extends Item {
   public RawcarinaItem() {
      super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
   }

   public UseAnim m_6164_(ItemStack itemstack) {
      return UseAnim.EAT;
   }
}
