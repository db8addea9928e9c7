// Stand-in for the Minecraft/Forge host: the chiseled bookshelf's block entity, a 6-slot container of single books.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChiseledBookShelfBlockEntity extends BlockEntity implements Container {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(6, ItemStack.f_41583_);

    public ChiseledBookShelfBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.CHISELED_BOOKSHELF, pos, state);
    }

    /** getContainerSize */
    @Override
    public int m_6643_() { return 6; }

    /** isEmpty */
    @Override
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }

    /** getItem */
    @Override
    public ItemStack m_8020_(int slot) { return items.get(slot); }

    /** removeItem: takes the whole slot, as the game does for a bookshelf */
    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = items.get(slot);
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }

    /** removeItemNoUpdate */
    @Override
    public ItemStack m_8016_(int slot) { return m_7407_(slot, 1); }

    /** setItem: stores the stack itself; an empty stack empties the slot (the game also requires a book tag, which the stand-in has no data for) */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (stack.m_41619_()) {
            m_7407_(slot, 1);
        } else {
            items.set(slot, stack);
        }
    }

    /** getMaxStackSize */
    @Override
    public int m_6893_() { return 1; }

    /** stillValid */
    @Override
    public boolean m_6542_(Player player) { return true; }

    /** clearContent */
    @Override
    public void m_6211_() { items.clear(); }
}
