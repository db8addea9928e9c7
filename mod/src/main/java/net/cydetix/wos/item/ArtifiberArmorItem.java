/*
 * Builds one armor item family by creating an anonymous ArmorMaterial inside the base constructor
 * and handing it to ArmorItem along with the slot type and properties. Nested Helmet, Chestplate,
 * Leggings and Boots classes each fix their slot and pass new default properties, so every piece
 * builds its own material instance with identical values.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.sounds.SoundEvent;

public abstract class ArtifiberArmorItem extends ArmorItem {
	public ArtifiberArmorItem(ArmorItem.Type slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type slot) {
				// Takes a base value from the table at the index given by
				// slot.m_266308_().m_20749_() and multiplies it by 75, so index 0 gives 13 * 75 =
				// 975 and index 3 gives 11 * 75 = 825; an index outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.m_266308_().m_20749_()] * 75;
			}

			@Override
			public int m_7366_(ArmorItem.Type slot) {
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
				// Accepts either of two items, where the artifractal material accepts only one.
				return Ingredient.m_43927_(new ItemStack(WosModItems.ARTIFRACTAL.get()), new ItemStack(WosModItems.ARTIFIBER.get()));
			}

			@Override
			public String m_6082_() {
				return "artifiber";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends ArtifiberArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends ArtifiberArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends ArtifiberArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends ArtifiberArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
