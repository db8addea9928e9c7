/*
 * A levelable weapon, built with argument 1, that can give its wielder one item on each hit.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class GaiaBlessingItem extends LevelableItem {

    public GaiaBlessingItem() {
        super(1);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        double draw = Math.random();
        ItemStack reward = null;
        // The bands are cumulative: up to 0.06 is 6%, up to 0.1 is 4%, up to 0.3 is 20% and up to
        // 0.5 is 20%, leaving half of all hits with nothing. A draw of 0.25, for example, lands in
        // the third band.
        if (draw <= 0.06) reward = new ItemStack(Items.f_42415_);
        else if (draw <= 0.1) reward = new ItemStack(Items.f_42616_);
        else if (draw <= 0.3) reward = new ItemStack(Items.f_42417_);
        else if (draw <= 0.5) reward = new ItemStack(Items.f_42416_);
        if (reward != null) {
            reward.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer((Player) sourceentity, reward);
        }
        return super.m_7579_(itemstack, entity, sourceentity);
    }
}
