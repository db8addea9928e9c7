// Stand-in for the Minecraft/Forge host: an entity in a level (position, rotation, motion, riding, fire, removal).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    public float f_19859_; // yRotO
    public float f_19860_; // xRotO
    public float f_19789_; // fallDistance
    public int f_19802_; // invulnerableTime
    public int f_19797_; // tickCount
    private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
    private boolean onGround;
    private boolean inWaterOrRain;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private boolean invulnerable;
    private boolean invisible;
    private boolean noGravity;
    private UUID uuid = UUID.randomUUID();
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private RemovalReason removalReason;
    private Component customName;
    private String team;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    // ---- identity ----

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    // getName: the custom name, else the type's name
    public Component m_7755_() {
        return customName != null ? customName : Component.m_237115_(type.m_20675_());
    }

    // getDisplayName
    public Component m_5446_() {
        // Returns the bare name, where Minecraft adds team formatting and a hover event.
        return m_7755_();
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public Component m_7770_() {
        return customName;
    }

    public boolean m_8077_() {
        return customName != null;
    }

    // isAlliedTo
    public boolean m_7307_(Entity other) {
        // The team field is never assigned in this class, so this gives false; Minecraft compares
        // the two entities' scoreboard teams.
        return other != null && team != null && team.equals(other.team);
    }

    // ---- level ----

    public Level m_9236_() {
        return level;
    }

    // setLevel (used on a change of dimension)
    public void m_284127_(Level level) {
        this.level = level;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    // ---- position and rotation ----

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public float m_20192_() {
        return m_6095_().m_20679_() * 0.85F;
    }

    // getEyeY
    public double m_20188_() {
        return y + m_20192_();
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    // setPos
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // moveTo(x, y, z, yRot, xRot)
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    // moveTo(x, y, z)
    public void m_6027_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    // moveTo(Vec3)
    public void m_20219_(Vec3 pos) {
        m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // teleportTo: same level
    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
        for (Entity passenger : passengers) {
            passenger.m_6034_(x, y, z);
        }
    }

    // getViewVector
    public Vec3 m_20252_(float partialTicks) {
        // The partialTicks argument is ignored; Minecraft blends the previous and current rotation
        // by it.
        return viewVector(xRot, yRot);
    }

    public static Vec3 viewVector(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F);
        float f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = (float) Math.cos(f1);
        float f3 = (float) Math.sin(f1);
        float f4 = (float) Math.cos(f);
        float f5 = (float) Math.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }

    // getBoundingBox: from the type's width and height at the current position
    public AABB m_20191_() {
        double w = m_6095_().m_20678_() / 2.0D;
        double h = m_6095_().m_20679_();
        return new AABB(x - w, y, z - w, x + w, y + h, z + w);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public double m_20238_(Vec3 pos) {
        return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- motion ----

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double dx, double dy, double dz) {
        this.deltaMovement = new Vec3(dx, dy, dz);
    }

    // push: adds to the delta movement
    public void m_5997_(double dx, double dy, double dz) {
        m_20334_(deltaMovement.f_82479_ + dx, deltaMovement.f_82480_ + dy, deltaMovement.f_82481_ + dz);
    }

    // move: shifts the position by the given amount (no collision); moving up leaves the ground
    public void m_6478_(MoverType type, Vec3 amount) {
        m_6034_(x + amount.f_82479_, y + amount.f_82480_, z + amount.f_82481_);
        if (amount.f_82480_ > 0.0D) {
            this.onGround = false;
        }
    }

    // onGround: feet at a whole y on a non-air block, else the settable flag
    public boolean m_20096_() {
        if (level != null && y == Math.floor(y)
                && !level.m_8055_(BlockPos.m_274561_(x, y - 1.0D, z)).m_60713_(Blocks.f_50016_)) {
            return true;
        }
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    // ---- state flags ----

    public boolean m_20070_() {
        return inWaterOrRain;
    }

    // Stand-in: whether the entity stands in water or rain.
    public void setInWaterOrRain(boolean inWaterOrRain) {
        this.inWaterOrRain = inWaterOrRain;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20147_() {
        return invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    /**
     * Does nothing with the flag, which Minecraft keeps in the entity's data.
     */
    public void m_20225_(boolean silent) {
    }

    // ---- fire ----

    // setSecondsOnFire: only raises the remaining fire time
    public void m_20254_(int seconds) {
        // Minecraft first lowers the ticks for a living entity by its Fire Protection; this stub
        // does not.
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks) {
            remainingFireTicks = ticks;
        }
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    // ---- damage ----

    // isInvulnerableTo
    public boolean m_6673_(DamageSource source) {
        // Minecraft also lets a hit from a creative-mode player through invulnerability, and makes
        // fire sources harmless to fire-immune entities.
        return m_213877_() || invulnerable && !source.m_19378_();
    }

    // hurt: a plain entity takes no damage
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    // ---- riding ----

    public boolean m_20329_(Entity vehicle) {
        // Minecraft also refuses a vehicle that itself rides this entity, directly or further up
        // the chain.
        if (vehicle == this || vehicle == this.vehicle) {
            return false;
        }
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_6034_(vehicle.x, vehicle.y, vehicle.z);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public List<Entity> m_20197_() {
        return passengers;
    }

    public void m_20153_() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.m_8127_();
        }
    }

    // ---- ticking ----

    public void m_8119_() {
        m_6075_();
    }

    // baseTick: fire burns (1 damage a second) and goes out in water or rain; far below the world removes
    public void m_6075_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
        if (f_19802_ > 0) {
            f_19802_--;
        }
        if (inWaterOrRain) {
            remainingFireTicks = 0;
        }
        // Minecraft burns a fire-immune entity down four ticks per tick without damage, a case
        // this stub lacks.
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) {
                m_6469_(m_269291_().m_269549_(), 1.0F);
            }
            remainingFireTicks--;
        }
        // A fixed -128 in every level; Minecraft uses the level's minimum build height minus 64,
        // so a minimum of -64 gives -64 - 64 = -128.
        if (y < -128.0D) {
            m_6088_();
        }
    }

    // onBelowWorld
    protected void m_6088_() {
        m_146870_();
    }

    // Stand-in: keeps riders at the vehicle's position after the vehicle ticked.
    public void positionPassengers() {
        for (Entity passenger : passengers) {
            passenger.m_6034_(x, y, z);
        }
    }

    // ---- removal ----

    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) {
            return;
        }
        removalReason = reason;
        m_20153_();
        m_8127_();
        if (level != null) {
            level.removeEntity(this);
        }
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    // ---- saving ----

    public void m_20258_(CompoundTag tag) {
        // Minecraft's load also restores position, motion, rotation, fire and more, and parses
        // CustomName as JSON text.
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        if (tag.m_128441_("Invulnerable")) {
            this.invulnerable = tag.m_128471_("Invulnerable");
        }
        if (tag.m_128441_("Silent")) {
        }
        if (tag.m_128441_("NoGravity")) {
            this.noGravity = tag.m_128471_("NoGravity");
        }
        if (tag.m_128441_("CustomName")) {
            this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
        }
        m_7378_(tag);
    }

    // saveWithoutId: the whole state that load reads (the custom name as plain text), then the subclass data
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128379_("NoGravity", noGravity);
        if (customName != null) {
            tag.m_128359_("CustomName", customName.getString());
        }
        m_7380_(tag);
        return tag;
    }

    // readAdditionalSaveData
    public void m_7378_(CompoundTag tag) {
    }

    // addAdditionalSaveData
    public void m_7380_(CompoundTag tag) {
    }

    // ---- decoration ----

    public void m_146850_(GameEvent event) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + m_7755_().getString() + " #" + id + " @ " + x + ", " + y + ", " + z + "]";
    }

    /**
     * Minecraft's enum also has reasons for unloading and changing dimension.
     */
    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
