/*
 * Behaves as a shield. Right-click begins a use with the block animation that lasts up to 72000
 * ticks. Only Forge's default shield actions are accepted, which lets the raised item block.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class WhateverItem extends LevelableItem {

    public WhateverItem() {
        super("PlayerTwo", "whatever", 2, Enchantments.f_44987_, Enchantments.f_44984_, Enchantments.f_44981_);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
        ItemStack itemstack = playerIn.m_21120_(hand);
        // Use starts at once. The stack comes back unchanged with a consume result, so nothing is
        // spent.
        playerIn.m_6672_(hand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Any tool action outside the default shield set is refused.
        return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
    }

}
