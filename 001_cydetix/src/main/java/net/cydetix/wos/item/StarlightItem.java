package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Levelable weapon whose hit adds bonus damage equal to its stored Level and whose use flings the
 * player.
 */
public class StarlightItem extends LevelableItem {
    public StarlightItem(){
        super("starlight");
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if(stack.m_41783_() != null){
            // A missing "Level" key reads as 0, so an untagged level adds no damage.
            float dmg = stack.m_41783_().m_128451_("Level");
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            target.m_6469_(DamageSource.f_19317_, dmg);
        }

        return super.m_7579_(stack, target, attacker);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);

        // Launch the player along the look direction
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        // Unit look vector from yaw and pitch in degrees (0.017453292 is pi/180); length normalises it
        // so the push has length speed.
        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float y = -Mth.m_14031_(pitch * 0.017453292F);
        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float length = Mth.m_14116_(x * x + y * y + z * z);
        // Launch speed 3 per tick along the look direction.
        float speed = 3.0F;
        x = x * (speed / length);
        y = y * (speed / length);
        z = z * (speed / length);

        player.m_5997_(x, y, z);
        // Fall distance reset of 20 ticks so the landing does not hurt.
        player.m_204079_(20);
        // 60-tick cooldown, 3 seconds at 20 ticks per second.
        player.m_36335_().m_41524_(this, 60);

        // On the ground an extra 1.2 upward move lifts the player off first, otherwise friction
        // would eat much of a shallow launch.
        if (player.m_20096_()) {
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0.0D, 1.1999999284744263D, 0.0D));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }
}
