/*
 * Coin item that, when used, gives the player experience, removes one coin unless the player's
 * f_35937_ ability flag is set, and returns the stack as a success.
 */
package net.cydetix.wos;

import net.cydetix.wos.init.WosModTabs;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public abstract class AbstractCoin extends Item {

	int worth;

	public AbstractCoin(int value) {
		super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(64).m_41497_(Rarity.UNCOMMON));
		// Stores ten times the constructor value, so a coin built with 5 grants 50 experience
		// points per use.
		this.worth = value * 10;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player playerIn, InteractionHand hand) {
		ItemStack itemstack = playerIn.m_21120_(hand);
		playerIn.m_6756_(this.worth);
		if (!playerIn.m_150110_().f_35937_) {
			itemstack.m_41774_(1);
		}
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
