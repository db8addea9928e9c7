// Stand-in for the Minecraft/Forge host: a lightning bolt entity (on its first tick: 5 damage and 8 s of fire to living entities within 3 blocks; gone after 3 ticks).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;
    private boolean struck;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        if (!struck) {
            struck = true;
            // No fire blocks are placed here, unlike Minecraft.
            if (!visualOnly && !m_9236_().f_46443_) {
                AABB area = new AABB(m_20185_() - 3.0D, m_20186_() - 3.0D, m_20189_() - 3.0D, m_20185_() + 3.0D, m_20186_() + 9.0D, m_20189_() + 3.0D);
                for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, area, Entity::m_6084_)) {
                    living.m_20254_(8);
                    living.m_6469_(m_269291_().m_269548_(), 5.0F);
                }
            }
        }
        if (--life < 0) {
            m_146870_();
        }
    }
}
