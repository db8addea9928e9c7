/*
 * Uses each mod weapon from a fresh fixture player and checks what the use left behind: motion,
 * height, spin, cooldowns, effects, spawned projectiles or game mode. playerHolding equips the
 * item, Game.useItem fires it, and Game.tick advances the server to time cooldowns and held uses.
 * entities filters the overworld's entity list by class, so an exact count such as one bolt only
 * holds if no entity of that class is already in the level.
 */
package net.cydetix.wos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Game;

/** Issue 6: weapons that act on use (dashes, scythe, tangerine, cockwork cycle, blocking, blueprint). */
class UseWeaponsTest {

    /**
     * Builds a new fixture player per call, so each weapon row or test starts without earlier
     * cooldowns or motion.
     */
    private static ServerPlayer playerHolding(String id) {
        ServerPlayer player = Fixture.player();
        Game.hold(player, Fixture.stack(id));
        return player;
    }

    private static List<Entity> entities(Class<?> type) {
        // type::isInstance matches subclasses too, so AbstractArrow counts every arrow kind.
        return Fixture.overworld().entities().stream().filter(type::isInstance).toList();
    }

    @Test
    void dashPushesAlongLookLiftsSpinsAndCoolsDown() {
        // Rows are id, expected dash speed and cooldown in ticks; the speed is read back as
        // Integer and widened to double.
        Object[][] dashes = {{"night_breaker", 4, 20}, {"gura_trident", 7, 20}, {"timo_rage", 3, 40}, {"starlight", 3, 60},
                {"starnight", 9, 20}, {"golden_cudgel", 10, 100}, {"skypiercer", 7, 60}, {"cockwork_spear", 3, 40}};
        for (Object[] dash : dashes) {
            String id = (String) dash[0];
            double speed = (Integer) dash[1];
            int cooldown = (Integer) dash[2];
            ServerPlayer player = playerHolding(id);
            player.setInWaterOrRain(true); // gura_trident dashes only in water or rain
            player.m_146922_(90.0F); // looking towards -x
            Game.useItem(player, InteractionHand.MAIN_HAND);
            Vec3 motion = player.m_20184_();
            // With yaw 90 the whole push lies on -x: night_breaker at speed 4 must give motion
            // (-4, 0, 0) within 1.0E-4.
            assertEquals(-speed, motion.f_82479_, 1.0E-4D, id);
            assertEquals(0.0D, motion.f_82480_, 1.0E-4D, id);
            assertEquals(0.0D, motion.f_82481_, 1.0E-4D, id);
            // 65.2 is 1.2 above the 64.0 a fixture player stands at (see the dry gura_trident
            // test), so every dash also lifts.
            assertEquals(65.2D, player.m_20186_(), 1.0E-4D, id + " lifted off the ground");
            assertTrue(player.m_21209_(), id + " spin attack");
            ItemStack held = player.m_21205_();
            assertTrue(player.m_36335_().m_41519_(held.m_41720_()), id);
            // Ticking cooldown - 1 and then 1 pins the end to one tick: golden_cudgel must still
            // be cooling after 99 ticks and free after 100.
            Game.tick(Fixture.server(), cooldown - 1);
            assertTrue(player.m_36335_().m_41519_(held.m_41720_()), id + " still cooling down");
            Game.tick(Fixture.server(), 1);
            assertFalse(player.m_36335_().m_41519_(held.m_41720_()), id + " cooldown over");
        }
    }

    @Test
    void skypiercerGivesResistanceAndStrikesLightningAtThePlayer() {
        ServerPlayer player = playerHolding("skypiercer");
        Game.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(4, player.m_21124_(MobEffects.f_19606_).m_19564_());
        // Exactly one bolt is expected, placed at the player's own position rather than ahead of
        // them.
        List<Entity> bolts = entities(LightningBolt.class);
        assertEquals(1, bolts.size());
        assertEquals(player.m_20182_(), bolts.get(0).m_20182_());
    }

    @Test
    void guraTridentOnDryLandDoesNothing() {
        // Dry counterpart of the dash row: without setInWaterOrRain the use leaves zero motion,
        // height 64.0, no spin and no cooldown.
        ServerPlayer player = playerHolding("gura_trident");
        Game.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(Vec3.f_82478_, player.m_20184_());
        assertEquals(64.0D, player.m_20186_());
        assertFalse(player.m_21209_());
        assertFalse(player.m_36335_().m_41519_(player.m_21205_().m_41720_()));
    }

