/*
 * Defines a block with a FACING direction that owns a BookHubBlockEntity. The facing chosen at
 * placement decides which 3x3 area in front of the block the entity scans for shelves. A change
 * reported from a nearby block makes the entity rebuild its combined item handler.
 */
package net.cydetix.wos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class BookHubBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;


    public BookHubBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The new state's FACING is taken from the placement context's m_8125_ direction;
        // getConnectedInventories later reads it to choose the plane it scans.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be registered in the state definition, or the m_61124_ call above and the
        // entity's m_61143_ read of it would have no property to use.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets its own hub entity at the same position and state.
        return new BookHubBlockEntity(pPos, pState);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // The rebuild runs only where f_46443_ is false, the same side that buildCombinedHandler
        // itself requires.
        if (!pLevel.f_46443_) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof BookHubBlockEntity hubEntity) {
                hubEntity.buildCombinedHandler();
            }
        }
        // The parent handling still runs after the rebuild, whether or not a hub entity was found.
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }
}
