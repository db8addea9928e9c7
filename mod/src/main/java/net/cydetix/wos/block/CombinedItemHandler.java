/*
 * Presents a list of Containers as one IItemHandler whose slots are the containers' slots laid end
 * to end in list order. Each slot method walks the handlers and subtracts each handler's size
 * until the index falls inside one. A slot past the end gets a neutral answer instead of an
 * exception.
 */
package net.cydetix.wos.block;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class CombinedItemHandler implements IItemHandler {

    /**
     * Wrappers kept in the containers' order; that order fixes the global slot numbering.
     */
    private final List<IItemHandler> handlers;

    public CombinedItemHandler(List<Container> containers) {
        this.handlers = containers.stream()
                .map(InvWrapper::new)
                .collect(Collectors.toList());
    }

    @Override
    public int getSlots() {
        // Recomputed on each call as the sum of all sizes; zero for an empty list.
        return handlers.stream().mapToInt(IItemHandler::getSlots).sum();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        for (IItemHandler handler : handlers) {
            int size = handler.getSlots();
            if (slot < size) return handler.getStackInSlot(slot);
            // Example: two handlers of 6 slots each and slot 8; 8 is not below 6, so it becomes 2
            // and slot 2 of the second handler is read.
            slot -= size;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        for (IItemHandler handler : handlers) {
            int size = handler.getSlots();
            if (slot < size) return handler.insertItem(slot, stack, simulate);
            slot -= size;
        }
        // An out-of-range slot takes nothing, so the whole stack comes back as the remainder.
        return stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        for (IItemHandler handler : handlers) {
            int size = handler.getSlots();
            if (slot < size) return handler.extractItem(slot, amount, simulate);
            slot -= size;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public int getSlotLimit(int slot) {
        for (IItemHandler handler : handlers) {
            int size = handler.getSlots();
            if (slot < size) return handler.getSlotLimit(slot);
            slot -= size;
        }
        // Out-of-range slots accept zero items.
        return 0;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        for (IItemHandler handler : handlers) {
            int size = handler.getSlots();
            if (slot < size) return handler.isItemValid(slot, stack);
            slot -= size;
        }
        return false;
    }
}
