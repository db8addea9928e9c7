/*
 * Registers the item dreigo as a plain LevelableItem. It passes "sample_owner_two", "dreigo" and 1
 * to the constructor and adds no behavior of its own.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class DreigoItem extends WobModElements.ModElement {
    /**
     * Forge fills this field with the item registered as wob:dreigo. It is null until then.
     */
    @ObjectHolder("wob:dreigo")
    public static final Item block = null;

    public DreigoItem(WobModElements instance) {
        super(instance, 60);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new DreigoItem.ItemCustom());
    }

    public static class ItemCustom extends LevelableItem {
        public ItemCustom() {
            super("sample_owner_two", "dreigo", 1);
        }
    }
}
