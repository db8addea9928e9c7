package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordOfGluttonyItem extends LevelableItem {

    public SwordOfGluttonyItem() {
        super("sword_of_gluttony", 7);
    }
   
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    	// The bonus needs a tagged stack and a player attacker, since it reads that player's food
    	// level.
    	if(stack.m_41783_() != null && attacker instanceof Player player){
            float dmg = stack.m_41783_().m_128451_("Level");
            // Food runs 0 to 20, so a full bar gives 0; e.g. level 2 at food 14 gives 2 * 2 * 6 =
            // 24.
            float dmgDealt = (2 * dmg) * (20 - player.m_36324_().m_38702_()); // multiply by missing food

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // if the target is below a quarter of its max health
            // or the damage dealt exceeds its current health, finish it off and refill hunger
            if ((target.m_21223_() < (target.m_21233_() / 4f))
            		|| target.m_21223_() < dmgDealt)
            {
            	// particle
            	attacker.m_9236_().m_7106_(ParticleTypes.f_123784_,target.m_20185_(),target.m_20186_(),target.m_20189_(), 0,100,0);
            	// sound
            	SoundEvent sound = SoundEvents.f_12321_;
            	// The server plays the sound for nearby players; the client plays it locally.
            	if (!attacker.m_9236_().m_5776_())
            		attacker.m_9236_().m_5594_(null, target.m_20183_(), sound, SoundSource.PLAYERS, 1, 2f);
                else attacker.m_9236_().m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), sound,
                		SoundSource.PLAYERS, 1, 2f, false);
            	
                // Dealing max health as damage is meant to kill regardless of current health.
                target.m_6469_(target.m_269291_().m_269333_(attacker), target.m_21233_());
                // An execution refills food to 20 and saturation to 20.
                player.m_36324_().m_38705_(20);
                player.m_36324_().m_38717_(20f);
                // Returns early so the normal-hit branch does not run after an execution.
                return super.m_7579_(stack, target, attacker);
            }
            // or if it's less than that, deals the damage of this weapon with hunger multiplier
            else {
            	// Attack the target with the weapon's amount of damage
                // choose the best one
                if (dmgDealt > getAtkDamage(stack))
                    target.m_6469_(target.m_269291_().m_269333_(attacker), dmgDealt);
                else
                    target.m_6469_(target.m_269291_().m_269333_(attacker), getAtkDamage(stack));

                // Reset attack strength.
                player.m_36346_();
            }
           
        }
        return super.m_7579_(stack, target, attacker);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction)
    {
    	return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
    
    /**
     * Applies the effect every inventory tick while carried: 10 ticks at amplifier 3, with no
     * particles.
     */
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
