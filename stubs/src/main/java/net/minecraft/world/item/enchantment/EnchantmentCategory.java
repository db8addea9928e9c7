// Stand-in for the Minecraft/Forge host: which items an enchantment can go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof ArmorItem;
        }
    },
    ARMOR_FEET {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
        }
    },
    ARMOR_LEGS {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS;
        }
    },
    ARMOR_CHEST {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.CHEST;
        }
    },
    ARMOR_HEAD {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.HEAD;
        }
    },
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
    },
    TRIDENT {
        @Override
        public boolean m_7454_(Item item) {
            return false;
        }
    },
    BREAKABLE {
        @Override
        public boolean m_7454_(Item item) {
            return item.m_41465_();
        }
    },
    BOW {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof BowItem;
        }
    };

    public abstract boolean m_7454_(Item item);
}
