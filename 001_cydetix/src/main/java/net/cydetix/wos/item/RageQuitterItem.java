/*
 * Fires seven arrows in one m_7203_ call, fanned by one degree each on the yaw argument, with
 * damage taken from the stack's Level tag. m_6164_ and m_8105_ give the BOW animation and 72000,
 * but the arrows leave as soon as m_7203_ runs, when f_46443_ is false.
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
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RageQuitterItem extends LevelableItem {

	public RageQuitterItem() {
		super("PlayerCharlie", "rage_quitter", 2);
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		playerIn.m_6672_(handIn);

		if (!worldIn.f_46443_) {
			// i runs 0 to 6, adding 0 to 6 degrees to the yaw, so the fan opens to one side only.
			for (int i = 0; i < 7; i++) {
				float rot = i * 60;
				ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_()
						: Items.f_42412_);
				AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
				abstractarrow.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_() + i, 0.0F,
						3.0F, 1.0F);
				abstractarrow.m_36762_(true);
				abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
	
				if (itemstack.m_41783_() != null) {
					float dmg = itemstack.m_41783_().m_128451_("Level");
					// Level 2 gives (5.3 + 2) / 3, about 2.43.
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