    @Test
    void scytheThrowsAPearlThePlayerRides() {
        ServerPlayer player = playerHolding("scythe");
        Game.useItem(player, InteractionHand.MAIN_HAND);
        List<Entity> pearls = entities(ThrownEnderpearl.class);
        assertEquals(1, pearls.size());
        ThrownEnderpearl pearl = (ThrownEnderpearl) pearls.get(0);
        // Both links are required: the player rides the pearl and is also its owner.
        assertSame(pearl, player.m_20202_());
        assertSame(player, pearl.m_19749_());
        assertTrue(pearl.m_20184_().f_82481_ > 1.0D, "thrown along the look (+z)");
        // The scythe goes on cooldown after a single throw.
        assertTrue(player.m_36335_().m_41519_(player.m_21205_().m_41720_()));
    }

    @Test
    void tangerineLaunchesAFireballOwnedByThePlayer() {
        ServerPlayer player = playerHolding("tangerine");
        Game.useItem(player, InteractionHand.MAIN_HAND);
        List<Entity> fireballs = entities(LargeFireball.class);
        assertEquals(1, fireballs.size());
        LargeFireball fireball = (LargeFireball) fireballs.get(0);
        assertSame(player, fireball.m_19749_());
        // The fireball starts at exactly (0.5, 65.0, 0.5), one block above a fixture player's 64.0
        // height.
        assertEquals(new Vec3(0.5D, 65.0D, 0.5D), fireball.m_20182_());
        assertTrue(fireball.m_20184_().f_82481_ > 1.0D, "launched along the look (+z)");
        assertFalse(player.m_21205_().m_41619_());
    }

    @Test
    void sneakUseCyclesCockworkFormsKeepingLevel() {
        ServerPlayer player = playerHolding("cockwork_spear");
        CompoundTag tag = new CompoundTag();
        // Level 7 is written to the held stack's tag first; the loop checks that it survives each
        // form change.
        tag.m_128405_("Level", 7);
        player.m_21205_().m_41751_(tag);
        // This flag is what the closing messages call sneaking; with it set, each use moves spear
        // to gun to umbrella and back to spear.
        player.m_20260_(true);
        for (String next : new String[] {"cockwork_gun", "cockwork_umbrella", "cockwork_spear"}) {
            Game.useItem(player, InteractionHand.MAIN_HAND);
            ItemStack held = player.m_21205_();
            assertSame(Fixture.stack(next).m_41720_(), held.m_41720_(), next);
            assertEquals(7, held.m_41783_().m_128451_("Level"), next);
        }
        assertEquals(Vec3.f_82478_, player.m_20184_(), "no dash while sneaking");
        // Any AbstractArrow in the level fails this, so even one shot from the gun form during the
        // cycle is caught.
        assertEquals(0, entities(AbstractArrow.class).size(), "no shot while sneaking");
    }

    @Test
    void blockingWeaponsStopAHitFromTheFront() {
        for (String id : new String[] {"vigilante", "whatever", "cockwork_umbrella"}) {
            ServerPlayer player = playerHolding(id);
            ServerPlayer attacker = Game.newPlayer(Fixture.overworld(), "Alex");
            // The attacker stands two blocks ahead on +z, turned back with yaw 180, so the blow
            // comes from the side the weapon covers.
            attacker.m_7678_(0.5D, 64.0D, 2.5D, 180.0F, 0.0F); // in front of the player, who looks towards +z
            Game.useItem(player, InteractionHand.MAIN_HAND);
            // The first attack lands after five ticks of holding use, and health must still be the
            // full 20.
            Game.tick(Fixture.server(), 5);
            Game.attack(attacker, player);
            assertEquals(20.0F, player.m_21223_(), id + " blocks");
            // The same attacker must now do damage, which proves the 20 above came from the block
            // and not from a harmless attack.
            Game.releaseUsing(player);
            Game.attack(attacker, player);
            assertTrue(player.m_21223_() < 20.0F, id + " lowered takes the hit");
        }
    }

    @Test
    void blueprintTogglesSurvivalAndCreative() {
        ServerPlayer player = playerHolding("blueprint");
        // Two uses test both directions: survival to creative, then back.
        Game.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(GameType.CREATIVE, player.gameMode());
        Game.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(GameType.SURVIVAL, player.gameMode());
    }
}
