/*
 * On right-click, fires a large fireball along the player's view, on the server side only, and
 * returns the held stack without consuming it.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class TangerineItem extends LevelableItem {

    public TangerineItem() {
        super("PlayerTwo", "tangerine", 1, Enchantments.f_44987_, Enchantments.f_44984_, Enchantments.f_44981_);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);
        if (!world.f_46443_) {
            float yaw = player.m_146908_();
            float pitch = player.m_146909_();

            // The direction comes from yaw and pitch converted to radians. For example, yaw 90 and
            // pitch 0 give (-1, 0, 0), and yaw 0 and pitch 0 give (0, 0, 1).
            float dirX = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
            float dirY = -Mth.m_14031_(pitch * ((float) Math.PI / 180F));
            float dirZ = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));

            LargeFireball largefireball = new LargeFireball(world, player, dirX, dirY, dirZ, 1);
            largefireball.m_37010_(itemstack);

            // This gives the fireball an initial velocity of 1.5 along the player's rotation, with
            // spread 1.0.
            largefireball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);

            // After aiming, the fireball is moved to one block above the player's feet, just
            // before it is added to the world.
            largefireball.m_6034_(player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_());
            world.m_7967_(largefireball);
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }

}
