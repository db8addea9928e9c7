package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Levelable blade whose bonus hit only happens once the stack carries a "Level" tag.
 */
public class HoarfrostBladeItem extends LevelableItem{

    public HoarfrostBladeItem()
    {
        super("hoarfrost_blade");
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Without a tag or "Level" key, only the base hit from super applies.
        if(stack.m_41783_()!=null&&stack.m_41783_().m_128441_("Level")) {
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269109_(),getAtkDamage(stack));
        }
        return super.m_7579_(stack, target, attacker);
    }
}
