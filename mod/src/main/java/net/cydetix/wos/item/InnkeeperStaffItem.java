package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Levelable staff with a sweeping area hit gated on the "Level" tag.
 */
public class InnkeeperStaffItem extends LevelableItem{

    public InnkeeperStaffItem()
    {
        super(1);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if(stack.m_41783_()!=null && stack.m_41783_().m_128441_("Level"))
        {
            ((Player)attacker).m_36346_();
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269387_(),getAtkDamage(stack));
            // Burn time is the rounded attack damage. Example: 7.6 damage gives 8.
            target.m_20254_(Math.round(getAtkDamage(stack)));
            List<LivingEntity> livingentities=attacker.m_9236_().m_45976_(LivingEntity.class,stack.getSweepHitBox((Player)attacker,target));

            // Sweep: knock back, damage and ignite every nearby entity other than the attacker, the target and its allies
            for (LivingEntity livingentity : livingentities) {
                if (livingentity != attacker && livingentity != target && !attacker.m_7307_(livingentity)
                        && (!(livingentity instanceof ArmorStand) || !((ArmorStand)livingentity).m_31677_())
                        && attacker.m_20280_(livingentity) < 9.0D) {
                    // 0.017453292 is π/180, which turns the attacker's yaw into radians for the
                    // knockback direction.
                    livingentity.m_147240_(0.4000000059604645D, Mth.m_14031_(attacker.m_146908_() * 0.017453292F), -Mth.m_14089_(attacker.m_146908_() * 0.017453292F));
                    // Sweep victims take 15 more than the primary target.
                    livingentity.m_6469_(target.m_269291_().m_269387_(),15+getAtkDamage(stack));
                    livingentity.m_20254_(Math.round(getAtkDamage(stack)));
                }
            }
        }
        return super.m_7579_(stack, target, attacker);
    }
}
