/*
 * Defines a levelable item that, on use, fires a ring of seven critical arrows from the player at
 * once, with no hold or release step. The shots are made only on the server side, and their damage
 * comes from the stack's Level tag when the stack has a tag.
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class RageQuitterItem extends WobModElements.ModElement {
	@ObjectHolder("wob:rage_quitter")
	public static final Item block = null;

	public RageQuitterItem(WobModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("ExampleUserB", "rage_quitter", 2);
		}


		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			ItemStack itemstack = playerIn.func_184586_b(handIn);
			if (!worldIn.field_72995_K) {
				for (int i = 0; i < 7; ++i) {
					// rot runs 0, 60, ... 360, so the arrows at i = 0 and i = 6 share the player's
					// heading and the other five sit 60 degrees apart around it.
					float rot = 60 * i;
					ArrowItem arrowitem = (ArrowItem) (itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
					AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerIn);
					abstractarrowentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z + rot, 0.0F, 3.0F, 1.0F);
					abstractarrowentity.func_70243_d(true);
					abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					if (itemstack.func_77978_p() != null) {
						float dmg = itemstack.func_77978_p().func_74762_e("Level");
						// Damage is a third of Level, kept fractional: Level 10 gives about 3.33
						// per arrow, a tag without Level gives 0, and an untagged stack uses 5.3.
						abstractarrowentity.func_70239_b(dmg / 3);
					} else
						abstractarrowentity.func_70239_b(5.3F);
					worldIn.func_217376_c(abstractarrowentity);
				}
			}

			return ActionResult.func_226251_d_(itemstack);
		}
	}
}
