// Stand-in for the Minecraft/Forge host: a thrown item (moves, falls by 0.03, slows by 0.99, hits).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;

    /**
     * Unlike the real class, no copy of the stack is kept with a count of one.
     */
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    // from the shooter's eyes (0.1 lower), owned by the shooter
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    // setItem
    public void m_37446_(ItemStack stack) {
        this.item = stack.m_41777_();
    }

    @Override
    public ItemStack m_7846_() {
        // An unset item stays empty here; the real class falls back to its default item.
        return item;
    }

    // getGravity
    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        moveAndHit();
        if (m_213877_()) {
            return;
        }
        Vec3 now = m_20184_();
        // Drag stays 0.99 here; the real class uses 0.8 while the projectile is in water.
        double dy = now.f_82480_ * 0.99D - (m_20068_() ? 0.0D : m_7139_());
        m_20334_(now.f_82479_ * 0.99D, dy, now.f_82481_ * 0.99D);
    }
}
