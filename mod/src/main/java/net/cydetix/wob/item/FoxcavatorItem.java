/*
 * Registers wob:foxcavator as a plain LevelableItem that adds nothing of its own. Everything it
 * does comes from the base class and its constructor arguments, the last of which is 2 here.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class FoxcavatorItem extends WobModElements.ModElement {
	@ObjectHolder("wob:foxcavator")
	public static final Item block = null;

	public FoxcavatorItem(WobModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("Example Author", "foxcavator", 2);
		}
	}

}
