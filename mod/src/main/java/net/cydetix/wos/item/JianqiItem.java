/*
 * A stand-alone item that shoots a Jianqi projectile when used, with damage scaled by an optional
 * Level tag, and gives fixed answers to its block-related overrides.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.entity.Jianqi;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class JianqiItem extends Item {
    public JianqiItem()
    {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }
    @Override
    public int m_6473_() {
        return 0;
    }
    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Returns 50 whatever the stack or block state.
        return 50F;
    }
    @Override
    public boolean m_41470_() {
        return true;
    }
    @Override
    public boolean m_8096_(BlockState state) {
        return true;
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        CompoundTag nbt=player.m_21120_(handIn).m_41783_();
        // With a Level key the damage is 15 per level, so Level 4 shoots with 60. A stack without
        // the key, or without any tag, shoots with the base 15.
        if(nbt!=null && nbt.m_128441_("Level"))
        {
            Jianqi.shoot(world,player,15*nbt.m_128451_("Level"));
        }
        else
            Jianqi.shoot(world,player,15);
        // The held stack is handed back unchanged, so using the item consumes nothing.
        return new InteractionResultHolder(InteractionResult.SUCCESS, player.m_21120_(handIn));
    }
}
