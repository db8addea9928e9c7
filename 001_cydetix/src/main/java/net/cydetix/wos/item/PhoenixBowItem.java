/*
 * Fires one arrow when m_5551_ runs, not when use starts. m_7203_ only calls m_6672_ on the hand
 * and returns the stack, m_8105_ and m_6164_ supply 72000 and the BOW animation for that use, and
 * m_5551_ then spawns the arrow, provided f_46443_ is false and the entity is a Player.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PhoenixBowItem extends LevelableItem {
	public PhoenixBowItem() {
		super("PlayerBravo", "phoenix_bow", 2);
	}

	/**
	 * timeLeft is never read, so the arrow is the same however long the use lasted.
	 */
	public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
		if (entityLiving instanceof Player playerIn && !worldIn.f_46443_) {
			ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_()
					: Items.f_42412_);
			AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
			abstractarrow.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 3.0F,
					1.0F);
			abstractarrow.m_36762_(true);
			abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
			
			if (itemstack.m_41783_() != null) {
				float dmg = itemstack.m_41783_().m_128451_("Level");
				// Level 3 gives 16 + 3 = 19; an untagged stack gets 16.
				abstractarrow.m_36781_(16 + dmg);
			} else {
				abstractarrow.m_36781_(16);
			}

			// This is the same m_20254_ call PlasmicForkItem makes on its targets, here given 100
			// on the arrow before it is added to the level.
			abstractarrow.m_20254_(100);
			worldIn.m_7967_(abstractarrow);
		}
	}

	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	public int func_230305_d_() {
		return 15;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		playerIn.m_6672_(handIn);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
