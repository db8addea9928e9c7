// Stand-in for the Minecraft/Forge host: a large fireball (flies straight, 6 fire damage to what it hits; the explosion is not simulated).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class LargeFireball extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    // at the shooter, moving along (x, y, z) at 0.1 a tick
    public LargeFireball(Level level, LivingEntity shooter, double x, double y, double z, int explosionPower) {
        // explosionPower is ignored; Minecraft uses it for the explosion on impact.
        super(EntityType.f_20463_, level);
        m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        m_5602_(shooter);
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len > 1.0E-4D) {
            m_20334_(x / len * 0.1D, y / len * 0.1D, z / len * 0.1D);
        }
    }

    // setItem
    public void m_37010_(ItemStack stack) {
        this.item = stack.m_41777_();
    }

    @Override
    public ItemStack m_7846_() {
        return item;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_213877_()) {
            moveAndHit();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        hit.m_82443_().m_6469_(m_269291_().m_269453_(this, m_19749_()), 6.0F);
        m_146870_();
    }

    @Override
    protected void onHitBlockAt(BlockPos pos) {
        m_146870_();
    }
}
