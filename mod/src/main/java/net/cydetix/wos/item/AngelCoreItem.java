/*
 * A plain item with m_41487_(64), m_41486_ and EPIC rarity, whose m_8096_ returns true for every
 * block state it is given.
 */
package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class AngelCoreItem extends Item {
	public AngelCoreItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_8096_(BlockState block) {
		return true;
	}
}
