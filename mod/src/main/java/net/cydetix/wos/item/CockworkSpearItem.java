/*
 * The spear form of the three-item cycle. A plain use dashes the player along the look direction,
 * with an extra upward move when on the ground. A sneaking use replaces the held stack with
 * COCKWORK_GUN, copying the tag.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModItems;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CockworkSpearItem extends LevelableItem {

	public CockworkSpearItem() {
		super(2);
	}

	void spear(Level level, Player player, InteractionHand handIn) {
		player.m_21120_(handIn);

		// dash the player along the look direction
		float yaw = player.m_146908_();
		float pitch = player.m_146909_();
		// The look vector is scaled to length 3; for example, yaw 0 and pitch 0 give (0, 0, 1), so
		// the push is (0, 0, 3).
		float x = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
		float y = -Mth.m_14031_(pitch * ((float) Math.PI / 180F));
		float z = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));

		float length = Mth.m_14116_(x * x + y * y + z * z);
		float speed = 3.0F;

		x *= speed / length;
		y *= speed / length;
		z *= speed / length;

		player.m_5997_(x, y, z);
		player.m_204079_(20);

		// The item itself and a fixed value of 40 are passed to the m_36335_ result.
		player.m_36335_().m_41524_(this, 40);

		// On the ground, an extra upward move of about 1.2 through m_6478_ with MoverType.SELF is
		// added on top of the dash.
		if (player.m_20096_()) {
			float jumpPower = 1.1999999F;
			player.m_6478_(MoverType.SELF, new Vec3(0.0, jumpPower, 0.0));
		}
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
		ItemStack itemstack = playerIn.m_21120_(hand);
		// Unlike the umbrella, this branch never calls m_6672_; the dash happens immediately on
		// use.
		if (!playerIn.m_6144_()) {
			spear(level, playerIn, hand);
		} else {
			ItemStack gun = new ItemStack(WosModItems.COCKWORK_GUN.get());
			gun.m_41751_(itemstack.m_41783_());
			playerIn.m_21008_(hand, gun);
		}
		return InteractionResultHolder.m_19096_(itemstack);
	}
}
