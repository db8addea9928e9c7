package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for a sword whose hit damage and burn time grow with the stack's stored "Level".
 */
@WobModElements.ModElement.Tag
public class EverflameBladeItem extends WobModElements.ModElement {
	@ObjectHolder("wob:everflame_blade")
	public static final Item block = null;
	public EverflameBladeItem(WobModElements instance) {
		// The number passed to the parent constructor is this element's sort key among the mod's
		// elements; keep it unique.
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("everflame_blade");
		}
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			float dmg;
			// Stacks with no tag (never levelled) get no bonus effect; only the parent's hit
			// handling runs.
			if (stack.func_77978_p() != null) {
				dmg = stack.func_77978_p().func_74762_e("Level");
				// Extra damage equals the level, so level 5 deals 5 bonus damage.
				// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
				target.field_70172_ad = 0;
				target.func_70097_a(DamageSource.field_76372_a, dmg);
				// Burn time is level + 2 seconds, so level 5 burns for 7 seconds and level 0 still
				// burns for 2.
				target.func_70015_d((int) dmg + 2);
			}
			return super.func_77644_a(stack, target, attacker);
		}
	}
}
