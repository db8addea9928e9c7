/*
 * Levelable item that, when used while player.m_20070_ holds, launches the player along their
 * facing direction at speed 7. It adds a small upward move when m_20096_ holds; otherwise use
 * changes nothing.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GuraTridentItem extends LevelableItem {
	public GuraTridentItem() {
		super(1);
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.SPEAR;
	}

	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);

		// With m_20070_ false, the stack is still returned through m_19090_, just with no
		// movement.
		if (player.m_20070_()) {
			float yaw = player.m_146908_();
			float pitch = player.m_146909_();
			float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
			float dirY = -Mth.m_14031_(pitch * 0.017453292F);
			float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
			float length = Mth.m_14116_(dirX * dirX + dirY * dirY + dirZ * dirZ);

			float speed = 7.0f; // Adjust this to change the leap speed
			// Scaling by speed over length makes the vector 7 long; looking straight up, at pitch
			// -90, gives (0, 7, 0).
			dirX *= speed / length;
			dirY *= speed / length;
			dirZ *= speed / length;
			player.m_5997_(dirX, dirY, dirZ);
			player.m_204079_(20);
			// 20 goes to m_41524_ here, one fifth of the cudgel's 100.
			player.m_36335_().m_41524_(this, 20);

			if (player.m_20096_()) {
				float jumpBoost = 1.1999999f; // Adjust this to change the jump boost strength
				player.m_6478_(MoverType.SELF, new Vec3(0, jumpBoost, 0));
			}
		}
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
