// Stand-in for the Minecraft/Forge host: the vanilla enchantments the mod and its jobs name, registered under minecraft ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    private static final EquipmentSlot[] MAIN_HAND = {EquipmentSlot.MAINHAND};

    /**
     * Minecraft builds these from subclasses, such as the damage one behind sharpness, that add
     * bonuses and compatibility rules; here they are plain Enchantment objects.
     */
    public static final Enchantment f_44977_ = register("sharpness", Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, MAIN_HAND, 5);
    public static final Enchantment f_44980_ = register("knockback", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, MAIN_HAND, 2);
    public static final Enchantment f_44981_ = register("fire_aspect", Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, MAIN_HAND, 2);
    public static final Enchantment f_44982_ = register("looting", Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, MAIN_HAND, 3);
    public static final Enchantment f_44984_ = register("efficiency", Enchantment.Rarity.COMMON, EnchantmentCategory.DIGGER, MAIN_HAND, 5);

    private static Enchantment register(String id, Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots, int maxLevel) {
        Enchantment enchantment = new Enchantment(rarity, category, slots, maxLevel);
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
        return enchantment;
    }
}
