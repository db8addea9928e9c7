// Stand-in for the Minecraft/Forge host: the context of placing a block next to the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_8083_(), context.m_43719_());
        // Always the neighbour; the game keeps the clicked position when that block can be
        // replaced.
        this.placePos = context.m_8083_().m_121945_(context.m_43719_());
    }

    // The position the block goes to: the clicked block's neighbour across the clicked face.
    @Override
    public BlockPos m_8083_() {
        return placePos;
    }

    // The horizontal direction the player faces (north when there is no player).
    public Direction m_8125_() {
        Player player = m_43723_();
        if (player == null) {
            return Direction.NORTH;
        }
        int quarter = (int) Math.floor(player.m_146908_() / 90.0D + 0.5D) & 3;
        return switch (quarter) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }
}
