/*
 * Fires three arrows at once when m_7203_ runs, with damage derived from the stack's Level tag
 * value. Each arrow is created through ArrowItem.m_6394_, aimed from the player's pitch and yaw,
 * and added to the level by m_7967_; the loop only runs when f_46443_ is false.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class OrangeFuryItem extends LevelableItem {

	public OrangeFuryItem() {
		super("PlayerAlpha", "orange_fury", 2);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {

		ItemStack itemstack = playerIn.m_21120_(handIn);

		playerIn.m_6672_(handIn);

		if (!worldIn.f_46443_) {
			// i takes -1, 0 and 1, so the three arrows differ only by a one-degree offset on the
			// pitch argument.
			for (int i = -1; i < 2; i++) {
				ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_()
						: Items.f_42412_);
				AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
				abstractarrow.m_37251_(playerIn, playerIn.m_146909_() + i, playerIn.m_146908_(), 0.0F,
						3.0F, 1.0F);
				abstractarrow.m_36762_(true);
				abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
	
				if (itemstack.m_41783_() != null) {
					float dmg = itemstack.m_41783_().m_128451_("Level");
					// Level 4 gives (5.3 + 4) / 3 = 3.1.
					abstractarrow.m_36781_((5.3f + dmg) / 3f);
				} else {
					abstractarrow.m_36781_(5.3f);
				}
	
				worldIn.m_7967_(abstractarrow);
			}
		}

		return InteractionResultHolder.m_19090_(itemstack);
	}
}
