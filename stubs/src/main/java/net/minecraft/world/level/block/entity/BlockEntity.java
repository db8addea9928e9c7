// Stand-in for the Minecraft/Forge host: a block entity (level, position, state, removal and Forge capabilities).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    /** level */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;

    /**
     * The type is dropped in this stub; the game stores it for getType.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** setLevel */
    public void m_142339_(Level level) { this.f_58857_ = level; }

    /** getBlockState */
    public BlockState m_58900_() { return blockState; }

    /** setBlockState */
    public void m_155250_(BlockState state) { this.blockState = state; }

    /** setChanged: the game marks the chunk for saving; nothing to do here */
    public void m_6596_() {
    }

    /** setRemoved: as in Forge, also invalidates the capabilities */
    public void m_7651_() {
        invalidateCaps();
    }

    /** Forge: called once the block entity is in its level */
    public void onLoad() {
    }

    /** Forge: no capabilities by default */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    /** Forge */
    public void invalidateCaps() {
    }

    /** Forge */
    public void reviveCaps() {
    }
}
