// Stand-in for the Minecraft/Forge host: cave carvers with the set of blocks they may carve through.
package net.minecraft.world.level.levelgen.carver;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.level.block.Block;

public class WorldCarver {
    /** CAVE */
    public static final WorldCarver f_64974_ = new WorldCarver();
    /** CANYON */
    public static final WorldCarver f_64976_ = new WorldCarver();

    /** replaceableBlocks, empty at start (public here: the mod replaces it, as an access transformer lets it in the game) */
    public Set<Block> f_64983_ = ImmutableSet.of();
}
