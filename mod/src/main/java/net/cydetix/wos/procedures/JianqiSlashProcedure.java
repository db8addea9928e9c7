/*
 * Fires a sword slash when a player swings a sword at nothing, provided the cultivation seed in
 * their main inventory has a level tag above 120. The client side only checks and sends
 * SpawnJianqiMessage, whose handler repeats the same checks on the server. Seed lookups go through
 * findSlotMatchingItem, which tries the slot held in the static memo, shared by every inventory,
 * before scanning.
 */
package net.cydetix.wos.procedures;

import net.cydetix.wos.WosMod;
import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.item.CultivationSeedItem;
import net.cydetix.wos.network.SpawnJianqiMessage;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JianqiSlashProcedure {

    // Last slot where a match was found, checked first on the next lookup
    private static int memo = 0;

    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        if (event.getEntity().m_21205_().m_41720_() instanceof SwordItem) {
            Inventory inv = event.getEntity().m_150109_();
            if (getCulivationLevel(inv) > 120) {
                int power = CultivationSeedItem.getRankIndex(inv.m_8020_(getSeedSlot(inv.f_35974_)));
                WosMod.PACKET_HANDLER.sendToServer(new SpawnJianqiMessage(power * power));
            }
        }
    }

    /**
     * Example: with memo 0 and the seed in slot 5, slot 0 fails the check, the scan finds 5 and
     * stores it, and the next call returns 5 without scanning; -1 means no slot matched and leaves
     * memo unchanged.
     */
    public static int findSlotMatchingItem(NonNullList<ItemStack> items, ItemStack itemStack) {
        // Assumes memo is within the list's range. It is read once, so a lookup on another thread
        // cannot change the slot between the check and the return.
        int last = memo;
        if (items.get(last).m_41619_() || !ItemStack.m_41656_(itemStack, items.get(last))) {

            for (int i = 0; i < items.size(); ++i) {
                if (!items.get(i).m_41619_() && ItemStack.m_41656_(itemStack, items.get(i))) {
                    memo = i;
                    return i;
                }
            }
            return -1;
        } else {
            return last;
        }
    }

    public static int getSeedSlot(NonNullList<ItemStack> items) {
        ItemStack refStack = new ItemStack(WosModItems.CULTIVATION_SEED.get());
        return findSlotMatchingItem(items,refStack);
    }

    public static int getCulivationLevel(Inventory inv) {
        int seedSlot = getSeedSlot(inv.f_35974_);
        if(seedSlot != -1) {
            ItemStack itemStack = inv.m_8020_(seedSlot);
            // A seed with no tag counts as level 0, as does a missing seed, so neither can pass
            // the check above 120.
            if(itemStack.m_41782_()){
                return itemStack.m_41783_().m_128451_("level");
            } else  {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
