/*
 * Gives a levelable item the same look-vector dash as the other dash items here, at speed 3, with
 * a hop when the player is grounded. It sets no cooldown, so every right-click dashes again.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class NightBreakerItem extends WobModElements.ModElement {
	@ObjectHolder("wob:night_breaker")
	public static final Item block = null;
	public NightBreakerItem(WobModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("Dev", "night_breaker", 1);
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);

			// Dash logic
			PlayerEntity playerentity = playerIn;
			float yaw = playerentity.field_70177_z;
			float pitch = playerentity.field_70125_A;
			float dx = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
			float dy = -MathHelper.func_76126_a(pitch * 0.017453292F);
			float dz = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
			float length = MathHelper.func_76129_c(dx * dx + dy * dy + dz * dz);
			// Speed 3 fixes the push's size: facing yaw 90 at pitch 0 gives dx = -sin 90° = -1 and
			// dz = 0, so the push becomes (-3, 0, 0).
			float speed= 3f;
			dx *= speed / length;
			dy *= speed / length;
			dz *= speed / length;
			playerentity.func_70024_g(dx, dy, dz);
			playerentity.func_204803_n(20);

			// Jump if on ground
			if (playerentity.func_233570_aj_()) {
				float jumpVelocity = 1.1999999f;
				playerentity.func_213315_a(MoverType.SELF,new Vector3d(0, jumpVelocity, 0));
			}

			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
