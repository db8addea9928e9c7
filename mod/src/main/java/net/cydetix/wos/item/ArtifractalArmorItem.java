/*
 * Builds a second armor family the same way: the base constructor passes an anonymous
 * ArmorMaterial to ArmorItem, and nested Helmet, Chestplate, Leggings and Boots classes each pass
 * their slot type and default properties. Its per-slot tables match the artifiber material, but it
 * accepts a single ingredient item, uses its own name string and returns 3 rather than 0 from
 * m_6651_.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.sounds.SoundEvent;

public abstract class ArtifractalArmorItem extends ArmorItem {
	public ArtifractalArmorItem(ArmorItem.Type slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type slot) {
				return new int[]{13, 15, 16, 11}[slot.m_266308_().m_20749_()] * 75;
			}

			@Override
			public int m_7366_(ArmorItem.Type slot) {
				// Uses the same index as m_266425_ but applies no scaling, so index 1 yields 30
				// directly; an index outside 0 to 3 throws.
				return new int[]{10, 30, 25, 10}[slot.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 45;
			}

			@Override
			public SoundEvent m_7344_() {
				return null;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(WosModItems.ARTIFRACTAL.get()));
			}

			@Override
			public String m_6082_() {
				return "artifractal";
			}

			@Override
			public float m_6651_() {
				return 3;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends ArtifractalArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ArtifractalArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ArtifractalArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ArtifractalArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
