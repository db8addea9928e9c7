// Stand-in for the Minecraft/Forge host: a bow that is drawn while used (what it looses on release is each bow's own).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Draws even without arrows; the real bow fails then.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
