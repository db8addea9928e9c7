/*
 * Registers one pickaxe whose anonymous IItemTier, created fresh on each supplier call, returns
 * 6280, 24, 8, 20 and 140 and repairs with ArtifactualItem.block. The constructor receives 1 and
 * -3f after the tier, and the item goes to ItemGroup.field_78040_i like the axe, hoe and shovel.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactualPickaxeItem extends WobModElements.ModElement {
    /**
     * Forge sets this field to the item registered as wob:artifactual_pickaxe. It reads null
     * before that.
     */
    @ObjectHolder("wob:artifactual_pickaxe")
    public static final Item block = null;
    public ArtifactualPickaxeItem(WobModElements instance) {
        super(instance, 102);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
                // The holder field is read when this method is called, so the ingredient needs
                // ArtifactualItem's item to be registered first.
                return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
            }
        }, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
        }.setRegistryName("artifactual_pickaxe"));
    }
}
