package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Item that launches the player along the view direction at speed 3, starts a spin attack and puts
 * itself on a 40-tick cooldown. Nothing in the use method checks for client or server, so the
 * launch runs on both.
 */
public class TimoRageItem extends LevelableItem {
    public TimoRageItem() {
        super(1);
    }

    @Override
    @NotNull
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        // A use duration of 72000 ticks, the usual value for items held until released.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);

        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        float motionX = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        float motionY = -Mth.m_14031_(pitch * ((float) Math.PI / 180F));
        float motionZ = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        // The direction is already a unit vector, so length is about 1 and the scaling fixes the
        // speed at 3: looking level along +Z gives (0, 0, 3).
        float length = Mth.m_14116_(motionX * motionX + motionY * motionY + motionZ * motionZ);
        float speed = 3.0f;
        motionX *= speed / length;
        motionY *= speed / length;
        motionZ *= speed / length;

        // Adds to the player's current velocity rather than replacing it.
        player.m_5997_(motionX, motionY, motionZ);
        // The spin attack lasts 20 ticks.
        player.m_204079_(20);
        player.m_36335_().m_41524_(this, 40);
        // On the ground, the player is also moved straight up by up to 1.2 blocks, limited by
        // collisions.
        if (player.m_20096_()) {
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0, jumpPower, 0));

        }

        return InteractionResultHolder.m_19090_(itemstack);
    }

}
