/*
 * Registers a plain stackable item with no behaviour of its own; initElements queues a supplier
 * that builds it.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class RawcarinaItem extends WobModElements.ModElement {
	@ObjectHolder("wob:rawcarina")
	public static final Item block = null;

	public RawcarinaItem(WobModElements instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// It stacks to 64, sits in the WeaponsOfSeventeen tab and has common rarity.
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("rawcarina");
		}
	}
}
