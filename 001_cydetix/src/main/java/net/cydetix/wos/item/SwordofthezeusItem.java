package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Sword whose hit adds damage and burning scaled by the stack's "Level" tag.
 */
public class SwordofthezeusItem extends LevelableItem {

    public SwordofthezeusItem() {
        super("PlayerOne", "swordofthezeus", 1);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Stacks with no tag skip the bonus entirely; a tag without "Level" reads as 0.
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(DamageSource.f_19306_, dmg);
            // Burn seconds are level plus 2, so even level 0 sets the target alight for 2 seconds.
            target.m_20254_((int) dmg + 2);
        }
        return super.m_7579_(stack, target, attacker);
    }
}
