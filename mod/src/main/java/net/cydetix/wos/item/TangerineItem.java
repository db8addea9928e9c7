/*
 * Item that throws a large fireball in the direction the player is looking, spawning it only on
 * the server. The held stack is returned untouched, so using the item costs nothing.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TangerineItem extends LevelableItem {
        public TangerineItem() {
                super(1);
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
                ItemStack itemstack = player.m_21120_(handIn);
                if (!world.f_46443_) {
                        float yaw = player.m_146908_();
                        float pitch = player.m_146909_();
                        // Unit direction from yaw and pitch in radians: yaw 0 and pitch 0 give (0,
                        // 0, 1) along +Z, and pitch -90 gives (0, 1, 0).
                        float motionX = -Mth.m_14031_(yaw * ((float) Math.PI / 180F))
                                        * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
                        float motionY = -Mth.m_14031_(pitch * ((float) Math.PI / 180F));
                        float motionZ = Mth.m_14089_(yaw * ((float) Math.PI / 180F))
                                        * Mth.m_14089_(pitch * ((float) Math.PI / 180F));

                        // The direction goes to the constructor, whose last argument, 1, is the
                        // explosion power.
                        LargeFireball largefireball = new LargeFireball(world, player, motionX, motionY, motionZ, 1);
                        largefireball.m_37010_(itemstack);
                        // Gives an initial velocity of 1.5 with inaccuracy 1 from the player's
                        // current rotation.
                        largefireball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1F);
                        // Placed one block above the player's feet, not at the eyes.
                        largefireball.m_6034_(player.m_20185_(), player.m_20186_() + 1, player.m_20189_());
                        world.m_7967_(largefireball);
                }
                return InteractionResultHolder.m_19090_(itemstack);
        }
}
