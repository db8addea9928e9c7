package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class SwordOfTheVoidItem extends WobModElements.ModElement {
	@ObjectHolder("wob:sword_of_the_void")
	public static final Item block = null;
	public SwordOfTheVoidItem(WobModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("sword_of_the_void");
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			if (stack.func_77978_p() != null) {
				float dmg = stack.func_77978_p().func_74762_e("Level");
				// Damage is the larger of a fifth of the target's max health and the stored Level;
				// for a target with 100 max health and Level 12, this deals 20.
				// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
				target.field_70172_ad = 0;
				if (target.func_110138_aP() / 5f > dmg) {
					target.func_70097_a(DamageSource.field_76380_i, target.func_110138_aP() / 5f);
				} else {
					target.func_70097_a(DamageSource.field_76380_i, dmg);
				}
			}
			return super.func_77644_a(stack, target, attacker);
		}
	}
}
