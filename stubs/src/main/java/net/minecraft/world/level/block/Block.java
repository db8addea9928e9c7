// Stand-in for the Minecraft/Forge host: a block type with its state definition and default state.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    /** stateDefinition */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;
    private final Set<TagKey<Block>> tags = new HashSet<>();

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.build(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition: subclasses add their properties */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** getStateDefinition */
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) { this.defaultBlockState = state; }

    /** defaultBlockState */
    public final BlockState m_49966_() { return defaultBlockState; }

    /** getStateForPlacement */
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    /** setPlacedBy: nothing by default */
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    /** stand-in: tag membership (the game reads it from data packs) */
    public boolean standinHasTag(TagKey<Block> tag) {
        // The tag set is never filled in this stub, so every tag check gives false, unlike the
        // game, which holds data-pack tags.
        return tags.contains(tag);
    }

    /** stand-in: whether this is an air block */
    public boolean standinIsAir() {
        return false;
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (key == null ? getClass().getSimpleName() : key.toString()) + "}";
    }
}
