/*
 * Makes a levelable bow-like item fire three critical arrows on the server the moment it is
 * right-clicked, with no charging and no ammunition check. The arrows' base damage comes from the
 * stack's Level tag, and they can only be picked up in creative mode.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class OrangeFuryItem extends WobModElements.ModElement {
	@ObjectHolder("wob:orange_fury")

	public static final Item block = null;

	public OrangeFuryItem(WobModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("user_heron", "orange_fury", 2);
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);

			if (!worldIn.field_72995_K) {
				// i takes the values -1, 0 and 1, shifting each arrow's pitch by one degree so the
				// three spread vertically around the aim.
				for (int i =-1; i<2; i++) {
					// The held stack is the bow itself, so this falls back to the vanilla arrow
					// item unless that stack is an ArrowItem.
					ArrowItem arrowitem = (ArrowItem) (itemstack.func_77973_b() instanceof ArrowItem
							? itemstack.func_77973_b()
							: Items.field_151032_g);
					AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerIn);

					// Launched at speed 3 with inaccuracy 1 and no roll offset.
					abstractarrowentity.func_234612_a_(playerIn, playerIn.field_70125_A + i, playerIn.field_70177_z, 0.0F,
							3.0F, 1.0F);
					abstractarrowentity.func_70243_d(true);
					// CREATIVE_ONLY stops survival players from picking the fired arrows back up.
					abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					if (itemstack.func_77978_p() != null) {
						float dmg = itemstack.func_77978_p().func_74762_e("Level");
						// Level 4 gives (5.3 + 4) / 3 = 3.1, while a stack with no tag keeps 5.3.
						abstractarrowentity.func_70239_b((5.3f + dmg) / 3);
					} else {
						abstractarrowentity.func_70239_b(5.3f);
					}
					worldIn.func_217376_c(abstractarrowentity);
				}
			}

			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
