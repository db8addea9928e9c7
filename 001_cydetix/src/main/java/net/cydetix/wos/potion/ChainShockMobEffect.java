/*
 * Defines a harmful mob effect that copies itself onto nearby living entities and spawns a
 * lightning bolt at the bearer. m_6385_ gives each living neighbour without the effect a new
 * instance carrying the bearer's remaining duration. m_6386_ creates and adds the bolt. Both
 * methods and the spreading check read the effect through WosModMobEffects.CHAIN_SHOCK, so that
 * registry entry must resolve before either runs.
 */
package net.cydetix.wos.potion;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChainShockMobEffect extends MobEffect {

    public ChainShockMobEffect() {
        super(MobEffectCategory.HARMFUL, -3342337);
    }

    public String m_19481_() {
        return "effect.wos.chain_shock";
    }

    // Spreads the effect, with the same remaining duration, to nearby living entities that don't have it yet
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // The centre sits one block above the entity's base position.
        Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
        // A zero-size box inflated by 5 spans 10 blocks on each axis. The matches are sorted by
        // squared distance, nearest first.
        List<Entity> entities = entity.f_19853_.m_6443_(Entity.class,
                new AABB(center, center).m_82400_(5), e -> true).stream().sorted(
                Comparator.comparingDouble((Entity e) -> e.m_20238_(center))).collect(Collectors.toList());
        for (Entity nearby : entities) {
            if (nearby instanceof LivingEntity livingEntity) {
                // This check skips any entity already carrying the effect, including the bearer
                // itself, which lies inside its own box.
                if (!livingEntity.m_21023_(WosModMobEffects.CHAIN_SHOCK.get())) {
                    // Each new instance copies the bearer's remaining ticks, so a spread chain
                    // never outlasts its source.
                    int dur = entity.m_21124_(WosModMobEffects.CHAIN_SHOCK.get()).m_19557_();
                    // The amplifier is fixed at 1, whatever amplifier the bearer has.
                    livingEntity.m_7292_(new MobEffectInstance(WosModMobEffects.CHAIN_SHOCK.get(), dur, 1));
                }
            }
        }
    }

    // Strikes the entity with lightning when the effect ends
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // The bolt is created and added to the level only when f_46443_ is false.
        if (!entity.f_19853_.f_46443_) {
            LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(entity.f_19853_);
            lightningbolt.m_20219_(entity.m_20182_());
            if (!entity.f_19853_.f_46443_) {
                entity.f_19853_.m_7967_(lightningbolt);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
