/*
 * Subclasses Item with RARE rarity, the value 1 for m_41487_ and a FoodProperties built from 20
 * and 40, and overrides m_5922_ so that a fresh CORNUCOPIA stack follows the base call.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.food.FoodProperties;

public class CornucopiaItem extends Item {


    public CornucopiaItem() {
        super(new Item.Properties().m_41487_(1)
                .m_41497_(Rarity.RARE)
                .m_41489_((new FoodProperties.Builder())
                        .m_38760_(20)
                        .m_38758_(40)
                        .m_38767_())
        );
    }

    public int m_8105_(ItemStack itemstack) {
        return 10;
    }

    public float m_8102_(ItemStack itemstack, BlockState state) {
        return 0;
    }



    // hands a fresh cornucopia back after eating, so it never runs out
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The new stack is created before super runs, and it is returned in place of itemstack
        // when the m_41619_ check on itemstack holds afterwards.
        ItemStack retval = new ItemStack(WosModItems.CORNUCOPIA.get());
        super.m_5922_(itemstack, world, entity);
        if (itemstack.m_41619_()) {
            return retval;
        } else if (entity instanceof Player) {
            Player player = (Player) entity;
            // A player gets retval through m_36176_ only when f_35937_ is false and m_36054_
            // returns false, while an entity that is not a player gets itemstack back with no new
            // stack.
            if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval)) {
                player.m_36176_(retval, false);
            }
            return itemstack;
        }
        return itemstack;
    }
}
