package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * Levelable sword whose effect depends on the target's curse or blessing.
 */
public class SwordOfJudgmentItem extends LevelableItem {
    public SwordOfJudgmentItem(){
        super("sword_of_judgment", 7);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            float dmg = stack.m_41783_().m_128451_("Level");
            Player atkr = (Player) attacker;
            float dmgDealt = target.m_21233_();
            // A cursed target takes damage equal to its full max health; a blessed one reflects
            // that amount onto the attacker instead. Curse is checked first, so a target with both
            // is struck.
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            if(target.m_21023_(WosModMobEffects.CURSED.get())){
                target.m_6469_(DamageSource.m_19370_(attacker), dmgDealt);
            }else if(target.m_21023_(WosModMobEffects.BLESSED.get())){
                attacker.m_6469_(DamageSource.m_19370_(target), dmgDealt);
            }else{
                // Neither effect: flat 15 + Level.
                target.m_6469_(DamageSource.m_19370_(attacker), 15+dmg);
            }
            atkr.m_36346_();
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

}
