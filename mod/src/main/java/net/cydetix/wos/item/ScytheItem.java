/*
 * Right-clicking throws an ender pearl along the player's view and puts the player on it as a
 * rider. A 20-tick cooldown is set on both sides, but the pearl is created only on the server.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ScytheItem extends LevelableItem {

    public ScytheItem() {
        super(1);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
        ItemStack itemstack = player.m_21120_(handIn);
        player.m_36335_().m_41524_(this, 20);
        if (!world.f_46443_) {
            ThrownEnderpearl thrownenderpearl = new ThrownEnderpearl(world, player);
            thrownenderpearl.m_37446_(itemstack);
            // The pearl is aimed from the player's pitch and yaw with speed 1.5 and inaccuracy 1.
            thrownenderpearl.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            world.m_7967_(thrownenderpearl);
            // The player rides the freshly spawned pearl, so they travel with it for its flight.
            player.m_20329_(thrownenderpearl);
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }

}
