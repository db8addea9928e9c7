// Stand-in for the Minecraft/Forge host: a thrown ender pearl (on landing the owner is moved there and takes 5 fall damage).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownEnderpearl extends ThrowableItemProjectile {
    public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) {
        super(type, level);
    }

    public ThrownEnderpearl(Level level, LivingEntity shooter) {
        super(EntityType.f_20484_, shooter, level);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        hit.m_82443_().m_6469_(m_269291_().m_269390_(this, m_19749_()), 0.0F);
        land();
    }

    @Override
    protected void onHitBlockAt(BlockPos pos) {
        land();
    }

    private void land() {
        Entity owner = m_19749_();
        // Unlike the real pearl, no endermite can spawn and the teleport is not limited to the
        // server side.
        if (owner instanceof LivingEntity living && owner.m_9236_() == m_9236_() && living.m_6084_()) {
            owner.m_8127_();
            owner.m_6021_(m_20185_(), m_20186_(), m_20189_());
            owner.f_19789_ = 0.0F;
            owner.m_6469_(m_269291_().m_268989_(), 5.0F);
        }
        m_146870_();
    }
}
