/*
 * Declares an item that stacks to one, resists fire, has epic rarity and counts as the correct
 * tool for every block state.
 */
package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class ZincCrystalItem extends Item {

    public ZincCrystalItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public boolean m_8096_(BlockState state) {
        return true;
    }

}
