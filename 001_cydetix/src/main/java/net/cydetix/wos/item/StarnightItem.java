/*
 * A sword whose extra melee hit scales with the target's max health and the stack's Level, and
 * which repeats that hit on mobs close by. Each struck entity takes the larger of max health times
 * Level/100 and 15 plus Level. Right-click launches the player along the look direction at speed
 * 9.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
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
    public StarnightItem(){
        super("starnight", 100);
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            // A missing Level key reads as 0, which gives a percent of 0 and leaves only the flat
            // 15 floor.
            float dmg = stack.m_41783_().m_128451_("Level");
            float dmgpercent = dmg/100;
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // Example: Level 50 against max health 300 gives 150, above 65, so 150 is dealt.
            // Against max health 20 it gives 10, so the floor of 65 applies.
            if(target.m_21233_() * dmgpercent>15+dmg){
                target.m_6469_(DamageSource.f_19317_, target.m_21233_() * dmgpercent);
            }else{
                target.m_6469_(DamageSource.f_19317_, 15+dmg);
            }
            ((Player)attacker).m_36346_();

            // The sweep box and the cast require the attacker to be a Player.
            for(LivingEntity livingentity : attacker.f_19853_.m_45976_(LivingEntity.class, stack.getSweepHitBox((Player)attacker, target))) {
                // Sweep skips the attacker, the target, allies, marker armor stands, and anything 3
                // blocks or more away (squared distance 9).
                if (livingentity != attacker && livingentity != target && !attacker.m_7307_(livingentity) && (!(livingentity instanceof ArmorStand) || !((ArmorStand)livingentity).m_31677_()) && attacker.m_20280_(livingentity) < 9.0D) {
                    // Each swept mob is knocked back by 0.4 along the attacker's yaw before the
                    // same damage rule is applied.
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
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);

        // Launch the player along the look direction
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        // For yaw 0 and pitch 0 this vector is (0, 0, 1), which the scaling below turns into (0,
        // 0, 9).
        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float y = -Mth.m_14031_(pitch * 0.017453292F);
        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float length = Mth.m_14116_(x * x + y * y + z * z);
        float speed = 9.0F;
        x = x * (speed / length);
        y = y * (speed / length);
        z = z * (speed / length);

        player.m_5997_(x, y, z);
        player.m_204079_(20);
        // The cooldown here is 20, a third of the 60 used by Starlight.
        player.m_36335_().m_41524_(this, 20);

        // When m_20096_() holds, the player is also moved 1.2 straight up on top of the launch.
        if (player.m_20096_()) {
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0.0D, 1.1999999284744263D, 0.0D));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
