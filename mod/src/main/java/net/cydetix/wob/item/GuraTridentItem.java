/*
 * Gives a levelable item the same look-vector dash as the other dash items here, at speed 7 with
 * an 80 cooldown, but only while func_70026_G is true for the player. If that check fails, the
 * click just returns the held stack.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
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
public class GuraTridentItem extends WobModElements.ModElement {
	@ObjectHolder("wob:gura_trident")
	public static final Item block = null;
	public GuraTridentItem(WobModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_delta", "gura_trident", 1);
		}



		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);

			// Every step, the cooldown included, sits inside this check, so a failed check neither
			// moves the player nor spends the cooldown.
			if (playerIn.func_70026_G()){
				// Dash logic
				PlayerEntity playerentity = playerIn;
				float yaw = playerentity.field_70177_z;
				float pitch = playerentity.field_70125_A;
				float dx = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
				float dy = -MathHelper.func_76126_a(pitch * 0.017453292F);
				float dz = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
				// Looking straight up (pitch -90) gives dy = -sin(-90°) = 1 and dx = dz = 0, which
				// the scaling turns into (0, 7, 0).
				float length = MathHelper.func_76129_c(dx * dx + dy * dy + dz * dz);
				float speed= 7f;
				dx *= speed / length;
				dy *= speed / length;
				dz *= speed / length;
				playerentity.func_70024_g(dx, dy, dz);
				playerentity.func_204803_n(20);
				playerentity.func_184811_cZ().func_185145_a(this, 80);

				// Jump if on ground
				if (playerentity.func_233570_aj_()) {
					float jumpVelocity = 1.1999999f;
					// The hop is a SELF move applied after the push, so it lifts a grounded player
					// rather than changing the dash vector.
					playerentity.func_213315_a(MoverType.SELF,new Vector3d(0, jumpVelocity, 0));
				}
			}

			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
