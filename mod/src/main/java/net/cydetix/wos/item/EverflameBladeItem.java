package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Levelable blade that adds extra damage and fire on hit.
 */
public class EverflameBladeItem extends LevelableItem {

    public EverflameBladeItem(){
        super("everflame_blade");
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Bonus only applies once the stack carries a "Level" tag.
        if (itemstack.m_41783_() != null) {
            if (itemstack.m_41783_().m_128441_("Level")) {
                // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
                entity.f_19802_ = 0;
                entity.m_6469_(entity.m_269291_().m_269387_(), this.getAtkDamage(itemstack));
                // Fire duration in seconds equals the attack damage, truncated.
                entity.m_20254_((int) this.getAtkDamage(itemstack));
            }
        }
        return super.m_7579_(itemstack, entity, sourceentity);
    }
}
