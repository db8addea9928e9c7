/*
 * Defines a single-stack staff that turns the player's experience into the mod's experience items.
 * On use it finds the highest level tier the player has reached, removes that many points and
 * gives the matching item. Each amount removed equals the points that item gives back when used,
 * so converting and then spending loses nothing. Players below level 2 get nothing, and the staff
 * itself is never used up.
 */
package net.cydetix.wob.item;

import java.util.List;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ExpStaffItem extends WobModElements.ModElement {
	@ObjectHolder("wob:exp_staff")
	public static final Item block = null;

	public ExpStaffItem(WobModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(1)
					.func_208103_a(Rarity.UNCOMMON));
			setRegistryName("exp_staff");
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1.0f;
		}

		/**
		 * Returns true for every stack, so the staff always shows the enchantment glint; this
		 * method exists on the client only.
		 */
		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			ItemStack inItem;
			// Tiers are checked from the highest down, so only one branch runs per use. At level
			// 70 the 64 branch wins: it takes 10240 points and gives one 1024 item.
			if (playerIn.field_71068_ca >= 128) {
				// A negative amount removes points, and the player's level can drop as a result.
				playerIn.func_195068_e(-40960);
				inItem = new ItemStack(Exp4096Item.block);
				inItem.func_190920_e(1);
				// The Forge helper puts the item in the inventory and drops anything that doesn't
				// fit next to the player.
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			} else if (playerIn.field_71068_ca >= 64) {
				playerIn.func_195068_e(-10240);
				inItem = new ItemStack(Exp1024Item.block);
				inItem.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			} else if (playerIn.field_71068_ca >= 40) {
				playerIn.func_195068_e(-2560);
				inItem = new ItemStack(Exp256Item.block);
				inItem.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			} else if (playerIn.field_71068_ca >= 22) {
				playerIn.func_195068_e(-640);
				inItem = new ItemStack(Exp64Item.block);
				inItem.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			} else if (playerIn.field_71068_ca >= 11) {
				playerIn.func_195068_e(-160);
				inItem = new ItemStack(Exp16Item.block);
				inItem.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			} else if (playerIn.field_71068_ca >= 5) {
				playerIn.func_195068_e(-40);
				inItem = new ItemStack(Exp4Item.block);
				inItem.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			} else if (playerIn.field_71068_ca >= 2) {
				playerIn.func_195068_e(-10);
				inItem = new ItemStack(Exp1Item.block);
				inItem.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(playerIn, inItem);
			}
			// Every path returns the same held stack, so the staff stays intact even when no tier
			// was reached.
			return ActionResult.func_226251_d_(itemstack);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// This line is added after any tooltip lines the base class supplies.
			list.add(new StringTextComponent("Turns XP into Currency"));
		}
	}
}
