// Stand-in for the Minecraft/Forge host: the chiseled bookshelf's block entity, a 6-slot container of single books.
package net.minecraft.world.level.block.entity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ChiseledBookShelfBlockEntity extends BlockEntity implements Container {
    private static final Set<String> BOOKS = books();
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
        // The game also updates the block's slot-occupied state here; this stub only empties the
        // slot.
        ItemStack stack = items.get(slot);
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }

    /** removeItemNoUpdate */
    @Override
    public ItemStack m_8016_(int slot) { return m_7407_(slot, 1); }

    /** setItem: stores the stack itself if its item is in the tag minecraft:bookshelf_books; an empty stack empties the slot */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (BOOKS.contains(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())))) {
            items.set(slot, stack);
        } else if (stack.m_41619_()) {
            m_7407_(slot, 1);
        }
    }

    /** The item tag minecraft:bookshelf_books: the game's own books and the values of each bookshelf_books.json on the class path. */
    private static Set<String> books() {
        Set<String> ids = new HashSet<>(List.of("minecraft:book", "minecraft:written_book", "minecraft:enchanted_book",
                "minecraft:writable_book", "minecraft:knowledge_book"));
        try {
            Enumeration<URL> files = ChiseledBookShelfBlockEntity.class.getClassLoader()
                    .getResources("data/minecraft/tags/items/bookshelf_books.json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        ids.add(value.getAsString());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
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
