/*
 * Launches the player along their view on m_7203_, adds an upward move when m_20096_ holds,
 * applies MobEffects.f_19606_ for 20 ticks at amplifier 4, and spawns a LightningBolt at the
 * player's position when f_46443_ is false. The push and the effect run on both sides.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SkypiercerItem extends LevelableItem {

	public SkypiercerItem() {
		super("PlayerEcho", "skypiercer", 2);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
		ItemStack itemstack = player.m_21120_(handIn);

		// launch the player along the look direction
		float yaw = player.m_146908_();
		float pitch = player.m_146909_();

		float dx = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
		float dy = -Mth.m_14031_(pitch * 0.017453292F);
		float dz = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
		// The vector is normalised, then scaled to 7. Looking straight up, pitch -90, gives about
		// (0, 1, 0) and a push of (0, 7, 0).
		float len = Mth.m_14116_(dx * dx + dy * dy + dz * dz);
		float speed = 7f;

		dx = dx * (speed / len);
		dy = dy * (speed / len);
		dz = dz * (speed / len);
		player.m_5997_(dx, dy, dz);

		player.m_204079_(20);
		player.m_36335_().m_41524_(this, 60);
		
		if (player.m_20096_()) {
			float jumpSpeed = 1.1999999f;
			// This m_6478_ move of 1.1999999 upward comes on top of the push already added by
			// m_5997_.
			player.m_6478_(MoverType.SELF, new Vec3(0, jumpSpeed, 0));
		}
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4, true, false));
		if (!player.f_19853_.f_46443_) {
			LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.f_19853_);
			lightningbolt.m_20219_(player.m_20182_());
			if (!player.f_19853_.f_46443_) {
				player.f_19853_.m_7967_(lightningbolt);
			}
		}

		return InteractionResultHolder.m_19090_(itemstack);
	}

	
}
