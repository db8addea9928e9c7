/*
 * Defines a stackable item that, when used, gives the player 2560 experience points and is used
 * up; it is registered as wob:exp_256 through the mod's element list.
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
public class Exp256Item extends WobModElements.ModElement {
	@ObjectHolder("wob:exp_256")
	public static final Item block = null;

	public Exp256Item(WobModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON));
			setRegistryName("exp_256");
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			// 256 times ten gives 2560. That is the same amount the experience staff removes from
			// players from level 40 to 63 when it produces this item.
			playerIn.func_195068_e(2560);
			// Non-creative players spend one item per use, and creative players spend none.
			if (!playerIn.field_71075_bZ.field_75098_d)
				itemstack.func_190918_g(1);
			// Returns success on the client and consume on the server, chosen by the world's
			// remote flag.
			return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
		}
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1.0f;
		}
		
	}
}
