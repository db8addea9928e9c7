// Stand-in for the Minecraft/Forge host: item handler helpers; giveItemToPlayer inserts into the 36 main slots, else drops.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.m_41619_() || !ItemStack.m_41656_(a, b) || a.m_41782_() != b.m_41782_()) return false;
        return !a.m_41782_() || Objects.equals(a.m_41783_(), b.m_41783_());
    }

    // Fills matching stacks first, then empty slots; returns what did not fit.
    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        if (inventory == null || stack.m_41619_()) return stack;
        int size = inventory.getSlots();
        for (int i = 0; i < size; i++) {
            if (inventory.getStackInSlot(i).m_41619_()) continue;
            stack = inventory.insertItem(i, stack, simulate);
            if (stack.m_41619_()) return ItemStack.f_41583_;
        }
        for (int i = 0; i < size; i++) {
            if (!inventory.getStackInSlot(i).m_41619_()) continue;
            stack = inventory.insertItem(i, stack, simulate);
            if (stack.m_41619_()) return ItemStack.f_41583_;
        }
        return stack;
    }

    public static void giveItemToPlayer(Player player, ItemStack stack) {
        giveItemToPlayer(player, stack, -1);
    }

    // An empty slot receives the given stack itself (same instance); what does not fit is dropped as an item entity.
    public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
        if (stack.m_41619_()) return;
        Inventory main = player.m_150109_();
        IItemHandler inventory = new InvWrapper(main) {
            @Override
            public int getSlots() {
                return main.f_35974_.size();
            }
        };
        ItemStack remainder = stack;
        if (preferredSlot >= 0 && preferredSlot < inventory.getSlots()) {
            remainder = inventory.insertItem(preferredSlot, stack, false);
        }
        if (!remainder.m_41619_()) {
            remainder = insertItemStacked(inventory, remainder, false);
        }
        // Forge also plays the pickup sound when anything went in; this stub plays none.
        if (!remainder.m_41619_() && !player.m_9236_().m_5776_()) {
            player.m_36176_(remainder, false);
        }
    }
}
