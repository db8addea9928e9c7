/*
 * Melee weapon whose hit finishes off targets below half health and otherwise adds a normal bonus
 * hit.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class YamatoItem extends LevelableItem {
    public YamatoItem() {
        super(2);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // Below half means strictly less: with 20 maximum health, 9 health brings magic damage
            // of 20, while exactly 10 gets a mob-attack hit of getAtkDamage.
            if (target.m_21233_() / 2 > target.m_21223_()) {
                target.m_6469_(target.m_269291_().m_269341_(), target.m_21233_());
                ((Player) attacker).m_36346_();
            } else {
                target.m_6469_(target.m_269291_().m_269333_(attacker), getAtkDamage(stack));
            }
        }

        return super.m_7579_(stack, target, attacker);
    }
}
