/*
 * Levelable sword whose hit deals the larger of a Level-percent share of max health and the
 * stack's attack damage. This damage goes to the target and to each nearby entity in the sweep box
 * that passes the filters. Right-clicking dashes the player at speed 9 with a 20-tick spin and a
 * 20-tick cooldown, and only the default sword tool actions are allowed.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class StarnightItem extends LevelableItem {

    public StarnightItem() {
        super("starnight",100);
    }

	@Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Without a Level key, the bonus hit and the sweep are both skipped, and only the parent
        // handling runs.
        if (stack.m_41783_() != null && stack.m_41783_().m_128441_("Level")) {
            // calculate percentage of max health to deal
            float dmg = stack.m_41783_().m_128451_("Level");
            // Level works as a percentage: Level 5 gives 0.05, so a target with 200 max health
            // takes 10 unless getAtkDamage(stack) is larger.
            float dmgPercent = dmg / 100f;

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // Deal attack damage
            // choose the best one
            if (target.m_21233_() * dmgPercent > getAtkDamage(stack))
                target.m_6469_(target.m_269291_().m_269341_(), target.m_21233_() * dmgPercent);
            else
                target.m_6469_(target.m_269291_().m_269341_(), getAtkDamage(stack));

            ((Player)attacker).m_36346_();

            // Sweep Attack
            for (LivingEntity livingentity : attacker.m_9236_()
                    .m_45976_(LivingEntity.class, stack.getSweepHitBox((Player) attacker, target))) {
                // Skips the attacker, the target, its allies, marker armor stands and anything 3 or more
                // blocks away (squared distance 9).
                if (livingentity != attacker && livingentity != target && !attacker.m_7307_(livingentity)
                        && (!(livingentity instanceof ArmorStand) || !((ArmorStand) livingentity).m_31677_())
                        && attacker.m_20280_(livingentity) < 9.0D) {
                    // Each swept entity gets a 0.4-strength knockback in a direction set by the
                    // attacker's yaw, then the same larger-of-two damage. Its hurt immunity is not
                    // cleared first, unlike the main target's.
                    livingentity.m_147240_(0.4F,
                            Mth.m_14031_(attacker.m_146908_() * ((float) Math.PI / 180F)),
                            -Mth.m_14089_(attacker.m_146908_() * ((float) Math.PI / 180F)));
                    if (livingentity.m_21233_() * dmgPercent > getAtkDamage(stack))
                        livingentity.m_6469_(livingentity.m_269291_().m_269341_(), livingentity.m_21233_() * dmgPercent);
                    else
                        livingentity.m_6469_(livingentity.m_269291_().m_269341_(), getAtkDamage(stack));
                }
            }

        }

        // The parent handling runs after the bonus and the sweep, and also when they were skipped.
        return super.m_7579_(stack, target, attacker);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);

        float yaw = player.m_146908_();
        float pitch = player.m_146909_();

        // calculate motion
        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float y = -Mth.m_14031_(pitch * 0.017453292F);
        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        // The unit look vector is scaled to 9, e.g. pitch -90 (straight up) gives about (0, 1, 0)
        // and a push of about (0, 9, 0).
        float length = Mth.m_14116_(x * x + y * y + z * z);
        float speed = 9f;
        x *= speed / length;
        y *= speed / length;
        z *= speed / length;
        player.m_5997_(x, y, z);

        player.m_204079_(20);

        // The cooldown is 20 ticks, as long as the spin, against 60 for the other dashing items
        // here.
        player.m_36335_().m_41524_(this, 20);

        if (player.m_20096_()) {
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0, jumpPower, 0));
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }


    /**
     * Forge calls this to ask about tool actions; only members of the default sword set are
     * accepted, whatever the stack holds.
     */
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction)
    {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

}
