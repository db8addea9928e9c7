/*
 * Epic-rarity item with two name-gated effects. A hit by the player named ExampleUser1 gives a
 * level 10 item looked up by the struck entity's name. Each inventory tick gives any player holder
 * two hidden effects, stronger and longer for that name.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.SoulLinkHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

public class GuiltyRingItem extends Item {
	public GuiltyRingItem() {
		super((new Item.Properties()).m_41491_(null).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		String name = attacker.m_5446_().getString();
		String targetname = target.m_5446_().getString();

		if (name.equals("ExampleUser1")) {
			// Hand out the tier-two item linked to the struck entity's name
			((Player) attacker).m_5661_(Component.m_237113_(targetname), true);
			// The lookup key is the target's display string, so the map must hold an entry under
			// that exact text; with no entry, only the message is shown.
			ItemStack reward = SoulLinkHelper.tierTwo.get(targetname);
			if (reward != null) {
				reward = reward.m_41777_();
				reward.m_41764_(1);
				CompoundTag tag = new CompoundTag();
				tag.m_128359_("Owner", "Void");
				tag.m_128405_("Level", 10);
				// Attached with m_41751_, so the given stack carries Owner set to Void and Level
				// 10.
				reward.m_41751_(tag);
				ItemHandlerHelper.giveItemToPlayer((Player) attacker, reward);
			}
		}
		return super.m_7579_(stack, target, attacker);
	}

	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		String name = entity.m_5446_().getString();
		if (entity instanceof Player player) {
			if (name.equals("ExampleUser1")) {
				// The selected flag is not checked. Durations are in ticks, so 40 lasts two
				// seconds at amplifier 4 (level V); the two false flags keep the effects
				// ambient-free and hide their particles.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 4, false, false));
				player.m_20254_(0);
			} else {
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 2, false, false));
			}
		}
	}
}
