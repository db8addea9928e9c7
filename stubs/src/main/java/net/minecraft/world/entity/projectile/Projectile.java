// Stand-in for the Minecraft/Forge host: a projectile (owner, shooting, moving by its velocity and hitting what is in its path).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_()) {
            return cachedOwner;
        }
        if (ownerUUID != null && m_9236_() != null) {
            Entity found = m_9236_().getEntityByUuid(ownerUUID);
            if (found != null) {
                cachedOwner = found;
            }
            return found;
        }
        return cachedOwner;
    }

    // shoot: along (x, y, z) at the given speed, spread by the inaccuracy
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len < 1.0E-4D) {
            x = 0.0D;
            y = 0.0D;
            z = 0.0D;
        } else {
            x /= len;
            y /= len;
            z /= len;
        }
        double spread = 0.0172275D * inaccuracy;
        x = (x + spread * (m_9236_().f_46441_.m_188500_() - m_9236_().f_46441_.m_188500_())) * velocity;
        y = (y + spread * (m_9236_().f_46441_.m_188500_() - m_9236_().f_46441_.m_188500_())) * velocity;
        z = (z + spread * (m_9236_().f_46441_.m_188500_() - m_9236_().f_46441_.m_188500_())) * velocity;
        m_20334_(x, y, z);
        double horizontal = Math.sqrt(x * x + z * z);
        m_146922_((float) (Math.atan2(x, z) * (180D / Math.PI)));
        m_146926_((float) (Math.atan2(y, horizontal) * (180D / Math.PI)));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    // shootFromRotation: along the shooter's look at (xRot, yRot), adding the shooter's own motion
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        float f = (float) (-Math.sin(yRot * Math.PI / 180D) * Math.cos(xRot * Math.PI / 180D));
        float f1 = (float) -Math.sin((xRot + zRot) * Math.PI / 180D);
        float f2 = (float) (Math.cos(yRot * Math.PI / 180D) * Math.cos(xRot * Math.PI / 180D));
        m_6686_(f, f1, f2, velocity, inaccuracy);
        Vec3 own = shooter.m_20184_();
        Vec3 d = m_20184_();
        m_20334_(d.f_82479_ + own.f_82479_, d.f_82480_ + (shooter.m_20096_() ? 0.0D : own.f_82480_), d.f_82481_ + own.f_82481_);
    }

    // canHitEntity: living, alive, and not the owner until the projectile has left it
    protected boolean m_5603_(Entity entity) {
        // Only living entities count here, while Minecraft lets projectiles hit any alive,
        // pickable entity, such as a boat or minecart.
        if (!(entity instanceof LivingEntity) || !entity.m_6084_() || entity == this) {
            return false;
        }
        if (entity instanceof net.minecraft.world.entity.player.Player p && p.m_5833_()) {
            return false;
        }
        Entity owner = m_19749_();
        return owner == null || leftOwner || !owner.equals(entity) && !owner.m_20197_().contains(entity) && !m_20197_().contains(entity);
    }

    @Override
    public void m_8119_() {
        if (!leftOwner) {
            Entity owner = m_19749_();
            // Minecraft tests a box grown along the motion and by one block, and it checks the
            // owner's whole vehicle; here only the two boxes are compared.
            leftOwner = owner == null || !intersects(owner.m_20191_(), m_20191_());
        }
        super.m_8119_();
    }

    // onHitEntity
    protected void m_5790_(EntityHitResult hit) {
    }

    // Stand-in: the projectile reached a non-air block at pos (its position is already the hit point).
    protected void onHitBlockAt(BlockPos pos) {
    }

    // Stand-in: moves by the velocity; the first living entity or non-air block in the path is hit.
    // Returns true when something was hit.
    protected boolean moveAndHit() {
        Vec3 d = m_20184_();
        double sx = m_20185_();
        double sy = m_20186_();
        double sz = m_20189_();
        double ex = sx + d.f_82479_;
        double ey = sy + d.f_82480_;
        double ez = sz + d.f_82481_;
        double len = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_);
        double blockT = 2.0D;
        BlockPos blockHit = null;
        // This samples the path eight times a block and treats any non-air block as a full cube,
        // whereas Minecraft clips against block collision shapes, so fluids and grass count as
        // hits here.
        int steps = Math.max(1, (int) Math.ceil(len * 8.0D));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos p = BlockPos.m_274561_(sx + d.f_82479_ * t, sy + d.f_82480_ * t, sz + d.f_82481_ * t);
            if (!m_9236_().m_8055_(p).m_60795_()) {
                blockT = (double) (i - 1) / steps;
                blockHit = p;
                break;
            }
        }
        Entity best = null;
        double bestT = blockT;
        AABB sweep = new AABB(Math.min(sx, ex), Math.min(sy, ey), Math.min(sz, ez), Math.max(sx, ex), Math.max(sy, ey), Math.max(sz, ez));
        AABB area = new AABB(sweep.f_82288_ - 1.5D, sweep.f_82289_ - 1.5D, sweep.f_82290_ - 1.5D, sweep.f_82291_ + 1.5D, sweep.f_82292_ + 1.5D, sweep.f_82293_ + 1.5D);
        for (Entity e : m_9236_().m_6249_(this, area, this::m_5603_)) {
            AABB box = e.m_20191_();
            double t = clip(box.f_82288_ - 0.3D, box.f_82289_ - 0.3D, box.f_82290_ - 0.3D, box.f_82291_ + 0.3D, box.f_82292_ + 0.3D, box.f_82293_ + 0.3D,
                    sx, sy, sz, d.f_82479_, d.f_82480_, d.f_82481_);
            if (t >= 0.0D && t <= 1.0D && t < bestT) {
                bestT = t;
                best = e;
            }
        }
        if (best != null) {
            m_6034_(sx + d.f_82479_ * bestT, sy + d.f_82480_ * bestT, sz + d.f_82481_ * bestT);
            m_5790_(new EntityHitResult(best));
            return true;
        }
        if (blockHit != null) {
            m_6034_(sx + d.f_82479_ * blockT, sy + d.f_82480_ * blockT, sz + d.f_82481_ * blockT);
            onHitBlockAt(blockHit);
            return true;
        }
        m_6034_(ex, ey, ez);
        return false;
    }

    private static boolean intersects(AABB a, AABB b) {
        return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_
                && a.f_82289_ < b.f_82292_ && a.f_82292_ > b.f_82289_
                && a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
    }

    // where (0..1 along d) the segment from s enters the box; -1 when it misses; 0 when it starts inside
    private static double clip(double x0, double y0, double z0, double x1, double y1, double z1,
                               double sx, double sy, double sz, double dx, double dy, double dz) {
        double tmin = 0.0D;
        double tmax = 1.0D;
        double[] s = {sx, sy, sz};
        double[] d = {dx, dy, dz};
        double[] lo = {x0, y0, z0};
        double[] hi = {x1, y1, z1};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12D) {
                if (s[i] < lo[i] || s[i] > hi[i]) {
                    return -1.0D;
                }
            } else {
                double t1 = (lo[i] - s[i]) / d[i];
                double t2 = (hi[i] - s[i]) / d[i];
                tmin = Math.max(tmin, Math.min(t1, t2));
                tmax = Math.min(tmax, Math.max(t1, t2));
                if (tmin > tmax) {
                    return -1.0D;
                }
            }
        }
        return tmin;
    }
}
