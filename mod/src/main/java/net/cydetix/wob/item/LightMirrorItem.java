/*
 * Registers the light_mirror item; initElements queues a supplier, and ItemCustom only forwards
 * its constructor arguments to LevelableItem.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class LightMirrorItem extends WobModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injects the registered item.
	 */
	@ObjectHolder("wob:light_mirror")
	public static final Item block = null;
	public LightMirrorItem(WobModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_fern", "light_mirror", 1);
		}


	}
}
