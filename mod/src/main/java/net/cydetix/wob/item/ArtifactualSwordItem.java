/*
 * Registers one sword whose anonymous IItemTier returns the same five numbers and repair item as
 * the other Artifactual tools. It is the only tool here that passes 3 as the first number after
 * the tier. It also uses ItemGroup.field_78037_j, the tab the armor files use, rather than the tab
 * the other tools use.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactualSwordItem extends WobModElements.ModElement {
    /**
     * Forge sets this field to the item registered as wob:artifactual_sword. It reads null before
     * registration.
     */
    @ObjectHolder("wob:artifactual_sword")
    public static final Item block = null;
    public ArtifactualSwordItem(WobModElements instance) {
        super(instance, 104);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new SwordItem(new IItemTier() {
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
                // The ingredient is created from the holder field at call time, so it depends on
                // ArtifactualItem's item being registered.
                return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
            }
        }, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
        }.setRegistryName("artifactual_sword"));
    }
}
