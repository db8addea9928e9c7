/*
 * Fires a powerful arrow when the player lets go after holding use. Right-click only starts the
 * bow-style use, and the release builds and launches the arrow on the server. The time spent
 * drawing is never read, so every release shoots at the same speed and damage.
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
        super("PlayerFive", "weasel_arch", 2);
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof Player playerIn) {

            if (!worldIn.f_46443_ /* isRemote */) {
                // The held bow is not an ArrowItem, so this normally falls back to the plain arrow
                // item to build the projectile. No ammunition is taken from the inventory.
                ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
                AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, playerIn);
                // The arrow is launched from the player's rotation at speed 3.0 with spread 1.0.
                // It is then marked critical, and only creative players can pick it up.
                abstractarrow.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 3.0F, 1.0F);
                abstractarrow.m_36762_(true);
                abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                if (itemstack.m_41783_() != null) {
                    // Base damage is 16 plus the stored Level, so Level 4 gives 20. A stack
                    // without tag data uses 16.
                    float dmg = itemstack.m_41783_().m_128451_("Level");
                    abstractarrow.m_36781_(16f + dmg);
                } else {
                    abstractarrow.m_36781_(16f);
                }
                // Sets the knockback strength to 10.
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
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19090_(itemstack);
    }

    public int func_230305_d_() {
        return 15;
    }

}
