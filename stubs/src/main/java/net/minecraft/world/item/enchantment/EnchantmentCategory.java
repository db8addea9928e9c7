// Stand-in for the Minecraft/Forge host: which items an enchantment can go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

/**
 * Only two of the game's many categories.
 */
public enum EnchantmentCategory {
    WEAPON {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof SwordItem;
        }
    },
    DIGGER {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof DiggerItem;
        }
    };

    public abstract boolean m_7454_(Item item);
}
