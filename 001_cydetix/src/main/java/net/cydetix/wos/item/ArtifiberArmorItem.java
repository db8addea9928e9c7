package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_3414;

/**
 * Armor base whose values are looked up per slot through the slot's index.
 */
public abstract class ArtifiberArmorItem extends class_1738 {
	public ArtifiberArmorItem(class_1304 slot, class_1792.class_1793 properties) {
		super(new class_1741() {
			@Override
			public int method_7696(class_1304 slot) {
				// The slot index picks from four bases that are then multiplied by 75; for example
				// a base of 16 gives 16 * 75 = 1200.
				return new int[]{13, 15, 16, 11}[slot.method_5927()] * 75;
			}

			@Override
			public int method_7697(class_1304 slot) {
				// The same index must stay within 0 to 3; a slot with another index would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{10, 30, 25, 10}[slot.method_5927()];
			}

			@Override
			public int method_7699() {
				return 45;
			}

			@Override
			public class_3414 method_7698() {
				return null;
			}

			@Override
			public class_1856 method_7695() {
				// Can be repaired with either fractal or fiber items.
				return class_1856.method_8101(new class_1799(WosModItems.ARTIFRACTAL), new class_1799(WosModItems.ARTIFIBER));
			}

			@Override
			public String method_7694() {
				return "artifiber";
			}

			@Override
			public float method_7700() {
				return 0;
			}

			@Override
			public float method_24355() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends ArtifiberArmorItem {
		public Helmet() {
			super(class_1304.field_6169, new class_1792.class_1793().method_7892(class_1761.field_7916));
		}
	}

	public static class Chestplate extends ArtifiberArmorItem {
		public Chestplate() {
			super(class_1304.field_6174, new class_1792.class_1793().method_7892(class_1761.field_7916));
		}
	}

	public static class Leggings extends ArtifiberArmorItem {
		public Leggings() {
			super(class_1304.field_6172, new class_1792.class_1793().method_7892(class_1761.field_7916));
		}
	}

	public static class Boots extends ArtifiberArmorItem {
		public Boots() {
			super(class_1304.field_6166, new class_1792.class_1793().method_7892(class_1761.field_7916));
		}
	}
}
