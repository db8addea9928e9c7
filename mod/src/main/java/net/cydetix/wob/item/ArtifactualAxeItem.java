/*
 * Registers one axe whose anonymous IItemTier is created inside the supplier, so each call of the
 * supplier builds a fresh tier and item. The tier returns 6280, 24, 8, 20 and 140, the same
 * numbers as the other Artifactual tools. The axe passes 1f and -3f to its constructor and uses
 * ItemGroup.field_78040_i.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactualAxeItem extends WobModElements.ModElement {
    /**
     * Forge injects the item registered as wob:artifactual_axe here. The field is null before
     * then.
     */
    @ObjectHolder("wob:artifactual_axe")
    public static final Item block = null;
    public ArtifactualAxeItem(WobModElements instance) {
        super(instance, 103);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new AxeItem(new IItemTier() {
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
                // ArtifactualItem.block is read each time this method runs, so repairs depend on
                // that item already being registered.
                return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
            }
        }, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("artifactual_axe"));
    }
}
