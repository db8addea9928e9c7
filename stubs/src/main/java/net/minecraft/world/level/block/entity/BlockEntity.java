// Stand-in for the Minecraft/Forge host: a block entity (level, position, state, removal and Forge capabilities).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /** level */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    /** remove */
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() { return type; }

    /** getLevel */
    public Level m_58904_() { return f_58857_; }

    /** setLevel */
    public void m_142339_(Level level) { this.f_58857_ = level; }

    /** hasLevel */
    public boolean m_58898_() { return f_58857_ != null; }

    /** getBlockPos */
    public BlockPos m_58899_() { return f_58858_; }

    /** getBlockState */
    public BlockState m_58900_() { return blockState; }

    /** setBlockState */
    public void m_155250_(BlockState state) { this.blockState = state; }

    /** setChanged: the game marks the chunk for saving; nothing to do here */
    public void m_6596_() {
    }

    /** isRemoved */
    public boolean m_58901_() { return f_58859_; }

    /** setRemoved: as in Forge, also invalidates the capabilities */
    public void m_7651_() {
        this.f_58859_ = true;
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
