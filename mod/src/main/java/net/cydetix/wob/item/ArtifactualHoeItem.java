/*
 * Registers one hoe built from an anonymous IItemTier inside the supplier, with the same five
 * numbers and repair item as the other Artifactual tools. It differs from the axe only in passing
 * 0 instead of 1f as the first number after the tier. The empty anonymous subclass adds no
 * overrides.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactualHoeItem extends WobModElements.ModElement {
    /**
     * Forge injects the item registered as wob:artifactual_hoe here. The field stays null until
     * registration.
     */
    @ObjectHolder("wob:artifactual_hoe")
    public static final Item block = null;
    public ArtifactualHoeItem(WobModElements instance) {
        super(instance, 106);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new HoeItem(new IItemTier() {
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
                // This reads the holder field at call time, not when the tier is built.
                return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
            }
        }, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("artifactual_hoe"));
    }
}
