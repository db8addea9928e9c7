/*
 * Builds an axe on an anonymous Tier of six fixed values, passing AxeItem 1 as its damage bonus
 * and -3 as its attack speed, listed under CreativeModeTab.f_40756_.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ArtifractalAxeItem extends AxeItem {

	public ArtifractalAxeItem() {
		// Each Artifractal tool builds its own Tier with the same numbers, so editing this one
		// leaves the hoe, pickaxe, shovel and sword unchanged.
		super(new Tier() {
			public int m_6609_() {
				return 2380;
			}

			public float m_6624_() {
				return 16f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 10;
			}

			public int m_6601_() {
				return 70;
			}

			public Ingredient m_6282_() {
				// ARTIFRACTAL is looked up only when m_6282_ runs, never during construction.
				return Ingredient.m_43927_(new ItemStack(WosModItems.ARTIFRACTAL.get()));
			}
		}, 1f, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
	}
}
