/*
 * Defines a levelable item that, on use, flings the player with seven units of velocity along
 * their view, adds an upward hop when they stand on the ground, grants a short effect and strikes
 * lightning at their feet. Velocity and movement are applied on both sides, while the lightning is
 * spawned only on the server, and each use starts an 80-tick cooldown.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class SkyPiercerItem extends WobModElements.ModElement {
	@ObjectHolder("wob:sky_piercer")
	public static final Item block = null;

	public SkyPiercerItem(WobModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("ExampleUserD", "sky_piercer", 2);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerentity, Hand handIn) {
			ItemStack itemstack = playerentity.func_184586_b(handIn);

			// launch the player along their look direction
			float yaw = playerentity.field_70177_z;
			float pitch = playerentity.field_70125_A;
			// 0.017453292 is pi / 180, turning degrees into radians; the vector is a unit look
			// direction, so yaw 0 and pitch 0 give (0, 0, 1) and pitch -90 gives (0, 1, 0).
			float motionX = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
			float motionY = -MathHelper.func_76126_a(pitch * 0.017453292F);
			float motionZ = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);

			float length = MathHelper.func_76129_c(motionX * motionX + motionY * motionY + motionZ * motionZ);

			float speed = 7.0F;

			// Since length is already about 1, this scales the look vector to length 7: yaw 0 and
			// pitch 0 give (0, 0, 7).
			motionX *= speed / length;
			motionY *= speed / length;
			motionZ *= speed / length;

			playerentity.func_70024_g(motionX, motionY, motionZ);
			playerentity.func_204803_n(20);
			playerentity.func_184811_cZ().func_185145_a(this, 80);

			if (playerentity.func_233570_aj_()) {
				float jumpVelocity = 1.1999999F;
				// This moves the player up about 1.2 blocks directly, on top of the added
				// velocity.
				playerentity.func_213315_a(MoverType.SELF, new Vector3d(0.0D, jumpVelocity, 0.0D));
			}

			// Lasts 20 ticks at amplifier 4, with the last two flags making it ambient and hiding
			// its particles.
			playerentity.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 4, true, false));

			if (!playerentity.field_70170_p.field_72995_K) {
				LightningBoltEntity lightningboltentity = EntityType.field_200728_aG.func_200721_a(playerentity.field_70170_p);
				lightningboltentity.func_233576_c_(playerentity.func_213303_ch());
				if (!playerentity.field_70170_p.field_72995_K)
					playerentity.field_70170_p.func_217376_c(lightningboltentity);
			}

			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
