/*
 * Defines four armor pieces that share one anonymous armor material and apply mob effects to
 * whoever holds them. The abstract base builds that material from fixed numbers, and each subclass
 * picks its slot and a texture path. Each call of the per-holder handler m_6883_ reapplies
 * short-lived effects; the helmet and chestplate give stronger, longer effects to one fixed
 * display name. The helmet also hands out a tagged item when that name hits a target, and the
 * chestplate allows elytra flight.
 */
package net.cydetix.wos.item;

import java.util.List;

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
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ArtifactArmorItem extends ArmorItem {
	public ArtifactArmorItem(ArmorItem.Type slot, net.minecraft.world.item.Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type slot) {
				return 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type slot) {
				return 15;
			}

			@Override
			public int m_6646_() {
				return 30;
			}

			@Override
			public SoundEvent m_7344_() {
				// The equip sound is looked up in the Forge sound registry on each call rather
				// than stored.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "artifact_armor";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends ArtifactArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_1.png";
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity holder, int slot, boolean selected) {
			super.m_6883_(itemstack, world, holder, slot, selected);
			// Only Player holders are affected; each call re-adds both effects with no particles,
			// and the short durations mean they lapse soon after the calls stop.
			if (holder instanceof Player entity) {
				String name = entity.m_5446_().getString();
				// A holder whose display name equals one fixed string gets amplifier 4 for 40
				// ticks and has m_20254_ called with 0; every other player gets amplifier 2 for 10
				// ticks.
				if (name.equals("ExamplePlayerA")) {
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 4, false, false));
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, false, false));
					entity.m_20254_(0);
				} else {
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 2, false, false));
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
				}
			}
		}

		/**
		 * Only for an attacker with the fixed display name: the target's name is sent to the
		 * attacker, then the item SoulLinkHelper.tierTwo maps to that name is given as a single
		 * stack tagged Level 10; the base behaviour runs for every hit.
		 */
		public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			String name = attacker.m_5446_().getString();
			String targetname = target.m_5446_().getString();
			if (name.equals("ExamplePlayerA")) {
				((Player) attacker).m_5661_(Component.m_237113_(targetname), true);
				ItemStack reward = new ItemStack(SoulLinkHelper.tierTwo.get(targetname));
				reward.m_41764_(1);
				CompoundTag tag = new CompoundTag();
				// The tag is set before the stack is given, so the given item carries it.
				tag.m_128405_("Level", 10);
				reward.m_41751_(tag);
				ItemHandlerHelper.giveItemToPlayer((Player) attacker, reward);
			}
			return super.m_7579_(stack, target, attacker);
		}
	}

	public static class Chestplate extends ArtifactArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_1.png";
		}

		@Override
		public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
			return true;
		}

		@Override
		public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
			// Only while the level's f_46443_ flag is false, the game event fires on every tenth
			// tick: flightTicks 9 gives 10 and emits, while 10 gives 11 and does not; returning
			// true keeps flight going.
			if (!entity.m_9236_().f_46443_) {
				int nextFlightTick = flightTicks + 1;
				if (nextFlightTick % 10 == 0) {
					entity.m_146850_(GameEvent.f_223705_);
				}
			}
			return true;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity holder, int slot, boolean selected) {
			super.m_6883_(itemstack, world, holder, slot, selected);
			// Unlike the helmet, any LivingEntity holder qualifies; the same fixed name gets
			// amplifier 4 for 40 ticks, others amplifier 2 for 10.
			if (holder instanceof LivingEntity entity) {
				String name = entity.m_5446_().getString();
				if (name.equals("ExamplePlayerB")) {
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, false, false));
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 40, 4, false, false));
				} else {
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
					entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10, 2, false, false));
				}
			}
		}
	}

	public static class Leggings extends ArtifactArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_2.png";
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity holder, int slot, boolean selected) {
			super.m_6883_(itemstack, world, holder, slot, selected);
			if (holder instanceof LivingEntity entity) {
				// Both setters take the value of entity.m_6144_() on each call, so they follow
				// that state tick by tick.
				entity.m_20331_(entity.m_6144_());
				entity.m_6842_(entity.m_6144_());
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 4, false, false));
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 4, false, false));
			}
		}

		// Dropped while crouched, the leggings take the flags with them; no tick of theirs clears
		// them any more.
		@Override
		public boolean onDroppedByPlayer(ItemStack item, Player player) {
			// Returning true lets the drop go ahead once both flags are reset to false.
			player.m_20331_(false);
			player.m_6842_(false);
			return true;
		}
	}

	public static class Boots extends ArtifactArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "wos:textures/models/armor/artifact_layer_1.png";
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity holder, int slot, boolean selected) {
			super.m_6883_(itemstack, world, holder, slot, selected);
			// Any living holder gets both effects at amplifier 4 for 10 ticks, renewed on each
			// call.
			if (holder instanceof LivingEntity entity) {
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 10, 4, false, false));
				entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 10, 4, false, false));
			}
		}
	}
}
