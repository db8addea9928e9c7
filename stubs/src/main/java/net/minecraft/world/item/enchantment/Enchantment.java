// Stand-in for the Minecraft/Forge host: an enchantment with rarity, category and level range.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    public final EnchantmentCategory f_44672_;

    public Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots, int maxLevel) {
        // Keeps only the category; Minecraft also keeps rarity and slots, ignored here.
        this.f_44672_ = category;
    }

    public String m_44704_() {
        ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return key == null ? "enchantment.unregistered" : "enchantment." + key.toString().replace(':', '.');
    }

    @Override
    public String toString() {
        return m_44704_();
    }

    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2);

        Rarity(int weight) {
        }
    }
}
