// Stand-in for the Minecraft/Forge host: the vanilla items the mod names, registered under their minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_42735_ = register("dragon_breath", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /**
     * Minecraft's sweet berries are a block item that plants a bush; here they are a plain food
     * item.
     */
    public static final Item f_42780_ = register("sweet_berries",
            new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
