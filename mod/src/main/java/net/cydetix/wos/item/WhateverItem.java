/*
 * Shield-like item: using it starts a long hold with the block animation, and it allows only the
 * default shield tool actions, so blocking follows the library's shield handling.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class WhateverItem extends LevelableItem {
    public WhateverItem() {
        super(2);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // 72000 ticks keeps blocking until the player releases use.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn,
            InteractionHand hand) {
        ItemStack itemstack = playerIn.m_21120_(hand);
        // Starting the use holds the block pose, and the stack is returned as consumed.
        playerIn.m_6672_(hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Only the default shield actions are allowed, which is what makes the item block.
        return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
    }
}
