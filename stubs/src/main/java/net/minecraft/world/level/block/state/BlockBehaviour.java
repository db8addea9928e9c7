// Stand-in for the Minecraft/Forge host: the base of blocks, with block properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    /** neighborChanged: nothing by default */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
    }

    public static class Properties {
        protected Properties() {
        }

        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** strength(destroyTime) */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            // Both values are dropped here, unlike the game's properties, which keep the destroy
            // time and explosion resistance.
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            return this;
        }
    }
}
