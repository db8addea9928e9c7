package net.cydetix.wos.item;

import java.util.Optional;

import net.cydetix.wos.item.storebook.BookItemContainer;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Book item that opens a four-row chest inventory stored in the item stack.
 * <br>
 * This class extends {@link Item}
 */
public class StockpileBookItem extends Item
{
    /**
     * Tag NBT getter "Items"
     */
    private static final String TAG_ITEMS = "Items";

    /**
     * Weight cap used by the book's storage; it is not checked in this class.
     */
    public static final int MAX_WEIGHT = 1728;

    /**
     * The currently set bar color
     */
    private static final int BAR_COLOR = Mth.m_14159_(0.4F, 0.4F, 1.0F);

    /**
     * Default constructor
     */
    public StockpileBookItem()
    {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * Opens a 4-row (36-slot) chest menu backed by the held stack's contents.
     */
    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        // Open the GUI
        if (!level.f_46443_)
        {
            ItemStack stack = player.m_21120_(hand);
            // The container wraps the stack itself, so edits in the menu are written back into
            // that item.
            SimpleMenuProvider provider = new SimpleMenuProvider((id, playerInventory, playerEntity) -> new ChestMenu(MenuType.f_39960_, id, playerInventory, new BookItemContainer(stack, 4 * 9), 4), Component.m_237115_("item.wos.stockpile_book"));
            player.m_5893_(provider);
        }
        // The client also returns success so the hand swing plays.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    /**
     * <br>
     * {@inheritDoc}
     * <br>
     *
     * @param stack {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public Optional<TooltipComponent> m_142422_(ItemStack stack)
    {
        // A stack without a tag has no stored items and shows no bundle-style preview.
        CompoundTag tag = stack.m_41783_();
        if (tag == null)
        {
            return Optional.empty();
        }

        // Size is the count of the "Inventory" list of compound tags (type 10), i.e. the stored
        // stacks; the preview lists them in slot order and the weight passed to the tooltip is that count.
        int size = tag.m_128437_("Inventory", 10).size();
        NonNullList<ItemStack> items = NonNullList.m_122779_();
        for (ItemStack item : BookItemContainer.loadItemsFromNBT(stack, 4 * 9))
        {
            if (!item.m_41619_())
            {
                items.add(item);
            }
        }

        return Optional.of(new BundleTooltip(items, size));
    }
}
