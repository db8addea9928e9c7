// Stand-in for the Minecraft/Forge host: an enchantment with rarity, category and level range.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    private final Enchantment.Rarity rarity;
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] slots;
    private final int maxLevel;

    public Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots, int maxLevel) {
        this.rarity = rarity;
        this.f_44672_ = category;
        this.slots = slots;
        this.maxLevel = maxLevel;
    }

    public Enchantment.Rarity m_44699_() {
        return rarity;
    }

    public EquipmentSlot[] slots() {
        return slots.clone();
    }

    public int m_44702_() {
        return 1;
    }

    public int m_6586_() {
        return maxLevel;
    }

    public boolean m_6081_(ItemStack stack) {
        return canApplyAtEnchantingTable(stack);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.canApplyAtEnchantingTable(this);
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
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int m_44716_() {
            return weight;
        }
    }
}
