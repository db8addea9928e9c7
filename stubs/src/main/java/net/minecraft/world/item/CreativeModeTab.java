// Stand-in for the Minecraft/Forge host: a creative tab with a title, an icon and a generator of its entries.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;

    CreativeModeTab(Builder builder) {
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Runs the entries generator and returns what it accepted, in order.
    public Collection<ItemStack> m_260957_() {
        List<ItemStack> entries = new ArrayList<>();
        displayItemsGenerator.m_257865_(new ItemDisplayParameters(false), new Output() {
            @Override
            public void m_246342_(ItemStack stack) {
                // The real output throws on a duplicate stack or a count other than one; this list
                // takes any stack.
                entries.add(stack);
            }
        });
        return entries;
    }

    public static class Builder {
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        /**
         * Title and icon are discarded here, unlike the real builder, which stores them for the
         * tab.
         */
        public Builder m_257941_(Component title) {
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(Item item) {
            m_246342_(new ItemStack(item));
        }
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }
}
