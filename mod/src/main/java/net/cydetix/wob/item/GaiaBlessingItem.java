/*
 * Registers the gaia_blessing item as an element with no logic of its own, and queues a supplier
 * so ItemCustom is only built when that supplier is called.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class GaiaBlessingItem extends WobModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the registered item after registration, so it reads
	 * null before then.
	 */
	@ObjectHolder("wob:gaia_blessing")
	public static final Item block = null;
	public GaiaBlessingItem(WobModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_amber", "gaia_blessing", 1);
		}

	}
}
