/*
 * Registers a weapon item with no behaviour of its own: ItemCustom only passes a name string, the
 * vigilante id and the number 2 to LevelableItem, so all handling comes from that parent.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class VigilanteItem extends WobModElements.ModElement {
	@ObjectHolder("wob:vigilante")
	public static final Item block = null;
	public VigilanteItem(WobModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("ExampleUserC", "vigilante", 2);
		}
	}
}
