/*
 * A material item with UNCOMMON rarity, m_41487_(64) and m_41486_, whose m_6164_ reports the EAT
 * animation for every stack.
 */
package net.cydetix.wos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class ArtifiberItem extends Item {
	public ArtifiberItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
