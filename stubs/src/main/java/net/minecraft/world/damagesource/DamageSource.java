// Stand-in for the Minecraft/Forge host: a cause of damage (type name, attacker, direct entity, bypass flags); also the 1.19 static sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    // 1.18/1.19 names, shared with DamageSources
    public static final DamageSource f_19305_ = new DamageSource("inFire").fire();
    public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
    public static final DamageSource f_19307_ = new DamageSource("onFire").fire().bypassArmor();
    public static final DamageSource f_19311_ = new DamageSource("cramming").bypassArmor();
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld").bypassArmor().bypassInvul().bypassMagic();
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_19319_ = new DamageSource("magic").bypassArmor();
    public static final DamageSource f_19320_ = new DamageSource("wither").bypassArmor();
    public static final DamageSource f_19315_ = new DamageSource("fall").bypassArmor();
    public static final DamageSource f_146701_ = new DamageSource("freeze").bypassArmor();

    private final String msgId;
    private final Entity causingEntity;
    private final Entity directEntity;
    private boolean fire;
    private boolean bypassInvul;
    private boolean bypassMagic;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    DamageSource fire() {
        this.fire = true;
        return this;
    }

    /**
     * Marks nothing here; in vanilla such a source skips armour reduction.
     */
    DamageSource bypassArmor() {
        return this;
    }

    DamageSource bypassInvul() {
        this.bypassInvul = true;
        return this;
    }

    DamageSource bypassMagic() {
        this.bypassMagic = true;
        return this;
    }

    // getEntity: the attacker
    public Entity m_7639_() {
        return causingEntity;
    }

    // getSourcePosition: where the direct entity is
    public Vec3 m_7270_() {
        return directEntity != null ? directEntity.m_20182_() : null;
    }

    public boolean m_19384_() {
        return fire;
    }

    public boolean m_19378_() {
        return bypassInvul;
    }

    // bypasses resistance and other effects
    public boolean m_19387_() {
        return bypassMagic;
    }

    // Stand-in: whether a hit from this source knocks the target back (sources with an attacker do).
    public boolean knocksBack() {
        return causingEntity != null;
    }

    @Override
    public String toString() {
        return "DamageSource (" + msgId + ")";
    }
}
