/*
 * Right-clicking launches the player along their look direction at speed 7 and starts a 20-tick
 * spin. A grounded player is also lifted, a 20-tick hidden effect is applied, and on the server
 * lightning strikes at the player's position. The item then cools down for 60 ticks.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SkypiercerItem extends LevelableItem {

    public SkypiercerItem() {
        super(2);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);

        float yaw = player.m_146908_();
        float pitch = player.m_146909_();

        // calculate motion
        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float y = -Mth.m_14031_(pitch * 0.017453292F);
        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        // Dividing by the length and multiplying by speed sets the push to magnitude 7, e.g. yaw 0
        // and pitch 0 give (0, 0, 1) and a push of (0, 0, 7).
        float length = Mth.m_14116_(x * x + y * y + z * z);
        float speed = 7f;
        x *= speed / length;
        y *= speed / length;
        z *= speed / length;
        player.m_5997_(x, y, z);

        player.m_204079_(20);
        player.m_36335_().m_41524_(this, 60);

        // Only a grounded player is also moved 1.2 blocks straight up, on top of the push.
        if (player.m_20096_()) {
            float jumpPower = 1.1999999F;
            player.m_6478_(MoverType.SELF, new Vec3(0, jumpPower, 0));
        }
        // The effect lasts 20 ticks at amplifier 4, is ambient and shows no particles.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4, true, false));

        // The bolt is spawned only on the server, at the player's current position.
        if (!player.m_9236_().f_46443_) {
            LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
            lightningbolt.m_20219_(player.m_20182_());
            player.m_9236_().m_7967_(lightningbolt);
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }

}
