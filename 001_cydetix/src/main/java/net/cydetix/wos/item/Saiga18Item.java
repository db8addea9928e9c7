/*
 * Fires a burst of nine arrows with random spread when m_7203_ runs and, if m_20096_ is false for
 * the player, pushes them back along the opposite of their view. The arrows are only spawned when
 * f_46443_ is false, while the push is applied on both sides; m_8105_ returns 8.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Saiga18Item extends LevelableItem {

	public Saiga18Item() {
		super("PlayerDelta", "saiga_18", 2);
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack stack) {
		return 8;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);

		playerIn.m_6672_(handIn);

		if (!worldIn.f_46443_) {
			// i runs 0 through 8 inclusive, giving nine arrows; each gets its own pitch and yaw
			// offsets drawn from [-4, 4) degrees.
			for (int i = 0; i <= 8; i++) {
				ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_()
						: Items.f_42412_);
				AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
				abstractarrow.m_37251_(playerIn, playerIn.m_146909_() + ((float) (Math.random() * 8) - 4),
						playerIn.m_146908_() + ((float) (Math.random() * 8) - 4), 0.0F, 3.0F, 1.0F);
				abstractarrow.m_36762_(true);
				abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
				abstractarrow.m_36767_((byte) 10);
	
				if (itemstack.m_41783_() != null) {
					float dmg = itemstack.m_41783_().m_128451_("Level");
					abstractarrow.m_36781_((5.3f + dmg) / 3f);
				} else {
					abstractarrow.m_36781_(5.3f);
				}
	
				worldIn.m_7967_(abstractarrow);
			}
		}

		// recoil: push the airborne player opposite to the look direction
		if (!playerIn.m_20096_()) {
			float yaw = playerIn.m_146908_();
			float pitch = playerIn.m_146909_();

			// 0.017453292 converts degrees to radians. Yaw 0 and pitch 0 give (0, 0, 1) with
			// length 1, so the scaled push is (0, 0, -2).
			float dx = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
			float dy = -Mth.m_14031_(pitch * 0.017453292F);
			float dz = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
			// Dividing by len makes the push magnitude exactly 2 whatever the vector's length.
			float len = Mth.m_14116_(dx * dx + dy * dy + dz * dz);
			float strength = -2.0F;

			dx = dx * (strength / len);
			dy = dy * (strength / len);
			dz = dz * (strength / len);
			playerIn.m_5997_(dx, dy, dz);
		}

		return InteractionResultHolder.m_19090_(itemstack);
	}
}
