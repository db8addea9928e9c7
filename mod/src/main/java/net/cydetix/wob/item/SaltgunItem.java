/*
 * Defines a bow-style levelable item that fires one critical, gravity-free arrow whose burn time
 * grows with how long the use was held. func_77659_a starts the use; the shot comes from
 * func_77615_a on release or, when the 30-tick duration runs out, from func_77654_b passing zero
 * ticks left. Damage is 16 plus the stack's Level tag, independent of hold time.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.LivingEntity;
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
public class SaltgunItem extends WobModElements.ModElement {
	@ObjectHolder("wob:saltgun")
	public static final Item block = null;

	public SaltgunItem(WobModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("saltgun");
		}

		public void func_77615_a(ItemStack itemstack, World worldIn, LivingEntity entityLiving, int timeLeft) {
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity playerIn = (PlayerEntity) entityLiving;
				if (!worldIn.field_72995_K) {
					// ticksHeld is the duration minus the ticks left: released with 20 ticks left
					// gives 30 - 20 = 10.
					int ticksHeld = this.func_77626_a(itemstack) - timeLeft;
					ArrowItem arrowitem = (ArrowItem) (itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
					AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerIn);
					abstractarrowentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 3.0F, 1.0F);
					abstractarrowentity.func_70243_d(true);
					abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					if (itemstack.func_77978_p() != null) {
						float dmg = itemstack.func_77978_p().func_74762_e("Level");
						// Level 3 gives 19, an untagged stack 16, and a tag without Level reads 0.
						abstractarrowentity.func_70239_b(16 + dmg);
					} else
						abstractarrowentity.func_70239_b(16);
					// Burn grows linearly with the hold: 10 ticks held gives 200, and a full
					// 30-tick hold gives 600.
					abstractarrowentity.func_70015_d(ticksHeld * 20);
					abstractarrowentity.func_189654_d(true);
					worldIn.func_217376_c(abstractarrowentity);
				}
			}
		}

		/**
		 * The short 30-tick use duration caps the value of ticksHeld above; a hold that reaches it ends
		 * the use and fires at once through func_77654_b below.
		 */
		public int func_77626_a(ItemStack stack) {
			return 30;
		}

		@Override
		public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
			// A full hold ends here rather than in the release, so it fires as a release with no ticks left (ticksHeld = 30).
			this.func_77615_a(stack, worldIn, entityLiving, 0);
			// The same stack is returned unchanged, so finishing the use consumes nothing.
			return stack;
		}

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			// Only the use starts here; the arrow comes later from func_77615_a or func_77654_b.
			playerIn.func_184598_c(handIn);
			return ActionResult.func_226251_d_(itemstack);
		}

		public int func_230305_d_() {
			return 15;
		}
	}
}
