/*
 * Melee weapon whose hit adds magic damage worth a percentage of the target's maximum health, then
 * repeats that hit, with knockback, on other living entities near the target. The stack's Level
 * tag sets the percentage, and getAtkDamage is the lowest amount any struck entity takes.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordOfTheVoidItem extends LevelableItem {
    public SwordOfTheVoidItem() {
        super("sword_of_the_void", 100);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Level as a fraction: level 25 gives 0.25, so a target with 40 maximum health would
            // take 10, but if getAtkDamage returned 12, the target takes 12 instead.
            float dmgpercent = dmg / 100;
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            if (target.m_21233_() * dmgpercent > getAtkDamage(stack)) {
                target.m_6469_(target.m_269291_().m_269341_(), target.m_21233_() * dmgpercent);
            } else {
                target.m_6469_(target.m_269291_().m_269341_(), getAtkDamage(stack));
            }

            ((Player) attacker).m_36346_();

            // Candidates come from the sweep hit box that the stack reports around the main
            // target, and are then filtered.
            for (LivingEntity livingentity : attacker.m_9236_()
                    .m_45976_(LivingEntity.class, stack.getSweepHitBox((Player) attacker, target))) {
                // Skips the attacker, the main target, the attacker's allies and marker armor
                // stands, and passes only entities within 3 blocks of the attacker, since squared
                // distance is compared with 9.
                if (livingentity != attacker && livingentity != target && !attacker.m_7307_(livingentity)
                        && (!(livingentity instanceof ArmorStand)
                                || !((ArmorStand) livingentity).m_31677_())
                        && attacker.m_20280_(livingentity) < 9.0D) {
                    // Knockback of 0.4 pushes them away along the attacker's facing, from the sine
                    // and cosine of its yaw in radians.
                    livingentity.m_147240_(0.4F,
                            Mth.m_14031_(attacker.m_146908_() * ((float) Math.PI / 180F)),
                            -Mth.m_14089_(attacker.m_146908_() * ((float) Math.PI / 180F)));

                    // Each swept entity takes the same percentage of its own maximum health, again
                    // with getAtkDamage as the floor.
                    if (livingentity.m_21233_() * dmgpercent > getAtkDamage(stack)) {
                        livingentity.m_6469_(target.m_269291_().m_269341_(), livingentity.m_21233_() * dmgpercent);

                    } else {
                        livingentity.m_6469_(target.m_269291_().m_269341_(), getAtkDamage(stack));

                    }

                }
            }
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
