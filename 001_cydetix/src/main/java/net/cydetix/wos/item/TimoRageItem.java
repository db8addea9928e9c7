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

public class TimoRageItem extends LevelableItem {
    public TimoRageItem() {
        super("PlayerThree", "timo_rage", 1);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Very long use duration keeps the spear pose held until released.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();

        float dirX = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_(pitch * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));

        // Normalize the vector, then multiply it by the strength
        float length = Mth.m_14116_(dirX * dirX + dirY * dirY + dirZ * dirZ);
        float speed = 3.0f;
        dirX *= speed / length;
        dirY *= speed / length;
        dirZ *= speed / length;

        // Apply the new velocity to the player
        player.m_5997_(dirX, dirY, dirZ);
        // Set the players dash ticks for an animation
        player.m_204079_(20);

        // Add a simple cooldown
        player.m_36335_().m_41524_(this, 40);

        // Check if they are on ground, if they are jump a LITTLE
        if (player.m_20096_()) {
            // MoverType.SELF moves the player 1.2 blocks straight up at once instead of adding
            // upward velocity.
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0, jumpPower, 0));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }
}
