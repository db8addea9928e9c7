/*
 * Defines a levelled bow that fires a single critical arrow when the player lets go of it.
 * Right-click starts using the item, with the bow pose and a 72000-tick use duration. Releasing
 * calls the stopped-using handler, which on the server builds an arrow, shoots it along the
 * player's look and adds it to the world.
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
public class WeaselArchItem extends WobModElements.ModElement {
	@ObjectHolder("wob:weasel_arch")
	public static final Item block = null;
	public WeaselArchItem(WobModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("ExampleUserD", "weasel_arch", 2);
		}

		/**
		 * timeLeft is not read, so a quick tap and a full draw fire the same arrow at speed 3 with
		 * inaccuracy 1.
		 */
		public void func_77615_a(ItemStack itemstack, World worldIn, LivingEntity entityLiving, int timeLeft) {
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity playerIn = (PlayerEntity) entityLiving;
				if (!worldIn.field_72995_K) {
					// The held stack's item is used when it is an ArrowItem, and the vanilla arrow
					// otherwise; no ammunition is looked up or taken from the inventory.
					ArrowItem arrowitem = (ArrowItem) (itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
					AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerIn);
					abstractarrowentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 3, 1.0F);
					abstractarrowentity.func_70243_d(true);
					// CREATIVE_ONLY lets only creative-mode players pick the arrow up, so survival
					// players can't collect shot arrows.
					abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					if (itemstack.func_77978_p() != null) {
						float dmg = itemstack.func_77978_p().func_74762_e("Level");
						// Base damage is 16 plus Level, so Level 4 gives 20; a stack with no tag
						// gets 16.
						abstractarrowentity.func_70239_b(16 + dmg);
					} else abstractarrowentity.func_70239_b(16);
					abstractarrowentity.func_70240_a(10);
					worldIn.func_217376_c(abstractarrowentity);
				}
			}
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			playerIn.func_184598_c(handIn);
			return ActionResult.func_226251_d_(itemstack);
		}

		public int func_230305_d_() {
			return 15;
		}
	}
}
