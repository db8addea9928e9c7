/*
 * Defines a levelable item whose hits heal the wielder by its level and whose use launches the
 * player the way they are looking. The launch follows the riptide trident's steps: build a
 * direction from yaw and pitch, scale it to speed 3, add it as velocity, start a 20-tick spin, and
 * lift the player if they are on the ground. A 20-tick cooldown on the item blocks rapid repeat
 * launches.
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
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class FileItem extends WobModElements.ModElement {
	@ObjectHolder("wob:file")
	public static final Item block = null;

	public FileItem(WobModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("Sample Author", "file", 2);
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			float dmg;
			// Stacks with no tag skip the heal. A tag that lacks Level reads as 0, so it heals
			// nothing.
			if (stack.func_77978_p() != null) {
				dmg = stack.func_77978_p().func_74762_e("Level");
				// The heal goes to the attacker, not the target: at level 3 the wielder regains 3
				// health.
				attacker.func_70691_i(dmg);
			}
			return super.func_77644_a(stack, target, attacker);
		}

		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			PlayerEntity playerEntity = playerIn;
			float yaw = playerEntity.field_70177_z;
			float pitch = playerEntity.field_70125_A;
			// Degrees are turned into radians. Yaw 0 and pitch 0 give (0, 0, 1), straight along
			// +Z; pitch -90, looking straight up, gives motionY 1 with no X or Z.
			float motionX = -MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F))
					* MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
			float motionY = -MathHelper.func_76126_a(pitch * ((float) Math.PI / 180F));
			float motionZ = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F))
					* MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
			// In exact maths the vector already has length 1, so dividing by it only removes float
			// error before scaling to 3: (0, 0, 1) becomes (0, 0, 3).
			float length = MathHelper.func_76129_c(motionX * motionX + motionY * motionY + motionZ * motionZ);
			float speed = 3.0f;
			motionX *= speed / length;
			motionY *= speed / length;
			motionZ *= speed / length;
			playerEntity.func_70024_g(motionX, motionY, motionZ);
			// Starts a 20-tick spin attack, as a riptide trident does.
			playerEntity.func_204803_n(20);
			// The cooldown is tied to the item, not the stack, so every stack of it waits 20
			// ticks.
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			// A grounded player is first moved up by as much as 1.2 blocks, so the launch starts
			// off the ground.
			if (playerEntity.func_233570_aj_()) {
				float jumpHeight = 1.1999999f;
				playerEntity.func_213315_a(MoverType.SELF, new Vector3d(0, jumpHeight, 0));
			}
			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
