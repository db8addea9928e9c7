// Stand-in for the Minecraft/Forge host: the vanilla blocks the mod and its jobs need, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_()));
    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6.0f).m_60999_()));
    /** SPAWNER */
    public static final Block f_50085_ = register("spawner", new SpawnerBlock(BlockBehaviour.Properties.m_284310_().m_60978_(5.0f).m_60999_()));
    /** BEACON */
    public static final Block f_50273_ = register("beacon", new BeaconBlock(BlockBehaviour.Properties.m_284310_().m_60978_(3.0f)));
    /** the chiseled bookshelf (official name; the mod does not name this constant, runs and tests place it) */
    public static final Block CHISELED_BOOKSHELF = register("chiseled_bookshelf", new ChiseledBookShelfBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.5f)));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
