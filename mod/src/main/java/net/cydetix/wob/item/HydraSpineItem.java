/*
 * On every inventory tick, whatever the slot, gives a living holder a hidden field_76428_l effect
 * whose amplifier grows with the health they are missing, and adds nothing at full health.
 */
package net.cydetix.wob.item;

import net.cydetix.wob.LevelableItem;
import net.cydetix.wob.WobModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class HydraSpineItem extends WobModElements.ModElement {
	@ObjectHolder("wob:hydra_spine")
	public static final Item block = null;
	public HydraSpineItem(WobModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends LevelableItem {
		public ItemCustom() {
			super("hydra_spine");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			if (entity instanceof LivingEntity) {
				LivingEntity refEntity = (LivingEntity) entity;

				// The amplifier is the missing health truncated: max 20 and health 13.5 give 6.5,
				// so amplifier 6; health 19.5 gives 0.5, so amplifier 0.
				float healAmount = refEntity.func_110138_aP() - refEntity.func_110143_aJ();
				if (refEntity.func_110138_aP() > refEntity.func_110143_aJ()){
					// The trailing true and false mark the effect as ambient and hide its
					// particles.
					refEntity.func_195064_c(new EffectInstance(Effects.field_76428_l, 900, (int) healAmount, true, false));
				}
			}
		}
	}
}
