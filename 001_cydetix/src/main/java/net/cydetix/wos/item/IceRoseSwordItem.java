package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IceRoseSwordItem extends LevelableItem {
	public IceRoseSwordItem() {
		super("ice_rose_sword");
	}

	/**
	 * The extra hit only happens with a tag: 15 plus Level, e.g. Level 3 deals 18. Afterwards
	 * f_19597_ is applied for 100 ticks, 5 seconds at 20 per second, at amplifier 2.
	 */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (stack.m_41783_() != null) {
			float dmg = stack.m_41783_().m_128451_("Level");
			// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
			target.f_19802_ = 0;
			target.m_6469_(DamageSource.f_146701_, 15.0F + dmg);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
		}
		return super.m_7579_(stack, target, attacker);
	}
}
