/*
 * A levelable, bow-like item. Use starts holding through m_6672_ for up to 72000 ticks with the
 * BOW animation, and m_5551_ then fires one arrow on the server. The arrow's damage comes from
 * getAtkDamage when the stack carries a "Level" tag, and otherwise from a flat 16.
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

public class ChelonianItem extends LevelableItem {

	public ChelonianItem() {
		super(2);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
		if (entityLiving instanceof Player playerIn) {
			if (!worldIn.f_46443_) {
				// The stack's item is used as the ArrowItem when it is one; otherwise
				// Items.f_42412_ is used, so the cast holds either way.
				ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
				AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
				// Speed 3 and inaccuracy 1 are fixed; timeLeft is never read, so the shot is the
				// same however long the use lasted.
				abstractarrow.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 3f, 1.0F);
				abstractarrow.m_36762_(true);
				// CREATIVE_ONLY pickup lets the arrow be fired without being collected back as an
				// item.
				abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
				// A missing tag or a missing "Level" key falls back to a damage of 16.
				if (itemstack.m_41783_() != null && itemstack.m_41783_().m_128441_("Level")) {
					abstractarrow.m_36781_(getAtkDamage(itemstack));
				} else {
					abstractarrow.m_36781_(16);
				}
				abstractarrow.m_36735_(10);
				worldIn.m_7967_(abstractarrow);
			}
		}
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		playerIn.m_6672_(handIn);
		return InteractionResultHolder.m_19090_(itemstack);
	}

	public int func_230305_d_() {
		return 15;
	}

}
