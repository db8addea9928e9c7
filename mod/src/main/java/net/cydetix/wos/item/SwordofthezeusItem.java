package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Each hit applies the item's attack damage and sets the target on fire.
 */
public class SwordofthezeusItem extends LevelableItem {
    public SwordofthezeusItem() {
        super(1);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269548_(), getAtkDamage(stack));
            // The fire duration is the level plus 2, truncated to an int. Level 0 gives 2.
            target.m_20254_((int) dmg + 2);
        }

        return super.m_7579_(stack, target, attacker);
    }
}
