/*
 * Melee weapon whose hit adds a second hit scaled by the attacker's experience level, and which
 * gives whoever carries it BLESSED. The bonus hit needs a Level entry in the stack's tag, and the
 * normal hit in the super call runs regardless.
 */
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

public class SwordOfWisdomItem extends LevelableItem {
    public SwordOfWisdomItem() {
        super("sword_of_wisdom", 7);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null && stack.m_41783_().m_128441_("Level")) {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Level times the player's experience level: level 2 at experience level 30 gives 60,
            // while a player at experience level 0 falls back to getAtkDamage.
            float dmgDealt = dmg * ((Player) attacker).f_36078_;

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // The larger of the product and getAtkDamage is dealt, and a tie uses getAtkDamage.
            if (dmgDealt > getAtkDamage(stack)) {
                target.m_6469_(target.m_269291_().m_269333_(attacker), dmgDealt);
            } else {
                target.m_6469_(target.m_269291_().m_269333_(attacker), getAtkDamage(stack));
            }

            ((Player) attacker).m_36346_();
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);

        // Every inventory tick renews a 10-tick BLESSED at amplifier 3 with ambient and particles
        // off, which SwordOfJudgmentItem checks to turn its extra damage back on the attacker.
        if (entity instanceof LivingEntity) {
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(WosModMobEffects.BLESSED.get(), 10, 3, false, false));
        }
    }
}
