/*
 * Checks two paths into a stockpile book's tag: its own menu, opened by using the book, and the
 * item handler a placed bookhub exposes over books in chiseled bookshelves on its facing side.
 * Contents are verified by reading the book's "Inventory" list directly, showing each insert or
 * extract reaches the stack itself. The hub test also follows the handler's slot count as shelves
 * are removed or their books change.
 */
package net.cydetix.wos;

import net.cydetix.wos.block.BookHubBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChiseledBookShelfBlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;
import standin.Game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Issue 10: the stockpile book's menu writes into the book; the book hub joins books in chiseled bookshelves. */
class BooksTest {
    /**
     * Element type 10 is the NBT compound id, so each entry is a compound holding the Slot, id and
     * Count checked below.
     */
    private static ListTag stored(ItemStack book) {
        return book.m_41784_().m_128437_("Inventory", 10);
    }

    /**
     * Returns whatever f_36096_ holds after a main-hand use; a use that opens nothing is caught by
     * the instanceof check that follows.
     */
    private static AbstractContainerMenu open(ServerPlayer player) {
        Game.useItem(player, InteractionHand.MAIN_HAND);
        return player.f_36096_;
    }

    @Test
    void stockpileBookKeepsWhatIsPutThroughItsMenu() {
        ServerPlayer player = Fixture.player();
        ItemStack book = Fixture.stack("stockpile_book");
        Game.hold(player, book);
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42415_, 5));
        player.m_150109_().m_6836_(10, new ItemStack(Items.f_42416_, 3));
        AbstractContainerMenu menu = open(player);
        assertTrue(menu instanceof ChestMenu);
        // 72 is the book's 36 slots followed by the player's 36, which makes menu index 36
        // inventory slot 9 and 37 slot 10.
        assertEquals(72, menu.f_38839_.size());
        menu.m_7648_(player, 36); // shift-click the diamonds (inventory slot 9) into the book
        menu.m_7648_(player, 37); // and the iron (slot 10)
        assertTrue(player.m_150109_().m_8020_(9).m_41619_());
        ListTag list = stored(book);
        assertEquals(2, list.size());
        // The diamonds land in book slot 0 with all 5 kept; the list has one entry per filled
        // slot, two here.
        assertEquals(0, list.m_128728_(0).m_128451_("Slot"));
        assertEquals("minecraft:diamond", list.m_128728_(0).m_128461_("id"));
        assertEquals(5, list.m_128728_(0).m_128445_("Count"));

        // After m_6915_ the book is opened afresh, so finding the diamonds again shows they were
        // written into the stack, not held by the first menu.
        player.m_6915_();
        AbstractContainerMenu reopened = open(player);
        ItemStack back = reopened.m_38853_(0).m_7993_();
        assertSame(Items.f_42415_, back.m_41720_());
        assertEquals(5, back.m_41613_());
        reopened.m_7648_(player, 0); // the diamonds out again
        assertEquals(1, stored(book).size());
        assertEquals(5, player.m_150109_().m_8020_(8).m_41613_()); // the last hotbar slot, as shift-click fills

        // the tooltip previews what is left: the iron in slot 1
        BundleTooltip preview = (BundleTooltip) book.m_41720_().m_142422_(book).orElseThrow();
        assertEquals(1, preview.m_169873_().size());
        assertSame(Items.f_42416_, preview.m_169873_().get(0).m_41720_());
    }

    /**
     * Asks the block entity at pos for ITEM_HANDLER with a null side; orElseThrow fails the test
     * if none is offered.
     */
    private static IItemHandler handler(ServerLevel level, BlockPos pos) {
        return level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
    }

    /**
     * Uses the hub item against m_7495_() of at with Direction.UP and returns at unchanged,
     * trusting the placement lands there.
     */
    private static BlockPos placeHub(ServerPlayer player, BlockPos at) {
        Game.hold(player, Fixture.stack("bookhub"));
        Game.useItemOn(player, InteractionHand.MAIN_HAND, at.m_7495_(), Direction.UP);
        return at;
    }

    @Test
    void bookHubJoinsTheBooksOfTwoShelvesOnItsFacingSide() {
        ServerPlayer player = Fixture.player();
        ServerLevel level = Fixture.overworld();
        // Each hub test has its own x, -3100 here and -3200 below, since Fixture.player() clears
        // entities and players but leaves placed blocks standing.
        BlockPos hub = new BlockPos(-3100, 64, 40);
        BlockPos centre = hub.m_121945_(Direction.EAST);
        BlockPos side = centre.m_121945_(Direction.SOUTH);
        ItemStack centreBook = Fixture.stack("stockpile_book");
        ItemStack sideBook = Fixture.stack("stockpile_book");
        for (BlockPos pos : new BlockPos[] {centre, side}) {
            level.m_46597_(pos, Blocks.CHISELED_BOOKSHELF.m_49966_());
        }
        ((ChiseledBookShelfBlockEntity) level.m_7702_(centre)).m_6836_(2, centreBook);
        ((ChiseledBookShelfBlockEntity) level.m_7702_(side)).m_6836_(0, sideBook);

        player.m_146922_(-90.0F); // looking east
        placeHub(player, hub);
        assertEquals(Direction.EAST, level.m_8055_(hub).m_61143_(BookHubBlock.FACING));
        IItemHandler items = handler(level, hub);
        // Two books found, 36 slots each.
        assertEquals(72, items.getSlots());

        // the scan runs from +Z to -Z across the face: the side shelf's book is slots 0-35, the centre's 36-71
        assertTrue(items.insertItem(38, new ItemStack(Items.f_42415_, 7), false).m_41619_());
        assertEquals(1, stored(centreBook).size());
        assertEquals(2, stored(centreBook).m_128728_(0).m_128451_("Slot"));
        assertEquals(0, stored(sideBook).size());
        ItemStack taken = items.extractItem(38, 7, false);
        assertSame(Items.f_42415_, taken.m_41720_());
        assertEquals(7, taken.m_41613_());
        assertEquals(0, stored(centreBook).size());

        // Taken before the shelf is broken so its invalidation can be checked afterwards.
        LazyOptional<IItemHandler> held = level.m_7702_(hub).getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        Game.mineBlock(player, centre); // the neighbour change rebuilds the handler
        assertFalse(held.isPresent(), "the replaced handler is invalidated");
        // Only the side shelf's book remains: 36 slots.
        assertEquals(36, handler(level, hub).getSlots());

        // a shelf at a corner of the face is no neighbour of the hub: its books still join and leave
        BlockPos corner = centre.m_121945_(Direction.UP).m_121945_(Direction.NORTH);
        level.m_46597_(corner, Blocks.CHISELED_BOOKSHELF.m_49966_());
        ChiseledBookShelfBlockEntity cornerShelf = (ChiseledBookShelfBlockEntity) level.m_7702_(corner);
        cornerShelf.m_6836_(5, Fixture.stack("stockpile_book"));
        // No block beside the hub changes here, yet the count must follow the corner shelf's
        // contents: 72 with its book, back to 36 without.
        assertEquals(72, handler(level, hub).getSlots());
        cornerShelf.m_6836_(5, ItemStack.f_41583_);
        assertEquals(36, handler(level, hub).getSlots());
    }

    @Test
    void bookHubWithNoShelvesHasNoSlots() {
        ServerPlayer player = Fixture.player();
        BlockPos hub = placeHub(player, new BlockPos(-3200, 64, 40));
        // With no shelves a handler still exists, reporting zero slots.
        assertEquals(0, handler(Fixture.overworld(), hub).getSlots());
    }
}
