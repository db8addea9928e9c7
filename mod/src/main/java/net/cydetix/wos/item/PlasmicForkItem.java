package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Levelable fork whose hit adds damage and burning when the stack has any tag.
 */
public class PlasmicForkItem extends LevelableItem{

    public PlasmicForkItem()
    {
        super("plasmic_fork");
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if(stack.m_41783_()!=null)
        {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269387_(),getAtkDamage(stack));
            // Burn time is the level plus 2. Example: Level 3 gives 5, and an untagged level reads
            // as 0, giving 2.
            target.m_20254_((int)dmg+2);
        }
        return super.m_7579_(stack, target, attacker);
    }
}
