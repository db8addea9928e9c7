package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PlasmicForkItem extends LevelableItem {

	public PlasmicForkItem() {
		super("plasmic_fork");
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The bonus applies only to stacks with a tag; untagged stacks fall straight through to
		// the parent hit logic.
		if (stack.m_41783_() != null) {
			float dmg = stack.m_41783_().m_128451_("Level");
			// Level 3 gives 18 extra damage and 5 burn, because the cast truncates the Level to an
			// int before adding 2.
			// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
			target.f_19802_ = 0;
			target.m_6469_(DamageSource.f_19305_, 15 + dmg);
			target.m_20254_((int) dmg + 2);
		}

		return super.m_7579_(stack, target, attacker);
	}
}
