package net.cydetix.wos.block;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.cydetix.wos.init.WosModBlockEntities;
import net.cydetix.wos.item.StockpileBookItem;
import net.cydetix.wos.item.storebook.BookItemContainer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ChiseledBookShelfBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChiseledBookShelfBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Exposes books held in chiseled bookshelves in front of the hub as one item handler. The handler
 * is rebuilt on load, on neighbour change and on revive.
 */
public class BookHubBlockEntity extends BlockEntity {
    private LazyOptional<IItemHandler> handler = LazyOptional.empty();

    public BookHubBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(WosModBlockEntities.BOOKHUB.get(), pPos, pBlockState);
    }

    public List<Container> getConnectedInventories() {
        List<Container> result = new ArrayList<>();
        BlockState state = this.m_58900_();
        Direction facing = state.m_61143_(BookHubBlock.FACING);

        // axis1 is the horizontal axis across the hub's face. If facing lies on X, it is Z;
        // otherwise it is X. Y is always the second axis.
        Direction.Axis axis1 = (facing.m_122434_() == Direction.Axis.X) ? Direction.Axis.Z : Direction.Axis.X;

        Direction.Axis axis2 = Direction.Axis.Y;


        // Scan the 3x3 area in front of the hub
        for(int i = -1; i <= 1; i++) {
            for(int j = -1; j <= 1; j++) {
                // i = -1 steps one block along the positive axis1 direction, and i = 1 steps along
                // the negative one. abs(i) makes i = 0 add nothing.
                Vec3i offset1 = Direction.m_122387_(axis1, i >= 0 ? Direction.AxisDirection.NEGATIVE : Direction.AxisDirection.POSITIVE).m_122436_();
                // j = 1 steps up and j = -1 steps down. The result is nine positions centred on
                // the block directly in front of the hub.
                Vec3i offset2 = Direction.m_122387_(axis2, j >= 0 ? Direction.AxisDirection.POSITIVE : Direction.AxisDirection.NEGATIVE).m_122436_();

                // Example: facing on Z, i = -1, j = 1 gives front + (1, 1, 0). Only the X/Z parts
                // of offset1 and the Y part of offset2 are used, so the axes never mix.
                BlockPos targetPos = this.f_58858_.m_121945_(facing).m_7918_(offset1.m_123341_() * Math.abs(i), offset2.m_123342_() * Math.abs(j), offset1.m_123343_() * Math.abs(i));


                System.out.println(targetPos);
                BlockState targetState = f_58857_.m_8055_(targetPos);
                if (targetState.m_60734_() instanceof ChiseledBookShelfBlock) {

                    BlockEntity be = f_58857_.m_7702_(targetPos);
                    if (be instanceof ChiseledBookShelfBlockEntity shelf) {
                        for (int s = 0; s < shelf.m_6643_(); s++) {
                            ItemStack book = shelf.m_8020_(s);
                            if (book.m_41720_() instanceof StockpileBookItem) {
                                // Every matching book becomes its own container, in scan order.
                                // Slot numbering in the combined handler follows this order.
                                result.add(new BookItemContainer(book, 36));
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The guard inside skips this until a level is set, and also skips it on the side where
        // f_46443_ is true.
        buildCombinedHandler();
    }

    public void buildCombinedHandler() {
        // With no level, or with f_46443_ true, the previous handler stays in place. That starts
        // as an empty optional.
        if (f_58857_ == null || f_58857_.f_46443_) return;

        List<Container> containers = getConnectedInventories();
        // Wrap each Container via Forge's wrapper:
        InvWrapper[] wrappers = containers.stream()
                .map(InvWrapper::new)
                .toArray(InvWrapper[]::new);

        // Combine into one IItemHandler:
        CombinedInvWrapper combined = new CombinedInvWrapper(wrappers);
        // The list may be empty. Then the combined handler has zero slots and is still present.
        // The replaced handler is invalidated once the new one is in place, so users holding it
        // ask again and get the new one.
        LazyOptional<IItemHandler> replaced = handler;
        handler = LazyOptional.of(() -> combined);
        replaced.invalidate();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Rebuilt on each request: only the centre shelf is a neighbour of the hub, so the other
            // eight never send it a neighbour update. On the side that never builds, this stays an
            // empty optional, so callers see no item handler.
            buildCombinedHandler();
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Only the current handler is invalidated; a rebuild invalidated the ones it replaced.
        handler.invalidate();
    }


    @Override
    public void reviveCaps() {
        super.reviveCaps();
        // A rebuild is needed because invalidateCaps left the old optional invalid.
        buildCombinedHandler();
    }
}
