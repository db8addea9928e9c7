/*
 * An EPIC-rarity item, built with m_41487_(1) and m_41486_, whose m_8096_ returns true for every
 * BlockState passed.
 */
package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class RedstoneCrystalItem extends Item {
	public RedstoneCrystalItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	public boolean m_8096_(BlockState state) {
		return true;
	}
}
