/*
 * Defines a levelled weapon that adds an extra out-of-world damage hit on each melee strike and
 * launches the player on right-click. The bonus hit equals the Level int in the stack's tag. The
 * right-click adds a push of 3 along the look direction, starts a 20-tick spin, puts the item on a
 * 100-tick cooldown and adds a small upward move when the player stands on the ground.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class StarlightItem extends WobModElements.ModElement {
	@ObjectHolder("wob:starlight")
	public static final Item block = null;
	public StarlightItem(WobModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("starlight");
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			if (stack.func_77978_p() != null) {
				// getInt yields 0 for a missing Level, so a tagged stack without one adds a
				// 0-damage hit.
				float dmg = stack.func_77978_p().func_74762_e("Level");
				// This bonus hit is dealt on top of the normal attack before the parent handles
				// the hit.
				// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
				target.field_70172_ad = 0;
				target.func_70097_a(DamageSource.field_76380_i, dmg);
			}
			return super.func_77644_a(stack, target, attacker);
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
				// 0.017453292 converts degrees to radians; yaw 0 and pitch 0 give (0, 0, 1), so
				// the push is +3 on z, and pitch -90 (looking straight up) gives (0, 1, 0).
				float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
				float y = -MathHelper.func_76126_a(pitch * 0.017453292F);
				float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
				// The vector is already unit length, so dividing by it only keeps the push at
				// exactly pow despite float rounding.
				float length = MathHelper.func_76129_c(x * x + y * y + z * z);
				float power = pow;
				player.func_70024_g(x * (power / length), y * (power / length), z * (power / length));
			}
			playerIn.func_204803_n(20);
			// 100 ticks is five seconds at the normal 20 ticks per second.
			playerIn.func_184811_cZ().func_185145_a(this, 100);
			// The upward move of 1.2 is added only on the ground, so a mid-air use gets the look
			// push alone.
			if (playerIn.func_233570_aj_()) {
				float jumpVelocity = 1.1999999F;
				playerIn.func_213315_a(MoverType.SELF, new Vector3d(0, jumpVelocity, 0));
			}
			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
