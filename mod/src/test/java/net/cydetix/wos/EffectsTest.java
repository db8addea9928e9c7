/*
 * Checks the mod's two damaging effects by adding an effect instance, ticking the level a set
 * number of times and reading health, remaining duration and the lightning bolts present.
 */
package net.cydetix.wos;

import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import org.junit.jupiter.api.Test;
import standin.Game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod's effects ticking on their bearers. */
class EffectsTest {
    /**
     * Pigs start at 100 health with f_22276_ based at 100, so small hits read cleanly and
     * lightning does not kill them.
     */
    private static Pig pig(ServerLevel level, double x) {
        Pig pig = Game.spawn(level, EntityType.f_20510_, x, 64.0D, 0.5D);
        pig.setAttributeBaseValue(Attributes.f_22276_, 100.0D);
        pig.m_21153_(100f);
        return pig;
    }

    // Magic damage of the amplifier each tick; the 20 ticks of i-frames let the next one through 10 ticks later.
    @Test
    void artifactRadiationHurtsItsBearerByItsAmplifier() {
        ServerPlayer player = Fixture.player();
        player.m_7292_(new MobEffectInstance(WosModMobEffects.ARTIFACT_RADIATION.get(), 40, 3));
        Game.tick(player.m_284548_(), 1);
        // Amplifier 3 costs 3 per hit: 20 to 17 on the first tick, then 14 on the hit 10 ticks
        // later.
        assertEquals(17f, player.m_21223_());
        Game.tick(player.m_284548_(), 10);
        assertEquals(14f, player.m_21223_());
        // 1 + 10 + 29 = 40 ticks, the whole duration, after which the effect is gone.
        Game.tick(player.m_284548_(), 29);
        assertFalse(player.m_21023_(WosModMobEffects.ARTIFACT_RADIATION.get()));
    }

    // The bearer 20 blocks from the player: a pig 3 blocks away catches it, a pig 10 blocks away does not.
    @Test
    void chainShockStrikesItsBearerAndSpreadsWithItsTime() {
        ServerPlayer player = Fixture.player();
        ServerLevel level = player.m_284548_();
        MobEffect shock = WosModMobEffects.CHAIN_SHOCK.get();
        // All on z 0.5 at x 20.5, 23.5 and 30.5: 3 and 10 blocks from the bearer.
        Pig bearer = pig(level, 20.5D), near = pig(level, 23.5D), far = pig(level, 30.5D);
        bearer.m_7292_(new MobEffectInstance(shock, 40, 2));
        Game.tick(level, 1);
        assertEquals(98f, bearer.m_21223_(), "lightning damage of the amplifier");
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof LightningBolt && e.m_20185_() == 20.5D));
        assertEquals(39, bearer.m_21124_(shock).m_19557_());
        assertEquals(38, near.m_21124_(shock).m_19557_(), "spread with one tick less than the bearer's 40, ticked once since");
        assertFalse(far.m_21023_(shock));
        assertFalse(player.m_21023_(shock));
        Game.tick(level, 1);
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof LightningBolt && e.m_20185_() == 23.5D),
                "the caught pig strikes in turn");
        assertTrue(near.m_21223_() < 100f);
        Game.tick(level, 40);
        // After 42 ticks each copy has run out, since a spread copy starts one tick shorter than
        // its source.
        assertFalse(bearer.m_21023_(shock), "two bearers in range do not keep renewing each other");
        assertFalse(near.m_21023_(shock));
    }
}
