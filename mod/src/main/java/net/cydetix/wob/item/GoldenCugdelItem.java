/*
 * Gives a levelable item a right-click dash: the player's yaw and pitch become a look vector,
 * which is scaled to a fixed speed and added to the player's motion. A grounded player also gets
 * an upward hop, and the item then goes on cooldown. The use animation and duration overrides only
 * describe the item; all movement happens inside func_77659_a.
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
public class GoldenCugdelItem extends WobModElements.ModElement {
	@ObjectHolder("wob:golden_cugdel")
	public static final Item block = null;
	public GoldenCugdelItem(WobModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_birch", "golden_cugdel", 1);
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
			// Multiplying by 0.017453292 turns degrees into radians; yaw 0 and pitch 0 give the
			// look vector (0, 0, 1).
			float dx = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
			float dy = -MathHelper.func_76126_a(pitch * 0.017453292F);
			float dz = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
			// The vector is already near unit length, so dividing by its length and multiplying by
			// speed sets its size to exactly speed, so (0, 0, 1) becomes (0, 0, 5).
			float length = MathHelper.func_76129_c(dx * dx + dy * dy + dz * dz);
			float speed= 5f;
			dx *= speed / length;
			dy *= speed / length;
			dz *= speed / length;
			playerentity.func_70024_g(dx, dy, dz);
			playerentity.func_204803_n(20);
			// Sets a cooldown of 100 on this item through the player's cooldown tracker, so the
			// dash can't be repeated until it ends.
			playerIn.func_184811_cZ().func_185145_a(this, 100);

			// Jump if on ground
			if (playerentity.func_233570_aj_()) {
				// Applied as a direct SELF move after the dash velocity, so it shifts the player
				// up by this amount instead of adding to the push.
				float jumpVelocity = 1.1999999f;
				playerentity.func_213315_a(MoverType.SELF,new Vector3d(0, jumpVelocity, 0));
			}

			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
