/*
 * Registers the midnight_blade item as a LevelableItem subclass with no overrides, built lazily
 * through the supplier queued in initElements.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class MidnightBladeItem extends WobModElements.ModElement {
	/**
	 * Filled by Forge with the wob:midnight_blade item after registration.
	 */
	@ObjectHolder("wob:midnight_blade")
	public static final Item block = null;
	public MidnightBladeItem(WobModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_grove", "midnight_blade", 1);
		}


	}
}
