// Stand-in for the Minecraft/Forge host: bundle-style tooltip listing stored stacks.
package net.minecraft.world.inventory.tooltip;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class BundleTooltip implements TooltipComponent {
    private final NonNullList<ItemStack> items;

    /**
     * weight is dropped; the real tooltip keeps it.
     */
    public BundleTooltip(NonNullList<ItemStack> items, int weight) {
        this.items = items;
    }

    public NonNullList<ItemStack> m_169873_() {
        return items;
    }
}
