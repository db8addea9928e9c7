/*
 * A levelable item with the bow animation that fires seven arrows from the server as soon as it is
 * used. The arrows fan out by whole degrees of yaw, and the Level-based damage is split among
 * them.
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

public class RageQuitterItem extends LevelableItem{

    public RageQuitterItem()
    {
        super(2);
    }
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        // Use is started here, but the arrows below are spawned in this same call, not when use
        // ends.
        playerIn.m_6672_(handIn);

        if (!worldIn.f_46443_) {
            // i runs from 0 to 6, so the yaw offsets are 0 through 6 degrees. All of them lie on
            // one side of the player's facing rather than centred on it.
            for(int i=0;i<7;i++) {
                float rot = i*60;
                LivingEntity shooter = playerIn;
                Item item = itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_;
                ArrowItem arrowitem = (ArrowItem) item;
                AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, shooter);
                abstractarrow.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_()+i, 0.0F, 3.0F, 1.0F);
                abstractarrow.m_36762_(true);
                abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                // Each arrow gets a seventh of getAtkDamage, so 70 gives 10 per arrow and 70 in
                // total if all seven hit. Without Level, every arrow gets 5.3, or 37.1 for the
                // whole volley.
                if(itemstack.m_41783_()!=null && itemstack.m_41783_().m_128441_("Level"))
                    abstractarrow.m_36781_(getAtkDamage(itemstack)/7F);
                else
                    abstractarrow.m_36781_(5.3F);
                worldIn.m_7967_(abstractarrow);
            }
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }
}
