/*
 * Defines a levelled item whose right-click launches the player the same way the starlight item
 * does: a push of 3 along the look direction, a 20-tick spin and a small upward move from the
 * ground, but with a shorter cooldown. It also reports the spear use pose and a use duration of
 * 72000 ticks.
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
public class TimoRageItem extends WobModElements.ModElement {
	@ObjectHolder("wob:timo_rage")
	public static final Item block = null;
	public TimoRageItem(WobModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("ExampleUserB", "timo_rage", 1);
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// SPEAR selects the trident-style holding animation while the item is in use.
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 72000 ticks is an hour of game time, so use practically never ends on its own.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			float pow = 3;
			// Push the player along the look direction
			{
				PlayerEntity player = playerIn;
				float yaw = player.field_70177_z;
				float pitch = player.field_70125_A;
				// Degrees are turned into radians with 0.017453292, and the three parts form the
				// unit look vector, which is then scaled so the push totals 3.
				float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
				float y = -MathHelper.func_76126_a(pitch * 0.017453292F);
				float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
				float length = MathHelper.func_76129_c(x * x + y * y + z * z);
				float power = pow;
				player.func_70024_g(x * (power / length), y * (power / length), z * (power / length));
			}
			playerIn.func_204803_n(20);
			// 40 ticks gives a two-second cooldown at 20 ticks per second, against the starlight
			// item's 100.
			playerIn.func_184811_cZ().func_185145_a(this, 40);
			// Only a grounded player gets the extra upward move; in mid-air the look push acts
			// alone.
			if (playerIn.func_233570_aj_()) {
				float jumpVelocity = 1.1999999F;
				playerIn.func_213315_a(MoverType.SELF, new Vector3d(0, jumpVelocity, 0));
			}
			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
