/*
 * Registers item b_1 with a custom Item subclass whose only action is on use. Using it calls
 * func_195068_e on the player with 637560. Then, unless the player's field_75098_d flag is set, it
 * calls func_190918_g(1) on the held stack and returns that stack. Two of the other overrides
 * return 0, and func_150893_a returns 1 for every stack and block state.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class B1Item extends WobModElements.ModElement {
	@ObjectHolder("wob:b_1")
	public static final Item block = null;
	public B1Item(WobModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("b_1");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			// The stack is taken from the hand that was used, so the instance that is changed is
			// the same one placed in the result.
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			playerIn.func_195068_e(637560);
			if (!playerIn.field_71075_bZ.field_75098_d)
				itemstack.func_190918_g(1);
			return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1;
		}
	}
}
