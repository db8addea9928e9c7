/*
 * Defines a shovel on the shared fixed Artifractal Tier values, passing 1 and -3 as damage and
 * speed modifiers; its hover-text override simply defers to the base class.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class ArtifractalShovelItem extends ShovelItem {
	public ArtifractalShovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2380;
			}

			public float m_6624_() {
				return 16;
			}

			public float m_6631_() {
				return 8;
			}

			public int m_6604_() {
				return 10;
			}

			public int m_6601_() {
				return 70;
			}

			public Ingredient m_6282_() {
				// Each call resolves WosModItems.ARTIFRACTAL and wraps one stack of it, so the
				// item must exist in the registry before repairs are checked.
				return Ingredient.m_43927_(new ItemStack(WosModItems.ARTIFRACTAL.get()));
			}
		}, 1f, -3f, new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
