/*
 * A levelable item that, when used, fires three arrows at once on the server, one degree of pitch
 * apart. The damage of each arrow is set from the Level tag.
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
import net.minecraft.world.level.Level;

public class OrangeFuryItem extends LevelableItem{

    public OrangeFuryItem()
    {
        super(2);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);

        if (!worldIn.f_46443_) {
            // i takes the values -1, 0 and 1, so there are three arrows, pitched 1 degree below,
            // at, and 1 degree above the player's pitch.
            for(int i=-1;i<2;i++) {
                LivingEntity shooter = playerIn;
                Item item = itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_;
                ArrowItem arrowitem = (ArrowItem) item;
                AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, shooter);
                abstractarrow.m_37251_(shooter, shooter.m_146909_()+i, shooter.m_146908_(), 0.0F, 3.0F, 1.0F);
                abstractarrow.m_36762_(true);
                // CREATIVE_ONLY stops these arrows from being picked up as items in normal play.
                abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                // The Level-based damage is split across the three arrows: a getAtkDamage of 30
                // gives 10 per arrow. Without Level, each arrow gets a fixed 5.3.
                if(itemstack.m_41783_()!=null && itemstack.m_41783_().m_128441_("Level"))
                    abstractarrow.m_36781_(getAtkDamage(itemstack)/3);
                else
                    abstractarrow.m_36781_(5.3F);
                worldIn.m_7967_(abstractarrow);
            }
        }

        // Nothing is consumed; the same stack is returned.
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
