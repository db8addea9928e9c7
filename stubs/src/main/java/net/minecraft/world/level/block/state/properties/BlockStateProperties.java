// Stand-in for the Minecraft/Forge host: shared block-state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    /** HORIZONTAL_FACING: north, south, west, east (north is the default) */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_61546_("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
