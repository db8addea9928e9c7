/*
 * Levelable item whose melee hits add a second hit equal to the stack's Level value.
 * Right-clicking dashes the player along their view at speed 3, with a 20-tick spin, a hop when
 * grounded and a 60-tick cooldown.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class StarlightItem extends LevelableItem {

    public StarlightItem() {
        super("starlight");
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // A tag without Level reads as 0, so the added hit then deals zero damage.
        if (stack.m_41783_() != null) {
            // extra damage equals the level
            float dmg = stack.m_41783_().m_128451_("Level");

            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // Deal attack damage
            target.m_6469_(target.m_269291_().m_269341_(), dmg);
        }

        // The parent handling runs after the extra hit in every case, tagged or not.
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
        // The look vector has unit length, so the push has magnitude 3, e.g. yaw 90 and pitch 0
        // give (-1, 0, 0) and a push of (-3, 0, 0).
        float length = Mth.m_14116_(x * x + y * y + z * z);
        float speed = 3f;
        x *= speed / length;
        y *= speed / length;
        z *= speed / length;
        player.m_5997_(x, y, z);

        player.m_204079_(20);

        player.m_36335_().m_41524_(this, 60);

        // Only a grounded player is also moved 1.2 blocks straight up.
        if (player.m_20096_()) {
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0, jumpPower, 0));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }
}
