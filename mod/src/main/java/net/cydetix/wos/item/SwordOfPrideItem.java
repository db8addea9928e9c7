/*
 * Melee weapon whose hit adds a second hit scaled by the attacker's own maximum health, and which
 * marks whoever carries it with CURSED. The bonus hit is tried only when the stack's tag holds a
 * Level entry, and the normal hit runs through the super call either way.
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

public class SwordOfPrideItem extends LevelableItem {
    public SwordOfPrideItem() {
        super("sword_of_pride", 7);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null && stack.m_41783_().m_128441_("Level")) {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Level times the attacker's maximum health: level 3 with 20 maximum health gives 60.
            float dmgDealt = dmg * attacker.m_21233_();

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // The larger of that product and getAtkDamage is dealt, so getAtkDamage acts as the
            // floor, and a tie also uses getAtkDamage.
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

        // Every inventory tick renews a 10-tick CURSED at amplifier 3, with ambient and particles
        // off, so the effect lasts only while the sword is carried and fades soon after.
        if (entity instanceof LivingEntity) {
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(WosModMobEffects.CURSED.get(), 10, 3, false, false));
        }
    }
}
