/*
 * Exposes the list stored under "Inventory" in an item stack's tag as a fixed-size container, so
 * slot menus can read and edit items kept inside another item. The constructor fills the slot list
 * from the tag once. Each method that changes slots then writes the whole list back through save,
 * which keeps the tag and the list in step. The static loader reads the same layout without
 * building a container.
 */
package net.cydetix.wos.item.storebook;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BookItemContainer implements Container {
    private final ItemStack stack;
    private final NonNullList<ItemStack> items;

    public BookItemContainer(ItemStack stack, int size) {
        this.stack = stack;
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        load();
    }

    private void load() {
        CompoundTag tag = stack.m_41784_();
        // 10 = compound tag type id
        ListTag list = tag.m_128437_("Inventory", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag itemTag = list.m_128728_(i);
            int slot = itemTag.m_128451_("Slot");
            // Entries whose Slot is outside 0..size-1 are skipped, so a tag written by a 27-slot
            // container and read into a 9-slot one keeps only slots 0 to 8.
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, ItemStack.m_41712_(itemTag));
            }
        }
    }

    /**
     * Rebuilds the list from scratch on every call and stores only non-empty slots together with
     * their index, so both loaders can put each item back in its own slot.
     */
    private void save() {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack item = items.get(i);
            if (!item.m_41619_()) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("Slot", i);
                item.m_41739_(tag);
                list.add(tag);
            }
        }
        stack.m_41784_().m_128365_("Inventory", list);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        // The tag is rewritten only when something was taken; an empty result means the slot did
        // not change.
        ItemStack result = ContainerHelper.m_18969_(items, slot, count);
        if (!result.m_41619_()) {
            save();
        }
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack result = ContainerHelper.m_18966_(items, slot);
        if (!result.m_41619_()) {
            save();
        }
        return result;
    }

    @Override
    public void m_6836_(int slot, ItemStack item) {
        items.set(slot, item);
        save();
    }

    @Override
    public void m_6596_() {
        save();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Always true: no distance or holder check is made.
        return true;
    }

    @Override
    public void m_6211_() {
        items.clear();
        save();
    }

    /**
     * Reads the same Slot-indexed layout as load but never writes to the stack; with no tag or no
     * Inventory list it returns size empty slots.
     */
    public static NonNullList<ItemStack> loadItemsFromNBT(ItemStack stack, int size) {
        NonNullList<ItemStack> items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        
        CompoundTag tag = stack.m_41783_();
        // 9 = list tag type id
        if (tag == null || !tag.m_128425_("Inventory", 9)) {
            return items;
        }

        ListTag list = tag.m_128437_("Inventory", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag itemTag = list.m_128728_(i);
            int slot = itemTag.m_128451_("Slot");
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, ItemStack.m_41712_(itemTag));
            }
        }
        return items;
    }
}
