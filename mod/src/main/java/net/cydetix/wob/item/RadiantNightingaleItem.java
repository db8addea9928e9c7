/*
 * Registers a levelable item with no behaviour of its own beyond what LevelableItem supplies;
 * initElements queues its supplier, and Forge fills the block holder with the registered item once
 * registration has run.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class RadiantNightingaleItem extends WobModElements.ModElement {
	@ObjectHolder("wob:radiant_nightingale")
	public static final Item block = null;

	public RadiantNightingaleItem(WobModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("radiant_nightingale");
		}
	}
}
