/*
 * Bow-like item that fires one strong arrow when the player stops using it, without taking arrows
 * from the inventory. The use method starts the hold, the 72000-tick duration keeps it going, and
 * releaseUsing fires on the server.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class WeaselArchItem extends LevelableItem {
    public WeaselArchItem() {
        super(2);
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
        // Only players shoot, so other entities releasing the item do nothing.
        if (entityLiving instanceof Player playerIn) {

            if (!worldIn.f_46443_) {
                // Builds the projectile from the stack's own item if that is an ArrowItem,
                // otherwise from the plain arrow item.
                ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem
                        ? itemstack.m_41720_()
                        : Items.f_42412_);
                AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
                // Velocity 3 and inaccuracy 1 whatever the hold length, since timeLeft is not
                // read.
                abstractarrow.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 3.0F, 1.0F);
                abstractarrow.m_36762_(true);
                // Creative-only pickup, so the arrow can't be collected in survival.
                abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;

                // Base damage is 16 plus Level: level 4 gives 20, and a stack with no tag gives
                // 16.
                if (itemstack.m_41783_() != null) {
                    float dmg = itemstack.m_41783_().m_128451_("Level");
                    abstractarrow.m_36781_(16 + dmg);
                } else {
                    abstractarrow.m_36781_(16);
                }

                // Knockback strength 10.
                abstractarrow.m_36735_(10);
                worldIn.m_7967_(abstractarrow);
            }
        }
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn,
            InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19090_(itemstack);
    }

    public int func_230305_d_() {
        return 15;
    }
}
