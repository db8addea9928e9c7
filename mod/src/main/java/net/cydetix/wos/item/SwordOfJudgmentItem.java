/*
 * Melee weapon whose hit adds a second hit chosen by the target's effects: a CURSED target takes
 * its own maximum health, a BLESSED target makes the attacker take that amount instead, and any
 * other target takes getAtkDamage. SwordOfPrideItem gives its holders CURSED and SwordOfWisdomItem
 * gives its holders BLESSED, so which of those swords the target carries decides the outcome.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordOfJudgmentItem extends LevelableItem {
    public SwordOfJudgmentItem() {
        super("sword_of_judgment", 7);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // A stack without a tag skips the bonus hit, but the normal hit still runs through the
        // super call below.
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");
            Player atkr = (Player) attacker;
            // The amount comes from the target, not the attacker: a target with 40 maximum health
            // takes, or reflects, 40.
            float dmgDealt = target.m_21233_();

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // CURSED is checked first, so a target carrying both effects takes the damage itself.
            if (target.m_21023_(WosModMobEffects.CURSED.get())) {
                target.m_6469_(target.m_269291_().m_269333_(attacker), dmgDealt);
            } else if (target.m_21023_(WosModMobEffects.BLESSED.get())) {
                attacker.m_6469_(target.m_269291_().m_269333_(attacker), dmgDealt);
            } else
                target.m_6469_(target.m_269291_().m_269333_(attacker), getAtkDamage(stack));

            atkr.m_36346_();
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

}
