// Stand-in for the Minecraft/Forge host: the block tags the mod tests (membership is kept on each Block).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    private static final ResourceKey<Registry<Block>> BLOCK_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "block"));

    /** NEEDS_DIAMOND_TOOL */
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");
    /** NEEDS_IRON_TOOL */
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
    /** NEEDS_STONE_TOOL */
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(BLOCK_REGISTRY, new ResourceLocation("minecraft", name));
    }
}
