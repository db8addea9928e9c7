/*
 * Defines a levelled sword whose melee hits add a lightning-type hit and set the target on fire,
 * both scaled by the Level int in the stack's tag. The extra hit and the fire are applied before
 * the parent's own hit handling.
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
public class SwordofthezeusItem extends WobModElements.ModElement {
	@ObjectHolder("wob:swordofthezeus")
	public static final Item block = null;
	public SwordofthezeusItem(WobModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("ExampleUserA", "swordofthezeus", 1);
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			if (stack.func_77978_p() != null) {
				float dmg = stack.func_77978_p().func_74762_e("Level");
				// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
				target.field_70172_ad = 0;
				target.func_70097_a(DamageSource.field_180137_b, dmg);
				// Burn time in seconds is Level plus 2: Level 3 burns for 5 seconds, and a tag
				// without Level still burns for 2.
				target.func_70015_d((int) dmg+2);
			}
			return super.func_77644_a(stack, target, attacker);
		}
	}
}
