/*
 * A levelable item, built with argument 1, that launches its user along the look direction on use.
 */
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

public class GoldenCudgelItem extends LevelableItem {
    public GoldenCudgelItem(){
        super(1);
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    // Launches the player along the look direction with a spin attack
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();

        // Yaw and pitch are converted from degrees to radians. Pitch 0 and yaw 0 give (0, 0, 1),
        // and pitch -90 gives (0, 1, 0).
        float dx = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float dy = -Mth.m_14031_(pitch * 0.017453292F);
        float dz = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);

        // Dividing by the length scales the direction to exactly 10, so looking straight up pushes
        // by (0, 10, 0).
        float length = Mth.m_14116_(dx * dx + dy * dy + dz * dz);
        float speed = 10.0F;
        dx *= speed / length;
        dy *= speed / length;
        dz *= speed / length;

        player.m_5997_(dx, dy, dz);

        player.m_204079_(20);
        player.m_36335_().m_41524_(this, 100);
        // When m_20096_ holds, the player is also moved up by about 1.2 through m_6478_.
        if (player.m_20096_()) {
            float jumpBoost = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0.0, jumpBoost, 0.0));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }
}
