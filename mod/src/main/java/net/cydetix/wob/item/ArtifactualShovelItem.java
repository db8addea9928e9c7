/*
 * Registers one shovel from an anonymous IItemTier built inside the supplier, sharing every tier
 * number and the repair item with the other Artifactual tools. Like the axe it passes 1f and -3f
 * to its constructor, and it is placed in ItemGroup.field_78040_i.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactualShovelItem extends WobModElements.ModElement {
    /**
     * Forge fills this field with the item registered as wob:artifactual_shovel. It is null until
     * that happens.
     */
    @ObjectHolder("wob:artifactual_shovel")
    public static final Item block = null;
    public ArtifactualShovelItem(WobModElements instance) {
        super(instance, 105);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ShovelItem(new IItemTier() {
            public int func_200926_a() {
                return 6280;
            }

            public float func_200928_b() {
                return 24f;
            }

            public float func_200929_c() {
                return 8f;
            }

            public int func_200925_d() {
                return 20;
            }

            public int func_200927_e() {
                return 140;
            }

            public Ingredient func_200924_f() {
                // ArtifactualItem.block is looked up on each call, so a change to that holder
                // shows up here without rebuilding the tier.
                return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
            }
        }, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("artifactual_shovel"));
    }
}
