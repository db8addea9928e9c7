/*
 * A fragment item that the Artifractal tools' Tier returns as their m_6282_ ingredient; it reports
 * the EAT animation and adds two fixed tooltip lines. Unlike ArtifiberItem, it does not set
 * m_41486_.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ArtifractalItem extends Item {
	public ArtifractalItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// super runs first, so the two fixed lines always appear after anything the base class
		// adds, in this order, on every call.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("A fragment of an Artifact"));
		list.add(Component.m_237113_("For a fraction of its divinity"));
	}
}
