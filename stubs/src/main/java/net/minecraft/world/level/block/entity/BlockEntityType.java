// Stand-in for the Minecraft/Forge host: a block entity type (its factory and the blocks it may sit in).
package net.minecraft.world.level.block.entity;

import java.util.Set;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityType<T extends BlockEntity> {
    /** the vanilla types the stand-in's blocks use (official names; the mod does not name them) */
    public static final BlockEntityType<BeaconBlockEntity> BEACON =
            register("beacon", Builder.m_155273_(BeaconBlockEntity::new, Blocks.f_50273_));
    public static final BlockEntityType<SpawnerBlockEntity> MOB_SPAWNER =
            register("mob_spawner", Builder.m_155273_(SpawnerBlockEntity::new, Blocks.f_50085_));
    public static final BlockEntityType<ChiseledBookShelfBlockEntity> CHISELED_BOOKSHELF =
            register("chiseled_bookshelf", Builder.m_155273_(ChiseledBookShelfBlockEntity::new, Blocks.CHISELED_BOOKSHELF));

    /**
     * All three arguments are dropped in this stub, so the type can neither create block entities
     * nor check blocks, unlike the game's, which keeps its factory and valid blocks.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataType) {
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String name, Builder<T> builder) {
        BlockEntityType<T> type = builder.m_58966_(null);
        ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        /** create */
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, Set.of(validBlocks));
        }

        /** build */
        public BlockEntityType<T> m_58966_(Type<?> dataType) {
            return new BlockEntityType<>(factory, validBlocks, dataType);
        }
    }
}
