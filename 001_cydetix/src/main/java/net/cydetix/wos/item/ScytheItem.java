/*
 * Throws a ThrownEnderpearl from the player on m_7203_ and then calls m_20329_ on the player with
 * that pearl. m_41524_ is given 20 before the f_46443_ check, so it runs on both sides.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ScytheItem extends LevelableItem {

	public ScytheItem() {
		super("PlayerCharlie", "scythe", 1);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
		ItemStack itemstack = player.m_21120_(handIn);
		player.m_36335_().m_41524_(this, 20);

		if (!world.f_46443_) {
			ThrownEnderpearl thrownenderpearl = new ThrownEnderpearl(world, player);
			thrownenderpearl.m_37446_(itemstack);
			thrownenderpearl.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
			// The pearl is added to the level before m_20329_ links the player to it.
			world.m_7967_(thrownenderpearl);
			player.m_20329_(thrownenderpearl);
		}

		return InteractionResultHolder.m_19090_(itemstack);
	}
}
