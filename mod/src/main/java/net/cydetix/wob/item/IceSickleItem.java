/*
 * Registers the ice_sickle item as an element whose ItemCustom only passes fixed arguments to
 * LevelableItem and adds no behaviour of its own.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class IceSickleItem extends WobModElements.ModElement {
	/**
	 * Forge injects the item registered under wob:ice_sickle here once registration is done.
	 */
	@ObjectHolder("wob:ice_sickle")
	public static final Item block = null;
	public IceSickleItem(WobModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_ember", "ice_sickle", 1);
		}


	}
}
