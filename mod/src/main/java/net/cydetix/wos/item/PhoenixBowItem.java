/*
 * A levelable bow. m_7203_ only starts using the item. m_5551_, which receives the remaining time,
 * later spawns a single arrow on the server. m_8105_ returns 72000 and m_6164_ returns the bow
 * animation.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PhoenixBowItem extends LevelableItem{

    public PhoenixBowItem()
    {
        super(2);
    }
    @Override
    public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityLiving, int timeLeft) {
        // timeLeft is never read, so the arrow's damage does not depend on how long use lasted.
        // Users that are not players fire nothing.
        if (entityLiving instanceof Player) {
            Player playerIn = (Player) entityLiving;
            if (!worldIn.f_46443_) {
                LivingEntity shooter = playerIn;
                Item item = itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_;
                ArrowItem arrowitem = (ArrowItem) item;
                AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, shooter);
                abstractarrow.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, 3.0F, 1.0F);
                abstractarrow.m_36762_(true);
                abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                // Damage is 16 plus Level, so Level 5 gives 21. Any tag takes this branch, even
                // one without Level. With no tag at all the damage is 16.
                if (itemstack.m_41783_() != null) {
                    float dmg= itemstack.m_41783_().m_128451_("Level");
                    abstractarrow.m_36781_(16F+dmg);
                }
                else
                    abstractarrow.m_36781_(16D);
                abstractarrow.m_20254_(100);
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

    public int func_230305_d_(){
        return 15;
    }
}
