/*
 * Using or releasing the mod's bows and guns looses projectiles with a set owner, damage and
 * speed. Swinging a sword while the inventory holds a seed above level 120 fires a Jianqi. fire
 * holds a stack, uses it with the main hand and returns every entity of the asked type in the
 * player's level. Charged bows need Game.releaseUsing, often after ticks of drawing, before any
 * arrow appears. assertLoosed checks each projectile's owner, damage, pickup rule and a speed of
 * about 3. The crystal knowledge tests tick the server while the draw drains the player's
 * experience points, then read chat messages, arrows and lightning bolts from the level.
 */
package net.cydetix.wos;

import net.cydetix.wos.entity.Jianqi;
import net.cydetix.wos.init.WosModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.Loader;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Issue 7: bows, guns and sword qi (Jianqi). */
class RangedTest {
    /**
     * Writes the Level tag directly, skipping coin levelling, so each test sets an exact level.
     */
    private static ItemStack levelled(String id, int level) {
        ItemStack stack = Fixture.stack(id);
        stack.m_41784_().m_128405_("Level", level);
        return stack;
    }

    /** Holds and uses the item; returns the entities of the type now in the player's level. */
    private static <T extends AbstractArrow> List<T> fire(ServerPlayer player, ItemStack stack, Class<T> type) {
        Game.hold(player, stack);
        Game.useItem(player, InteractionHand.MAIN_HAND);
        return Fixture.entities(player.m_284548_(), type);
    }

