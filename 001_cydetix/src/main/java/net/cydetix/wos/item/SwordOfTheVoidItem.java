/*
 * A sword that hits the target, and every mob the sweep box catches, for the larger of max health
 * times Level/100 and 15 plus Level. Swept mobs are also knocked back along the attacker's facing.
 * The sweep needs the attacker to be a Player.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordOfTheVoidItem extends LevelableItem {
    public SwordOfTheVoidItem(){
        super("sword_of_the_void", 100);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            float dmg = stack.m_41783_().m_128451_("Level");
            // Example: Level 40 against max health 500 gives 200, above 55. Against max health 30
            // it gives 12, so 55 is dealt.
            float dmgpercent = dmg/100;
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            if(target.m_21233_() * dmgpercent>15+dmg){
                target.m_6469_(DamageSource.f_19317_, target.m_21233_() * dmgpercent);
            }else{
                target.m_6469_(DamageSource.f_19317_, 15+dmg);
            }
            ((Player)attacker).m_36346_();

            // The candidate list is every LivingEntity in the stack's sweep box. The filter below
            // then keeps only close, non-allied mobs other than the two fighters.
            for(LivingEntity livingentity : attacker.f_19853_.m_45976_(LivingEntity.class, stack.getSweepHitBox((Player)attacker, target))) {
                // Sweep skips the attacker, the target, allies, marker armor stands, and anything 3
                // blocks or more away.
                if (livingentity != attacker && livingentity != target && !attacker.m_7307_(livingentity) && (!(livingentity instanceof ArmorStand) || !((ArmorStand)livingentity).m_31677_()) && attacker.m_20280_(livingentity) < 9.0D) {
                    // The knockback of 0.4 uses the attacker's yaw, so mobs are pushed the way the
                    // attacker faces.
                    livingentity.m_147240_(0.4F, Mth.m_14031_(attacker.m_146908_() * ((float)Math.PI / 180F)), -Mth.m_14089_(attacker.m_146908_() * ((float)Math.PI / 180F)));
                    if(livingentity.m_21233_() * dmgpercent>15+dmg){
                        livingentity.m_6469_(DamageSource.f_19317_, livingentity.m_21233_() * dmgpercent);
                    }else{
                        livingentity.m_6469_(DamageSource.f_19317_, 15+dmg);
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
