package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An EPIC-rarity item built with m_41487_(64) and m_41486_. m_8096_ returns true for every block
 * state it is given.
 */
public class CrystallineCompoundItem extends Item {
   public CrystallineCompoundItem() {
      super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
   }

   @Override
   public boolean m_8096_(BlockState state) {
      return true;
   }
}
