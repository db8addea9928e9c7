/*
 * A stackable staff that, on use, trades a block of experience for one currency item. Tier
 * thresholds are checked from highest to lowest, so only the richest affordable trade happens.
 * Each trade's cost is ten times the number in the item's name.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

public class ExpStaffItem extends Item {
    public ExpStaffItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

    /**
     * A use duration of 0.
     */
    public int m_8105_(ItemStack itemstack) {
        return 0;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("Turns XP into Currency"));
    }

    // Trades experience for the largest coin the player's level can afford
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        if (entity.f_36078_ >= 128) {
            entity.m_6756_(-40960);
            // Each tier gives exactly one item through ItemHandlerHelper.giveItemToPlayer.
            ItemStack inItem = new ItemStack(WosModItems.EXP_4096.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        } else if (entity.f_36078_ >= 64) {
            entity.m_6756_(-10240);
            ItemStack inItem = new ItemStack(WosModItems.EXP_1024.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        } else if (entity.f_36078_ >= 40) {
            entity.m_6756_(-2560);
            ItemStack inItem = new ItemStack(WosModItems.EXP_256.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        } else if (entity.f_36078_ >= 22) {
            entity.m_6756_(-640);
            ItemStack inItem = new ItemStack(WosModItems.EXP_64.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        } else if (entity.f_36078_ >= 11) {
            entity.m_6756_(-160);
            ItemStack inItem = new ItemStack(WosModItems.EXP_16.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        } else if (entity.f_36078_ >= 5) {
            entity.m_6756_(-40);
            ItemStack inItem = new ItemStack(WosModItems.EXP_4.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        } else if (entity.f_36078_ >= 2) {
            entity.m_6756_(-10);
            ItemStack inItem = new ItemStack(WosModItems.EXP_1.get());
            inItem.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, inItem);
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
