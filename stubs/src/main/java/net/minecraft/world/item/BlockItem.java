// Stand-in for the Minecraft/Forge host: an item that places its block when used on a block face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        BlockState state = block.m_5573_(placeContext);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        Level level = placeContext.m_43725_();
        BlockPos pos = placeContext.m_8083_();
        Player player = placeContext.m_43723_();
        ItemStack stack = placeContext.m_43722_();
        // Unlike the real BlockItem, the block is set with no check that the spot can take it, and
        // no place sound or game event follows.
        level.m_7731_(pos, state, 11);
        block.m_6402_(level, pos, state, player, stack);
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
