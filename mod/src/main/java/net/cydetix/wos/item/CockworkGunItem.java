/*
 * A levelable gun in a three-form cycle with the umbrella and spear items. A plain use fires a
 * volley of four arrows on the server and, when the player is not on the ground (m_20096_ is
 * false), pushes the player backward. A sneaking use instead replaces the held stack with
 * COCKWORK_UMBRELLA carrying the same tag, so the Level moves with it. The umbrella in turn swaps
 * to the spear, and the spear back to the gun.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModItems;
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

public class CockworkGunItem extends LevelableItem {

	public CockworkGunItem() {
		super(2);
	}

	void gun(Level level, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		// Holding starts before the volley, so the BOW animation and the 72000-tick duration
		// apply.
		playerIn.m_6672_(handIn);

		if (!level.f_46443_) {
			// The bound i <= 3 runs four times, giving four arrows per use.
			for (int i = 0; i <= 3; i++) {
				ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
				AbstractArrow abstractarrow = arrowitem.m_6394_(level, itemstack, playerIn);
				// Pitch and yaw each get a random offset in [-4, 4) degrees; for example,
				// Math.random() of 0.25 gives 0.25 * 8 - 4 = -2.
				abstractarrow.m_37251_(playerIn, playerIn.m_146909_() + ((float) (Math.random() * 8) - 4), playerIn.m_146908_() + ((float) (Math.random() * 8) - 4), 0.0F, 3f, 1.0F);
				abstractarrow.m_36762_(true);
				abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
				abstractarrow.m_36767_((byte) 10);

				// Damage is split across the volley: a getAtkDamage of 15 gives 5 per arrow, 20
				// over four arrows; without a Level each arrow deals 5.3.
				if (itemstack.m_41783_() != null && itemstack.m_41783_().m_128441_("Level")) {
					abstractarrow.m_36781_(getAtkDamage(itemstack) / 3f);
				} else {
					abstractarrow.m_36781_(5.3f);
				}

				level.m_7967_(abstractarrow);
			}
		}

		// recoil: push the player opposite to the look direction while airborne
		if (!playerIn.m_20096_()) {
			float yaw = playerIn.m_146908_();
			float pitch = playerIn.m_146909_();
			// These three lines turn yaw and pitch into the look direction, which is already close
			// to unit length; the division by length keeps the scale exact. The negative speed
			// turns the vector around: looking straight down (pitch 90) gives y = -1, which
			// becomes an upward push of 0.5.
			float x = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
			float y = -Mth.m_14031_(pitch * ((float) Math.PI / 180F));
			float z = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));

			float length = Mth.m_14116_(x * x + y * y + z * z);
			float speed = -0.5F;

			x *= speed / length;
			y *= speed / length;
			z *= speed / length;

			playerIn.m_5997_(x, y, z);
		}
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
		ItemStack itemstack = playerIn.m_21120_(hand);
		if (!playerIn.m_6144_()) {
			gun(level, playerIn, hand);
		} else {
			// The sneaking branch fires nothing; it only swaps the form and copies the tag so the
			// Level carries over.
			ItemStack umbrella = new ItemStack(WosModItems.COCKWORK_UMBRELLA.get());
			umbrella.m_41751_(itemstack.m_41783_());
			playerIn.m_21008_(hand, umbrella);
		}
		return InteractionResultHolder.m_19096_(itemstack);
	}
}
