/*
 * Makes a levelable blade add a second hit on every melee strike, sized by the stack's Level tag,
 * and slow the target, before LevelableItem's own hit handling runs.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class HoarfrostBladeItem extends WobModElements.ModElement {
	@ObjectHolder("wob:hoarfrost_blade")
	public static final Item block = null;
	public HoarfrostBladeItem(WobModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("hoarfrost_blade");
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A stack with no tag skips the bonus entirely; a tag without Level reads 0, so the
			// extra hit does nothing but the slowdown still applies, and Level 4 adds a 4-damage
			// hit.
			if (stack.func_77978_p() != null) {
				float dmg = stack.func_77978_p().func_74762_e("Level");
				// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
				target.field_70172_ad = 0;
				target.func_70097_a(DamageSource.field_76369_e, dmg);
				// EffectInstance takes duration then amplifier, so this lasts 100 ticks at
				// amplifier 2.
				target.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 2));
			}
			return super.func_77644_a(stack, target, attacker);
		}
	}
}
