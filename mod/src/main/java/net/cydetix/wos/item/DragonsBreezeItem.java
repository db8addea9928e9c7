package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A plain EPIC-rarity item built with m_41487_(1) that adds no behavior of its own.
 */
public class DragonsBreezeItem extends Item {
   public DragonsBreezeItem() {
      super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
   }
}