    private static void assertLoosed(ServerPlayer player, List<? extends AbstractArrow> arrows, int count, double damage) {
        assertEquals(count, arrows.size());
        for (AbstractArrow arrow : arrows) {
            assertEquals(player, arrow.m_19749_());
            assertEquals(damage, arrow.m_36789_(), 1.0E-5);
            assertTrue(arrow.m_36792_());
            assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, arrow.f_36705_);
            // The length of the velocity vector: every projectile here must leave at about 3
            // blocks per tick.
            assertEquals(3.0, arrow.m_20184_().m_82553_(), 0.1);
        }
    }

    @Test
    void volleyWeaponsLooseArrowsOnUse() {
        ServerPlayer player = Fixture.player();
        // An unlevelled orange_fury looses three arrows of 5.3 damage each.
        assertLoosed(player, fire(player, Fixture.stack("orange_fury"), Arrow.class), 3, 5.3F);

        player = Fixture.player();
        // Level 9: 3 + 9 * 1 * 2 = 21 attack, shared by the seven arrows
        assertLoosed(player, fire(player, levelled("rage_quitter", 9), Arrow.class), 7, 3.0);

        player = Fixture.player();
        // Takes the player off the ground, since the recoil asserted below applies while airborne.
        player.m_6853_(false);
        List<Arrow> gun = fire(player, levelled("cockwork_gun", 9), Arrow.class);
        assertLoosed(player, gun, 4, 7.0);
        assertEquals(10, gun.get(0).m_36796_());
        // recoil while airborne: 0.5 back from the look (south)
        assertEquals(-0.5, player.m_20184_().f_82481_, 1.0E-5);

        player = Fixture.player();
        player.m_20260_(true);
        // With this flag set, the unlevelled gun looses nothing.
        assertEquals(0, fire(player, Fixture.stack("cockwork_gun"), Arrow.class).size());
    }

    @Test
    void chargedBowsLooseOneArrowOnRelease() {
        ServerPlayer player = Fixture.player();
        // Using a charged bow spawns nothing; even 30 ticks of drawing add no arrow until the
        // release.
        assertTrue(fire(player, levelled("phoenix_bow", 4), Arrow.class).isEmpty());
        Game.tick(Fixture.server(), 30);
        assertTrue(Fixture.entities(player.m_284548_(), Arrow.class).isEmpty());
        Game.releaseUsing(player);
        List<Arrow> arrows = Fixture.entities(player.m_284548_(), Arrow.class);
        assertLoosed(player, arrows, 1, 20.0);
        // The phoenix bow's arrow is on fire.
        assertTrue(arrows.get(0).m_6060_());

        player = Fixture.player();
        // The weasel arch needs no ticks of drawing: releasing at once still looses one arrow of
        // 16 damage.
        fire(player, Fixture.stack("weasel_arch"), Arrow.class);
        Game.releaseUsing(player);
        arrows = Fixture.entities(player.m_284548_(), Arrow.class);
        assertLoosed(player, arrows, 1, 16.0);
        assertEquals(10, arrows.get(0).m_150123_());

        player = Fixture.player();
        fire(player, levelled("chelonian", 9), Arrow.class);
        Game.releaseUsing(player);
        arrows = Fixture.entities(player.m_284548_(), Arrow.class);
        // 21 matches the attack of a level 9 tier-2 weapon: 3 + 9 × 1 × 2.
        assertLoosed(player, arrows, 1, 21.0);
        assertEquals(10, arrows.get(0).m_150123_());
    }

    @Test
    void crystalKnowledgeDrainsXpAndGrowsWithTheDraw() {
        ServerPlayer player = Fixture.player();
        player.m_6756_(1000);
        fire(player, Fixture.stack("crystal_knowledge"), Arrow.class);
        Game.tick(Fixture.server(), 40);
        // The draw drains one point per tick: 40 ticks take 1000 points to 960.
        assertEquals(960, player.f_36079_);
        // Reads the latest chat message the player received.
        assertEquals("2", player.messages.get(player.messages.size() - 1).string());
        assertTrue(Fixture.entities(player.m_284548_(), LightningBolt.class).isEmpty());
        Game.releaseUsing(player);
        List<Arrow> arrows = Fixture.entities(player.m_284548_(), Arrow.class);
        assertEquals(1, arrows.size());
        Arrow arrow = arrows.get(0);
        assertEquals(player, arrow.m_19749_());
        // A 40-tick draw gives 10 + 20 × (40 / 20) = 50 damage.
        assertEquals(50.0, arrow.m_36789_(), 1.0E-5);
        assertEquals(2, arrow.m_36796_());
        assertEquals(1, arrow.m_150123_());
        assertTrue(arrow.m_20068_());
    }

    @Test
    void crystalKnowledgeStopsUnderTenPoints() {
        // 12 points: drained to 9 in 3 ticks, then the draw (3 ticks, not past 20) stops without an arrow
        ServerPlayer player = Fixture.player();
        player.m_6756_(12);
        fire(player, Fixture.stack("crystal_knowledge"), Arrow.class);
        Game.tick(Fixture.server(), 4);
        // Under ten points the draw stops by itself, with no release needed.
        assertFalse(player.m_6117_());
        assertEquals(9, player.f_36079_);
        assertTrue(Fixture.entities(player.m_284548_(), Arrow.class).isEmpty());
        Player.Message last = player.messages.get(player.messages.size() - 1);
        assertEquals("You do not have enough XP to draw this bow", last.string());
        // The refusal is sent to the action bar, not to chat.
        assertTrue(last.actionBar());

        // 30 points: drained to 9 in 21 ticks; drawn past 20 ticks it looses the arrow
        player = Fixture.player();
        player.m_6756_(30);
        fire(player, Fixture.stack("crystal_knowledge"), Arrow.class);
        Game.tick(Fixture.server(), 22);
        assertFalse(player.m_6117_());
        List<Arrow> arrows = Fixture.entities(player.m_284548_(), Arrow.class);
        assertEquals(1, arrows.size());
        // A 22-tick draw gives 10 + 20 × 1.1 = 32 damage.
        assertEquals(10 + 20 * (22 / 20.0F), arrows.get(0).m_36789_(), 1.0E-4);
    }

    @Test
    void crystalKnowledgeCallsLightningPast120Ticks() {
        ServerPlayer player = Fixture.player();
        player.m_6756_(1000);
        fire(player, Fixture.stack("crystal_knowledge"), Arrow.class);
        // No bolt appears through tick 120; on the next tick exactly one strikes 3 to 7 blocks
        // away on each horizontal axis.
        Game.tick(player.m_284548_(), 120);
        assertTrue(Fixture.entities(player.m_284548_(), LightningBolt.class).isEmpty());
        Game.tick(player.m_284548_(), 1);
        List<LightningBolt> bolts = Fixture.entities(player.m_284548_(), LightningBolt.class);
        assertEquals(1, bolts.size());
        double dx = Math.abs(bolts.get(0).m_20185_() - player.m_20185_());
        double dz = Math.abs(bolts.get(0).m_20189_() - player.m_20189_());
        assertTrue(dx >= 3 && dx <= 7 && dz >= 3 && dz <= 7, dx + " " + dz);
    }

    @Test
    void saigaFiresNineJianqiPelletsWithRecoil() {
        ServerPlayer player = Fixture.player();
        player.m_6853_(false);
        // Level 9 gives nine pellets of 7 damage and a recoil of 2 back along z.
        List<Jianqi> pellets = fire(player, levelled("saiga_18", 9), Jianqi.class);
        assertLoosed(player, pellets, 9, 7.0);
        assertEquals(-2.0, player.m_20184_().f_82481_, 1.0E-5);
    }

    @Test
    void jianqiItemShootsFifteenTimesItsLevel() {
        ServerPlayer player = Fixture.player();
        // Level 3 shoots one Jianqi of 15 × 3 = 45 damage at a speed of 5.
        List<Jianqi> shot = fire(player, levelled("jianqi", 3), Jianqi.class);
        assertEquals(1, shot.size());
        assertEquals(player, shot.get(0).m_19749_());
        assertEquals(45.0, shot.get(0).m_36789_(), 1.0E-5);
        assertEquals(5.0, shot.get(0).m_20184_().m_82553_(), 1.0E-4);
    }

    @Test
    void jianqiSlashNeedsASwordAndASeedOver120() {
        // level 121 is rank index 5: damage 25
        for (int level : new int[] {121, 120}) {
            // The two loops cover all four cases, and only level 121 with a sword fires.
            for (boolean sword : new boolean[] {true, false}) {
                ServerPlayer player = Fixture.player();
                ItemStack seed = Fixture.stack("cultivation_seed");
                seed.m_41784_().m_128405_("level", level);
                // The seed sits in inventory slot 5 while the sword is held, so the seed only
                // needs to be carried.
                player.m_150109_().m_6836_(5, seed);
                Game.hold(player, sword ? Fixture.stack("artifractal_sword") : Fixture.stack("crystal_knowledge"));
                Game.swingAtAir(player);
                List<Jianqi> shot = Fixture.entities(player.m_284548_(), Jianqi.class);
                if (level > 120 && sword) {
                    assertEquals(1, shot.size());
                    assertEquals(player, shot.get(0).m_19749_());
                    assertEquals(25.0, shot.get(0).m_36789_(), 1.0E-5);
                } else {
                    assertEquals(0, shot.size(), level + " " + sword);
                }
            }
        }
    }

    @Test
    void jianqiHitsTheFirstLivingEntityAndIsGoneOnLanding() {
        ServerPlayer player = Fixture.player();
        ServerLevel level = player.m_284548_();
        // At level 1 the shot deals 15, taking this pig from 40 to 25. The pig behind keeps a
        // pig's default 10 health because the shot is gone after the first hit.
        Pig pig = Game.spawn(level, EntityType.f_20510_, 0.5, 65.0, 8.5);
        pig.setAttributeBaseValue(Attributes.f_22276_, 40.0);
        pig.m_21153_(40.0F);
        Pig behind = Game.spawn(level, EntityType.f_20510_, 0.5, 65.0, 12.5);
        Jianqi shot = fire(player, levelled("jianqi", 1), Jianqi.class).get(0);
        // Three ticks at a speed of 5 are enough to cover the 8 blocks to the first pig.
        Game.tick(level, 3);
        assertTrue(shot.m_213877_());
        assertEquals(25.0F, pig.m_21223_(), 1.0E-5);
        assertEquals(10.0F, behind.m_21223_(), 1.0E-5);

        player = Fixture.player();
        level = player.m_284548_();
        // A block set in the shot's path: the shot must be removed on hitting it.
        level.m_46597_(new BlockPos(0, 65, 8), Blocks.f_50069_.m_49966_());
        shot = fire(player, Fixture.stack("jianqi"), Jianqi.class).get(0);
        Game.tick(level, 3);
        assertTrue(shot.m_213877_());

        // Booting the loader must register a renderer for the Jianqi entity type.
        assertTrue(Loader.boot().renderers().containsKey(WosModEntities.JIANQI.get()));
    }
}
