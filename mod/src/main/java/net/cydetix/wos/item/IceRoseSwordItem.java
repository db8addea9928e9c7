/*
 * A levelable sword whose hit adds a strike of 15 plus the stored Level and applies a 100-tick
 * effect at amplifier 2, as long as the stack carries a tag.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IceRoseSwordItem extends LevelableItem{

    public IceRoseSwordItem()
    {
        super("ice_rose_sword");
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if(stack.m_41783_()!=null)
        {
            // With Level 10 the extra strike deals 15 + 10 = 25. This branch needs only a tag to
            // exist, not the Level key itself.
            float dmg = stack.m_41783_().m_128451_("Level");
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269109_(),15+dmg);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
        }
        return super.m_7579_(stack, target, attacker);
    }
}
