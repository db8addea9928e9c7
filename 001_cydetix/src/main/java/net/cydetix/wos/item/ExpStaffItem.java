/*
 * Exchanges player experience for one token item per use, with no f_36078_ check on the side it
 * runs on. m_7203_ tests f_36078_ against descending thresholds and takes the first one met. It
 * then calls m_6756_ with that tier's negative amount and hands one matching EXP_ stack to the
 * player through ItemHandlerHelper. The tooltip gains a fixed line and m_8105_ is 0.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.init.WosModTabs;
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
		super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// Returns 0 for every stack.
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	   list.add(Component.m_237113_("Turns XP into Currency"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		ItemStack inItem;

		// Thresholds are tested from highest to lowest, so one use gives one token, e.g. a value
		// of 50 skips 128 and 64 and takes the 40 tier.
		if (entity.f_36078_ >= 128) {
			// This top tier passes -40*1024 = -40960, a multiplier of 40 where every lower tier
			// uses 10.
			entity.m_6756_(-40*1024);
			inItem = new ItemStack(WosModItems.EXP_4096.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}
		else if (entity.f_36078_ >= 64) {
			// The lower tiers pass -10240, -2560, -640, -160, -40 and -10 in turn.
			entity.m_6756_(-10*1024);
			inItem = new ItemStack(WosModItems.EXP_1024.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}
		else if (entity.f_36078_ >= 40) {
			entity.m_6756_(-10*256);
			inItem = new ItemStack(WosModItems.EXP_256.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}
		else if (entity.f_36078_ >= 22) {
			entity.m_6756_(-10*64);
			inItem = new ItemStack(WosModItems.EXP_64.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}
		else if (entity.f_36078_ >= 11) {
			entity.m_6756_(-10*16);
			inItem = new ItemStack(WosModItems.EXP_16.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}
		else if (entity.f_36078_ >= 5) {
			entity.m_6756_(-10 * 4);
			inItem = new ItemStack(WosModItems.EXP_4.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}
		else if (entity.f_36078_ >= 2){
			// Values of 0 or 1 match no branch, so nothing is taken or given.
			entity.m_6756_(-10 * 1);
			inItem = new ItemStack(WosModItems.EXP_1.get());
			inItem.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(entity, inItem);
		}

		// The held stack comes back through m_19090_ whether or not an exchange happened.
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
