/*
 * A single-stack EPIC item whose use on the server switches the player between the SURVIVAL and
 * CREATIVE game types; its other overrides return fixed values.
 */
package net.cydetix.wos.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlueprintItem extends Item {
    public BlueprintItem() {
        super(new Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public int m_6473_() {
        return 30;
    }

    @Override
    public float m_8102_(ItemStack itemstack, BlockState state) {
        // Returns the same 50.0f for every stack and block state.
        return 50.0f;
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
        // The game type only changes when m_5776_ is false and the player is a ServerPlayer;
        // otherwise the use just returns success.
        if (!world.m_5776_()) {
            if (player instanceof ServerPlayer serverPlayer) {
                // When m_7500_ is true the player goes to SURVIVAL, and in any other case to
                // CREATIVE, so repeated uses flip back and forth.
                if (serverPlayer.m_7500_()) {
                    serverPlayer.m_143403_(GameType.SURVIVAL);
                } else {
                    serverPlayer.m_143403_(GameType.CREATIVE);
                }
            }
        }
        // Returns SUCCESS with the held stack unchanged on both sides.
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, player.m_21120_(handIn));
    }
}
