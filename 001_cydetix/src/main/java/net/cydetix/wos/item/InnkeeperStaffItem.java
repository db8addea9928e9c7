/*
 * Levelable item whose hit deals 15 plus the stack's Level in damage of source f_19307_ to the
 * target and to each qualifying entity in the sweep box. Sweep victims are knocked back along the
 * attacker's facing, and each entity hit has the rounded level passed to m_20254_.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class InnkeeperStaffItem extends LevelableItem {
	public InnkeeperStaffItem() {
		super("ExampleUser7", "innkeeper_staff", 1, Enchantments.f_44981_, Enchantments.f_44984_, Enchantments.f_44977_);
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (stack.m_41783_() != null) {
			float dmg = stack.m_41783_().m_128451_("Level");

			((Player) attacker).m_36346_();
			// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
			target.f_19802_ = 0;
			target.m_6469_(DamageSource.f_19307_, 15.0F + dmg);
			// Math.round turns the float level into an int; Level 7 passes 7.
			target.m_20254_(Math.round(dmg));
			List<LivingEntity> list = attacker.f_19853_.m_45976_(LivingEntity.class, stack.getSweepHitBox((Player) attacker, target));

			for (LivingEntity livingEntity : list) {
				// Same filter as the file item's sweep: not the attacker or target, not accepted
				// by m_7307_, not an armor stand where m_31677_ holds, and a distance measure
				// under 9.0.
				if (livingEntity != attacker && livingEntity != target && !attacker.m_7307_(livingEntity) && (!(livingEntity instanceof ArmorStand) || !((ArmorStand) livingEntity).m_31677_())
						&& attacker.m_20280_(livingEntity) < 9.0D) {
					livingEntity.m_147240_(0.4000000059604645D, Mth.m_14031_(attacker.m_146908_() * 0.017453292F), -Mth.m_14089_(attacker.m_146908_() * 0.017453292F));
					livingEntity.m_6469_(DamageSource.f_19307_, 15.0F + dmg);
					livingEntity.m_20254_(Math.round(dmg));
				}
			}
		}

		return super.m_7579_(stack, target, attacker);
	}


}
