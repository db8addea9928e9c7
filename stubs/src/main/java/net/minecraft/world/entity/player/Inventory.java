// Stand-in for the Minecraft/Forge host: a player's inventory (36 slots, 4 armour, offhand, selected hotbar slot).
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_; // selected
    public final Player f_35978_; // player

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    // getSelected: the main-hand stack
    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    private static boolean sameItemSameTags(ItemStack a, ItemStack b) {
        return !a.m_41619_() && a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41783_(), b.m_41783_());
    }

    private boolean hasRemainingSpaceForItem(ItemStack slotStack, ItemStack stack) {
        return sameItemSameTags(slotStack, stack) && slotStack.m_41753_()
                && slotStack.m_41613_() < slotStack.m_41741_() && slotStack.m_41613_() < m_6893_();
    }

    // getSlotWithRemainingSpace: the selected slot, the offhand, then the 36 slots
    public int m_36050_(ItemStack stack) {
        if (hasRemainingSpaceForItem(m_8020_(f_35977_), stack)) {
            return f_35977_;
        }
        if (hasRemainingSpaceForItem(m_8020_(40), stack)) {
            return 40;
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (hasRemainingSpaceForItem(f_35974_.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    // getFreeSlot: the first empty one of the 36
    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                return i;
            }
        }
        return -1;
    }

    // add: merges into matching stacks, then fills the first empty slot; shrinks the given stack; true when all was placed
    public boolean m_36054_(ItemStack stack) {
        // Unlike Minecraft's add, there is no creative-mode case that empties the stack and
        // returns true, no path that puts a damaged item whole into a free slot, and no pop
        // animation.
        if (stack.m_41619_()) {
            return false;
        }
        int before;
        do {
            before = stack.m_41613_();
            int slot = m_36050_(stack);
            if (slot == -1) {
                slot = m_36062_();
            }
            if (slot == -1) {
                break;
            }
            ItemStack target = m_8020_(slot);
            if (target.m_41619_()) {
                target = stack.m_41777_();
                target.m_41764_(0);
                m_6836_(slot, target);
            }
            int room = Math.min(stack.m_41741_(), m_6893_()) - target.m_41613_();
            int moved = Math.min(room, stack.m_41613_());
            if (moved <= 0) {
                break;
            }
            target.m_41769_(moved);
            stack.m_41774_(moved);
        } while (!stack.m_41619_() && stack.m_41613_() < before);
        return stack.m_41619_();
    }

    // contains: any stack of the same item with the same tag
    public boolean m_36063_(ItemStack stack) {
        for (List<ItemStack> list : compartments) {
            for (ItemStack s : list) {
                if (sameItemSameTags(s, stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    // tick: every stack's inventoryTick with its index in its part, selected when it equals the selected slot
    public void m_36068_() {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).m_41619_()) {
                    list.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
                }
            }
        }
    }

    private NonNullList<ItemStack> partOf(int slot) {
        if (slot < 36) {
            return f_35974_;
        }
        return slot < 40 ? f_35975_ : f_35976_;
    }

    private int indexIn(int slot) {
        if (slot < 36) {
            return slot;
        }
        return slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public int m_6643_() {
        return 41;
    }

    @Override
    public boolean m_7983_() {
        for (List<ItemStack> list : compartments) {
            for (ItemStack s : list) {
                if (!s.m_41619_()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        if (slot < 0 || slot >= 41) {
            return ItemStack.f_41583_;
        }
        return partOf(slot).get(indexIn(slot));
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = stack.m_41620_(count);
        if (stack.m_41619_()) {
            m_6836_(slot, ItemStack.f_41583_);
        }
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < 41) {
            partOf(slot).set(indexIn(slot), stack);
        }
    }

    /**
     * This is empty here, while Minecraft's setChanged increments the inventory's change counter.
     */
    @Override
    public void m_6596_() {
    }

    /**
     * Only the owning player counts here, while Minecraft's stillValid accepts any player within
     * eight blocks of an owner that has not been removed.
     */
    @Override
    public boolean m_6542_(Player player) {
        return player == f_35978_ && !player.m_213877_();
    }

    @Override
    public void m_6211_() {
        for (NonNullList<ItemStack> list : compartments) {
            list.clear();
        }
    }
}
