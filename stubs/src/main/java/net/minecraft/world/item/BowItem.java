// Stand-in for the Minecraft/Forge host: a bow that is drawn while used and shoots an arrow on release.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    public static float m_40661_(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return;
        }
        float power = m_40661_(m_8105_(stack) - timeLeft);
        if ((double) power < 0.1D || level.m_5776_()) {
            return;
        }
        AbstractArrow arrow = customArrow(((ArrowItem) Items.f_42412_).m_6394_(level, new ItemStack(Items.f_42412_), player));
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        if (power == 1.0F) {
            arrow.m_36762_(true);
        }
        level.m_7967_(arrow);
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
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
