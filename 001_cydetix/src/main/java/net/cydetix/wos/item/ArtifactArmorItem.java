/*
 * Defines a four-piece armor set on one shared base class, whose constructor builds an anonymous
 * ArmorMaterial of fixed values for whichever slot a nested class passes. Each nested class fixes
 * its slot and texture path and applies MobEffectInstances in onArmorTick. Forge calls that hook
 * every tick while the piece is worn, so short durations keep the effects topped up and let them
 * lapse soon after removal. The helmet and chestplate grant longer, stronger effects when the
 * wearer's display name exactly matches one set string. The helmet also hands the attacker a
 * tagged copy of a SoulLinkHelper.tierTwo entry when that named player hits a mapped target.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.SoulLinkHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ArtifactArmorItem extends ArmorItem {
	public ArtifactArmorItem(EquipmentSlot slot, Item.Properties properties) {
		// Each piece gets its own material instance, but every one returns the same constants, so
		// a change here affects all four pieces alike.
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				return 0;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				return 15;
			}

			@Override
			public int m_6646_() {
				return 300;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			@Override
			public String m_6082_() {
				return "artifact_plate";
			}

			@Override
			public float m_6651_() {
				return 2;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends ArtifactArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Helmet, chestplate and boots share layer 1; only the leggings point at layer 2.
			return "wos:textures/models/armor/artifact_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {

			// The comparison is exact and case-sensitive on the display name's string, so any
			// prefix or styling added to the name drops the wearer to the weaker branch.
			String name = entity.m_5446_().getString();
			if (name.equals("PlayerOne")) {
				// The named wearer gets 40-tick effects at amplifier 4; since this runs every
				// tick, they stay at full strength while worn and outlast removal by about two
				// seconds.
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, false, false));
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 4, false, false));
				// Only the named wearer also has m_20254_(0) applied, again on every tick.
				entity.m_20254_(0);
			} else {
				// Other wearers get amplifier 2 for 10 ticks, which at 20 ticks per second wears
				// off about half a second after the helmet is removed.
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 2, false, false));
			}
		}

		@Override
		public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// The reward is keyed by the target's display name, so two mobs with the same
			// displayed name yield the same item.
			String name = attacker.m_5446_().getString();
			String targetname = target.m_5446_().getString();
			if (name.equals("PlayerOne")) {
				((Player) attacker).m_5661_(Component.m_237113_(targetname), true);
				// A target name absent from tierTwo gives null and skips the reward, so unlisted
				// targets give nothing.
				ItemStack reward = SoulLinkHelper.tierTwo.get(targetname);
				if (reward != null) {
					reward = reward.m_41777_();
					// The count is forced to 1 on a copy, so the stack held in the map is left
					// unchanged and each hit hands out a new stack.
					reward.m_41764_(1);
					// The tag is set before the stack is given, so the player receives it with
					// the tag.
					CompoundTag tag = new CompoundTag();
					// Every reward carries the same two fixed values, Owner "Void" and Level 10,
					// whatever the target was.
					tag.m_128359_("Owner", "Void");
					tag.m_128405_("Level", 10);
					reward.m_41751_(tag);
					ItemHandlerHelper.giveItemToPlayer((Player) attacker, reward);
				}
			}
			// The base result is returned in every branch, so the reward never changes what the
			// hit itself does.
			return super.m_7579_(stack, target, attacker);
		}
	}

	public static class Chestplate extends ArtifactArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			String name = entity.m_5446_().getString();
			// Same pattern as the helmet, with a different name string and f_19617_ in place of
			// f_19607_; there is no m_20254_ call here.
			if (name.equals("PlayerTwo")) {
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, false, false));
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 40, 4, false, false));
			} else {
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10, 2, false, false));
			}
		}
	}

	public static class Leggings extends ArtifactArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_2.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The leggings and boots check no name: every wearer gets amplifier 4 for 10 ticks.
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 4, false, false));
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 4, false, false));
		}
	}

	public static class Boots extends ArtifactArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 10, 4, false, false));
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 10, 4, false, false));
		}
	}
}
