/*
 * Registers a bow-like LevelableItem that fires one arrow when the player stops using it.
 * func_77659_a only starts using the hand and returns the stack. func_77626_a and func_77661_b
 * supply the use length 72000 and the BOW use action during the hold. func_77615_a then builds the
 * arrow, sets its launch values, base damage and pickup rule, and spawns it.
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
public class ChelonianItem extends WobModElements.ModElement {
    @ObjectHolder("wob:chelonian")
    public static final Item block = null;

    public ChelonianItem(WobModElements instance) {
        super(instance, 63);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ChelonianItem.ItemCustom());
    }

    public static class ItemCustom extends LevelableItem {
        public ItemCustom() {
            super("sample_owner_one", "chelonian", 2);
        }

        public void func_77615_a(ItemStack itemstack, World worldIn, LivingEntity entityLiving, int timeLeft) {
            // If a non-player entity stops using the item, nothing is fired.
            if (entityLiving instanceof PlayerEntity) {
                PlayerEntity playerIn = (PlayerEntity) entityLiving;
                // The arrow is created only when field_72995_K is false, so only one side spawns
                // it.
                if (!worldIn.field_72995_K) {
                    // If the bow stack's own item is an ArrowItem, that item makes the arrow;
                    // otherwise Items.field_151032_g is used. The cast holds on both paths.
                    ArrowItem arrowitem = (ArrowItem) (itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
                    AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(worldIn, itemstack, playerIn);
                    // The shot uses the player's two rotation fields, and the last three arguments
                    // are the constants 0, 3 and 1.
                    abstractarrowentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0f, 3, 1.0f);
                    abstractarrowentity.func_70243_d(true);
                    // CREATIVE_ONLY means only creative-mode players can collect the fired arrow.
                    abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                    if (itemstack.func_77978_p() != null) {
                        // With Level 4 the base damage becomes 16 + 4 = 20. A stack without a tag
                        // falls to the else branch and keeps 16.
                        float dmg = itemstack.func_77978_p().func_74762_e("Level");
                        abstractarrowentity.func_70239_b(16f + dmg);
                    } else {
                        abstractarrowentity.func_70239_b(16);
                    }
                    worldIn.func_217376_c(abstractarrowentity);
                }
            }
        }

        public int func_77626_a(ItemStack stack) {
            return 72000;
        }

        public UseAction func_77661_b(ItemStack stack) {
            return UseAction.BOW;
        }

        public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
            ItemStack itemstack = playerIn.func_184586_b(handIn);
            // No arrow is made at this point. Starting the use is what later leads to
            // func_77615_a, where the shot happens.
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226251_d_(itemstack);
        }

        public int func_230305_d_() {
            return 15;
        }
    }
}
