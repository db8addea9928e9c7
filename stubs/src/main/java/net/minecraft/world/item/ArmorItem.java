// Stand-in for the Minecraft/Forge host: a piece of armour of a material for one armour slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final ArmorItem.Type f_265916_;
    protected final ArmorMaterial f_40333_;
    private final int defense;
    private final float toughness;
    protected final float f_40377_;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.f_40333_ = material;
        this.f_265916_ = type;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
        this.f_40377_ = material.m_6649_();
    }

    public ArmorItem.Type m_266204_() {
        return f_265916_;
    }

    public EquipmentSlot m_40402_() {
        return f_265916_.m_266308_();
    }

    public ArmorMaterial m_40401_() {
        return f_40333_;
    }

    public int m_40404_() {
        return defense;
    }

    public float m_40405_() {
        return toughness;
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
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }

        public String m_266355_() {
            return name;
        }
    }
}
