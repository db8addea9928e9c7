/*
 * A harmful effect that strikes its bearer with lightning and spreads itself to living entities
 * nearby. m_19461_ spawns one bolt at the target and damages it by the amplifier. m_6742_ does the
 * same, and also hands a shorter copy of the effect to every entity within reach. Both act only
 * when the level is a ServerLevel.
 */
package net.cydetix.wos.potion;

import java.util.List;

import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChainShockMobEffect extends MobEffect {
    public ChainShockMobEffect() {
        super(MobEffectCategory.HARMFUL, -3342337);
    }

    @Override
    public String m_19481_() {
        return "effect.wos.chain_shock";
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource,
            @NotNull LivingEntity target, int amplifier, double health) {
        super.m_19461_(source, indirectSource, target, amplifier, health);
        if (target.m_9236_() instanceof ServerLevel level) {
            LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(target.m_9236_());
            lightningbolt.m_20219_(target.m_20182_());
            level.m_7967_(lightningbolt);
            target.m_6469_(target.m_269291_().m_269548_(), amplifier);
        }
    }

    @Override
    public void m_6742_(@NotNull LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);

        Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
        if (entity.m_9236_() instanceof ServerLevel level) {
            // The box is a single point one block above the bearer's feet, grown by 5 in every
            // direction into a 10-block cube, and the bearer's own position lies inside it.
            List<LivingEntity> victims = level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(5), (e) -> true);
            // Each new instance is built with only a duration, so its amplifier is 0; with 40
            // ticks left on the bearer, each victim gets 39.
            for (LivingEntity victim : victims) {
                // Gives each victim one tick less than the bearer has left, so the effect spreads
                // to anyone nearby and the chain still runs out.
                victim.m_7292_(new MobEffectInstance(WosModMobEffects.CHAIN_SHOCK.get(), entity.m_21124_(WosModMobEffects.CHAIN_SHOCK.get()).m_19557_() - 1));
            }
            LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(level);
            if (lightningbolt != null) {
                lightningbolt.m_20219_(entity.m_20182_());
                level.m_7967_(lightningbolt);
            }
            // Damage equals the amplifier, so at amplifier 0 the bearer still gets the bolt but
            // takes no damage from this line.
            entity.m_6469_(entity.m_269291_().m_269548_(), amplifier);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
