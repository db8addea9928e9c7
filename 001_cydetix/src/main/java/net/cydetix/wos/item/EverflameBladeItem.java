package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EverflameBladeItem extends LevelableItem {

   public EverflameBladeItem() {
      super("everflame_blade");
   }

   @Override
   public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
      if(itemstack.m_41783_() != null) {
         // A missing "Level" key reads as 0, giving 15 extra fire damage and 2 seconds of burning.
         float dmg = itemstack.m_41783_().m_128451_("Level");

         // This extra hit is dealt in addition to the normal melee damage from the superclass.
         // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
         entity.f_19802_ = 0;
         entity.m_6469_(DamageSource.f_19305_, 15 + dmg);
         entity.m_20254_((int) dmg + 2);
      }
      return super.m_7579_(itemstack, entity, sourceentity);
   }
}
