/*
 * Epic-rarity item, built from a properties chain that also calls m_41487_(1) and m_41486_, whose
 * m_8096_ answers true for every block state.
 */
package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class IronCrystalItem extends Item {
	public IronCrystalItem() {
		super((new Item.Properties()).m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	public boolean m_8096_(BlockState blockState) {
		return true;
	}
}
