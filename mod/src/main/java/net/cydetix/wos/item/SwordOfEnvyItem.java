package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordOfEnvyItem extends LevelableItem {

    public SwordOfEnvyItem() {
        super("sword_of_envy", 7);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {        
        // The bonus applies only when the stack carries a "Level".
        if(stack.m_41783_() != null && stack.m_41783_().m_128441_("Level")){
            // how much more max health the target has than the attacker
            float healthGap = target.m_21233_() - attacker.m_21233_();
            // scale the difference by the level
            float dmg = stack.m_41783_().m_128451_("Level");
            // At level 7 the whole difference is dealt, e.g. 40 vs 20 max health at level 7 gives
            // 20, at level 3 about 8.6.
            float dmgDealt = dmg / 7 * healthGap;

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // Attack the target with the weapon's amount of damage
            // choose the best one
            if (dmgDealt > getAtkDamage(stack))
                target.m_6469_(target.m_269291_().m_269333_(attacker), dmgDealt);
            else
                target.m_6469_(target.m_269291_().m_269333_(attacker), getAtkDamage(stack));

            // Reset attack strength.
            ((Player)attacker).m_36346_();
        }
        return super.m_7579_(stack, target, attacker);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction)
    {
    	return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
    
    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected)
    {
        super.m_6883_(itemstack, world, entity, slot, selected);

        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            living.m_7292_(new MobEffectInstance(WosModMobEffects.CURSED.get(), 10, 3, false, false));
        }
    }
}
