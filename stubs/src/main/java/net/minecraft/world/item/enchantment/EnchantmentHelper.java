// Stand-in for the Minecraft/Forge host: reads and writes a stack's "Enchantments" NBT list of {id, lvl}.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static CompoundTag m_182443_(ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(id));
        tag.m_128376_("lvl", (short) level);
        return tag;
    }

    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
    }

    public static ResourceLocation m_182446_(CompoundTag tag) {
        try {
            return new ResourceLocation(tag.m_128461_("id"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int m_182438_(CompoundTag tag) {
        return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        // Minecraft reads an enchanted book's StoredEnchantments instead; this stub always reads
        // the Enchantments list.
        return m_44882_(stack.m_41785_());
    }

    public static Map<Enchantment, Integer> m_44882_(ListTag list) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation id = m_182446_(entry);
            Enchantment enchantment = id == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(id);
            if (enchantment != null) {
                map.put(enchantment, m_182438_(entry));
            }
        }
        return map;
    }

    // Replaces the stack's "Enchantments" list with the map's entries; an empty map removes the list.
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            Enchantment enchantment = entry.getKey();
            if (enchantment != null) {
                list.add(m_182443_(m_182432_(enchantment), entry.getValue()));
            }
        }
        if (list.size() == 0) {
            stack.m_41749_("Enchantments");
        } else {
            // Minecraft writes an enchanted book's entries to StoredEnchantments instead of this
            // list.
            stack.m_41700_("Enchantments", list);
        }
    }
}
