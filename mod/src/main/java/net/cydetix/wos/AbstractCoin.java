/*
 * Coin items hold a worth of ten times their constructor value. Using one passes that worth to the
 * player's m_6756_, then shrinks the held stack by one unless the player's m_150110_().f_35937_
 * flag is set. LevelableItem reads getValue to turn coins into xp.
 */
package net.cydetix.wos;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractCoin extends Item {

    private final int worth;

    public AbstractCoin(int value) {
        super(new Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));

        // Example: a constructor value of 3 stores worth 30.
        worth = value * 10;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level world, @NotNull Player playerIn,
            @NotNull InteractionHand hand) {
        ItemStack itemstack = playerIn.m_21120_(hand);

        playerIn.m_6756_(worth);
        if (!playerIn.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }

    public int getValue() {
        return worth;
    }
}
