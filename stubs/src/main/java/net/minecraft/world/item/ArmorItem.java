// Stand-in for the Minecraft/Forge host: a piece of armour of a material for one armour slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Unlike the real ArmorItem, no armour or toughness modifiers are given and using the item does
 * not equip it.
 */
public class ArmorItem extends Item {
    protected final ArmorMaterial f_40333_;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.f_40333_ = material;
    }

    @Override
    public int m_6473_() {
        return f_40333_.m_6646_();
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
