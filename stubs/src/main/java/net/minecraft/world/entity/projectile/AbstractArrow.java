// Stand-in for the Minecraft/Forge host: an arrow (base damage times speed, critical bonus, knockback, pierce; sticks in blocks).
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_; // inGround
    protected int f_36704_; // inGroundTime
    public Pickup f_36705_ = Pickup.DISALLOWED; // pickup
    private double baseDamage = 2.0D;
    private int knockback;
    private byte pierceLevel;
    private boolean critArrow;
    private final Set<Integer> piercedIds = new HashSet<>();

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    // from the shooter's eyes (0.1 lower); the shooter owns it, and a player's arrow can be picked up
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof net.minecraft.world.entity.player.Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    public boolean m_36792_() {
        return critArrow;
    }

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    public int m_150123_() {
        return knockback;
    }

    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte m_36796_() {
        return pierceLevel;
    }

    // getPickupItem
    protected abstract ItemStack m_7941_();

    // doPostHurtEffects
    protected void m_7761_(LivingEntity target) {
    }

    // tick: in the ground it waits (gone after 1200 ticks); in the air it moves, hits, slows by 0.99 and falls by 0.05
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        // Minecraft's arrow starts falling again when its block is removed, but this stub stays
        // stuck.
        if (f_36703_) {
            if (++f_36704_ >= 1200) {
                m_146870_();
            }
            return;
        }
        moveAndHit();
        if (m_213877_() || f_36703_) {
            return;
        }
        // Water is ignored here, while Minecraft slows an arrow in water by 0.6 a tick instead of
        // 0.99.
        Vec3 now = m_20184_();
        double dy = now.f_82480_ * 0.99D - (m_20068_() ? 0.0D : 0.05D);
        m_20334_(now.f_82479_ * 0.99D, dy, now.f_82481_ * 0.99D);
    }

    // onHitEntity: damage = ceil(speed * base damage), plus a random bonus when critical
    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity target = hit.m_82443_();
        Vec3 d = m_20184_();
        double speed = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_);
        int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
        if (pierceLevel > 0) {
            if (piercedIds.size() >= pierceLevel + 1) {
                m_146870_();
                return;
            }
            piercedIds.add(target.m_19879_());
        }
        if (critArrow) {
            long bonus = (long) m_9236_().f_46441_.m_188503_(damage / 2 + 2);
            damage = (int) Math.min(bonus + (long) damage, Integer.MAX_VALUE);
        }
        Entity owner = m_19749_();
        DamageSource source = m_269291_().m_269418_(this, owner == null ? this : owner);
        if (target.m_6469_(source, (float) damage)) {
            if (target instanceof LivingEntity living) {
                if (pierceLevel <= 0) {
                    living.m_21317_(living.m_21234_() + 1);
                }
                // Knockback resistance is not applied here; Minecraft scales the push by one minus
                // the target's knockback resistance.
                if (knockback > 0) {
                    double h = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
                    if (h > 1.0E-4D) {
                        double scale = knockback * 0.6D / h;
                        living.m_5997_(d.f_82479_ * scale, 0.1D, d.f_82481_ * scale);
                    }
                }
                m_7761_(living);
            }
            if (pierceLevel <= 0) {
                m_146870_();
            }
        } else {
            // Minecraft also turns a bounced arrow round and, once it is nearly still, drops its
            // pickup item or discards it; here it only bounces back.
            m_20334_(d.f_82479_ * -0.1D, d.f_82480_ * -0.1D, d.f_82481_ * -0.1D);
        }
    }

    // sticks in the block
    @Override
    protected void onHitBlockAt(BlockPos pos) {
        f_36703_ = true;
        critArrow = false;
        pierceLevel = 0;
        piercedIds.clear();
        m_20334_(0.0D, 0.0D, 0.0D);
    }

    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
