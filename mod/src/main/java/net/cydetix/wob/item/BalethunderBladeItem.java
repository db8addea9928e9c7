/*
 * Registers the Balethunder blade, a LevelableItem that adds an extra hit to each melee strike.
 * When the stack has a tag, the integer "Level" in it sets both the extra damage and, plus two,
 * the value passed to func_70015_d. A stack without a tag runs only the superclass hit logic.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class BalethunderBladeItem extends WobModElements.ModElement {
    @ObjectHolder("wob:balethunder_blade")
    public static final Item block = null;

    public BalethunderBladeItem(WobModElements instance) {
        super(instance, 14);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    public static class ItemCustom extends LevelableItem {
        public ItemCustom() {
            super("balethunder_blade");
        }

        public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
            if (stack.func_77978_p() != null) {
                // With Level 5, the target takes 5.0 from DamageSource.field_180137_b and
                // func_70015_d receives 7.
                float dmg = stack.func_77978_p().func_74762_e("Level");
                // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.field_180137_b, dmg);
                target.func_70015_d((int) dmg + 2);
            }
            // The superclass result is returned on both paths, so LevelableItem's own hit handling
            // runs after the extra hit.
            return super.func_77644_a(stack, target, attacker);
        }
    }
}
