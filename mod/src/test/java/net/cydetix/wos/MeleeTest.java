package net.cydetix.wos;

import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import standin.Game;


import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Melee hits with the wos weapons (the vanilla hit, then hurtEnemy), foxcavator mining, the seven-sins swords. */
class MeleeTest {
    /**
     * The weapon in the player's selected slot, tagged with this Level as a give with NBT does (0: untagged). It keeps the
     * sword's own 11 attack damage: a coin levelling writes 3 + Level.
     */
    private static void hold(Player player, String id, int level) {
        // Level 0 writes no tag at all, so the stack stays untagged rather than carrying Level 0.
        ItemStack weapon = Fixture.stack(id);
        if (level > 0) {
            weapon.m_41784_().m_128405_("Level", level);
        }
        Game.hold(player, weapon);
    }

    /**
     * Max health is raised before health is set because health is clamped to the max, which is 10
     * for a pig. Damage dealt is then maxHealth minus the health left.
     */
    private static Pig pig(ServerLevel level, double x, double z, float maxHealth) {
        Pig pig = Game.spawn(level, EntityType.f_20510_, x, 64.0D, z);
        pig.setAttributeBaseValue(Attributes.f_22276_, maxHealth);
        pig.m_21153_(maxHealth);
        return pig;
    }

    /**
     * Sums the counts of every matching stack in f_35974_, so items spread across several slots
     * are all counted.
     */
    private static int count(Player player, Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    /**
     * Checks that the effect is present, naming it in the failure message, and checks its exact
     * amplifier and the ticks it has left.
     */
    private static void assertEffect(LivingEntity entity, MobEffect effect, int amplifier, int duration) {
        assertTrue(entity.m_21023_(effect), effect.m_19481_());
        assertEquals(amplifier, entity.m_21124_(effect).m_19564_());
        assertEquals(duration, entity.m_21124_(effect).m_19557_());
    }

    // The vanilla hit deals 12 (1 + the sword's 11) and sets 20 ticks of i-frames; each special clears them and lands in full.
    @Test
    void eachOnHitWeaponAddsItsSpecial() {
        // Each row gets a fresh player and pig, so fire, effects and i-frames never carry over
        // between weapons. For example, starlight deals 12 + 20 = 32 and leaves 68 of 100.
        Object[][] rows = { // id, level, damage dealt in total, fire ticks, effects added (amplifier 2, 100 ticks)
                {"starlight", 20, 12f + 20f, 0, new MobEffect[0]},
                {"swordofthezeus", 20, 12f + 23f, 22 * 20, new MobEffect[0]},
                {"plasmic_fork", 20, 12f + 23f, 22 * 20, new MobEffect[0]},
                {"everflame_blade", 20, 12f + 23f, 23 * 20, new MobEffect[0]},
                {"hoarfrost_blade", 20, 12f + 23f, 0, new MobEffect[0]},
                {"ice_rose_sword", 20, 12f + 35f, 0, new MobEffect[]{MobEffects.f_19597_}},
                {"time_sword", 20, 12f + 35f, 0, new MobEffect[]{MobEffects.f_19597_, MobEffects.f_19591_}},
        };
        for (Object[] row : rows) {
            ServerPlayer player = Fixture.player();
            hold(player, (String) row[0], (int) row[1]);
            // The pig stands two blocks along +z, ahead of the player and in reach.
            Pig target = pig(player.m_284548_(), 0.5D, 2.5D, 100f);
            Game.attack(player, target);
            assertEquals(100f - (float) row[2], target.m_21223_(), 1e-4, (String) row[0]);
            // 22 * 20 = 440 ticks, read straight after the attack.
            assertEquals((int) row[3], target.m_20094_(), (String) row[0]);
            for (MobEffect effect : (MobEffect[]) row[4]) {
                assertEffect(target, effect, 2, 100);
            }
        }
        // Untagged, the special stays off: only the vanilla hit lands.
        ServerPlayer player = Fixture.player();
        hold(player, "swordofthezeus", 0);
        Pig target = pig(player.m_284548_(), 0.5D, 2.5D, 100f);
        Game.attack(player, target);
        // 100 - 12 = 88, from the vanilla hit alone.
        assertEquals(88f, target.m_21223_(), 1e-4);
        assertFalse(target.m_6060_());
    }

    @Test
    void timeSwordCarriedBuffsItsHolder() {
        ServerPlayer player = Fixture.player();
        // The sword only goes into slot 5, not through Game.hold, so the buffs come from carrying
        // it.
        player.m_150109_().f_35974_.set(5, Fixture.stack("time_sword"));
        Game.tick(player.m_284548_(), 1);
        assertEffect(player, MobEffects.f_19591_, 2, 100);
        assertEffect(player, MobEffects.f_19596_, 2, 100);
        // At full health there is no regeneration yet.
        assertFalse(player.m_21023_(MobEffects.f_19605_));
        // Dropping to 10 health switches regeneration on, with a shorter 20-tick duration.
        player.m_21153_(10f);
        Game.tick(player.m_284548_(), 1);
        assertEffect(player, MobEffects.f_19605_, 2, 20);
        Game.tick(player.m_284548_(), 20);
        assertTrue(player.m_21223_() > 10f, "the regeneration heals");
    }

    // Level 20 on a tier-2 sword: the vanilla hit is 23, then the plain special 3 + 2·20 = 43.
    @Test
    void yamatoExecutesTargetsUnderHalfHealth() {
        ServerPlayer player = Fixture.player();
        hold(player, "yamato", 20);
        Pig wounded = pig(player.m_284548_(), 0.5D, 2.5D, 100f);
        // 60 is above half before the swing. After the vanilla 23 it is 37, under 50, and the pig
        // still ends at 0.
        wounded.m_21153_(60f);
        Game.attack(player, wounded);
        assertEquals(0f, wounded.m_21223_());
        Pig healthy = pig(player.m_284548_(), 0.5D, 2.5D, 100f);
        Game.attack(player, healthy);
        // 77 is left after the vanilla hit, which is over half, so only the plain 43 lands: 100 -
        // 23 - 43 = 34.
        assertEquals(100f - 23f - 43f, healthy.m_21223_(), 1e-4);
    }

    @Test
    void gaiaBlessingHandsOutIngotsAndGems() {
        ServerPlayer player = Fixture.player();
        hold(player, "gaia_blessing", 0);
        // 400 hits, each on a new 10-health pig. Half of 400 is 200, and the wide 140 to 260 band
        // keeps chance from failing the test.
        for (int i = 0; i < 400; i++) {
            Game.attack(player, pig(player.m_284548_(), 0.5D, 2.5D, 10f));
        }
        int diamonds = count(player, Items.f_42415_), emeralds = count(player, Items.f_42616_);
        int gold = count(player, Items.f_42417_), iron = count(player, Items.f_42416_);
        assertTrue(diamonds > 0 && emeralds > 0 && gold > 0 && iron > 0);
        int total = diamonds + emeralds + gold + iron;
        assertTrue(total > 140 && total < 260, "about half the hits give something: " + total);
    }

    // The target stands 1 block ahead, so the attacker is inside the sweep box too; a bystander stands beside the target.
    @Test
    void sweepsHitOthersButNotTheAttackerOrTheTarget() {
        Object[][] rows = { // id, level, max health, target's health after, bystander's after, attacker's after (from 10), fire ticks,
                            // the target's knockback (the vanilla hit's, and the special's where the attacker deals it)
                {"file", 4, 100f, 81f, 93f, 14f, 0, 0.6D},
                {"innkeeper_staff", 20, 100f, 65f, 62f, 10f, 23 * 20, 0.4D},
                {"sword_of_the_void", 20, 200f, 148f, 160f, 10f, 0, 0.4D},
                {"starnight", 20, 200f, 148f, 160f, 10f, 0, 0.4D},
        };
        for (Object[] row : rows) {
            String id = (String) row[0];
            ServerPlayer player = Fixture.player();
            // The attacker starts at 10, below full, so any healing or self-damage shows in
            // row[5]. For file at Level 4 it ends at 14.
            player.m_21153_(10f);
            hold(player, id, (int) row[1]);
            Pig target = pig(player.m_284548_(), 0.5D, 1.5D, (float) row[2]);
            Pig bystander = pig(player.m_284548_(), 1.5D, 1.5D, (float) row[2]);
            Game.attack(player, target);
            assertEquals((float) row[3], target.m_21223_(), 1e-4, id);
            assertEquals((double) row[7], target.m_20184_().f_82481_, 1e-6, id + ": the sweep does not knock the target back");
            assertEquals((float) row[4], bystander.m_21223_(), 1e-4, id);
            assertEquals((float) row[5], player.m_21223_(), 1e-4, id);
            // The same fire ticks are expected on target and bystander, for example 23 * 20 = 460
            // for innkeeper_staff.
            assertEquals((int) row[6], target.m_20094_(), id);
            assertEquals((int) row[6], bystander.m_20094_(), id);
        }
    }

    @Test
    void fileTurnsBackProjectilesNearItsHolder() {
        ServerPlayer player = Fixture.player();
        hold(player, "file", 0);
        // The shooter stands 8 blocks away, so the turned arrow is one it shot.
        Pig shooter = pig(player.m_284548_(), 0.5D, 8.5D, 10f);
        Arrow arrow = Game.spawn(player.m_284548_(), EntityType.f_20548_, 0.5D, 65.0D, 1.5D);
        // The pig owns the arrow, so it counts as someone else's projectile.
        arrow.m_5602_(shooter);
        arrow.m_20334_(0.0D, 0.0D, -0.1D); // slow: still near the holder on the next tick
        Game.tick(player.m_284548_(), 1);
        // Turning the arrow also hands its ownership to the holder.
        assertSame(player, arrow.m_19749_());
        assertTrue(arrow.m_20184_().f_82481_ > 0.0D, "flies back");
        Game.tick(player.m_284548_(), 1);
        assertTrue(arrow.m_20184_().f_82481_ > 0.0D, "the holder's own arrow is not turned again");
        // After the turn the arrow carries 15 damage.
        assertEquals(15.0D, arrow.m_36789_());
        assertTrue(player.f_20911_, "the holder swings");
    }

    @Test
    void foxcavatorSometimesHandsSweetBerries() {
        ServerPlayer player = Fixture.player();
        hold(player, "foxcavator", 0);
        BlockPos pos = new BlockPos(0, 63, 3);
        for (int i = 0; i < 200; i++) {
            // The block is placed again before every mining, since mining takes it away.
            player.m_284548_().m_46597_(pos, Blocks.f_50069_.m_49966_());
            Game.mineBlock(player, pos);
        }
        int berries = count(player, Items.f_42780_);
        // 200 blocks at about one in ten is near 20. The upper bound of 60 leaves room for chance.
        assertTrue(berries > 0 && berries < 60, "about one block in ten: " + berries);
    }

    // Level 7 (the cap) gives the weapon's own damage 3 + 7 = 10: every rule below beats it and lands after the vanilla 12.
    @Test
    void sinSwordsDealTheLargerOfTheirRule() {
        Object[][] rows = { // id, target's max health, damage dealt, food and saturation after (from 10 and 0)
                {"sword_of_envy", 100f, 12f + 80f, 10},     // 7/7 · (100 - 20)
                {"sword_of_pride", 200f, 12f + 140f, 10},   // 7 · 20
                {"sword_of_wisdom", 300f, 12f + 210f, 10},  // 7 · experience level 30
                {"sword_of_gluttony", 200f, 12f + 140f, 10}, // 2 · 7 · (20 - food 10), the target still above it
                {"sword_of_gluttony", 100f, 100f, 20}  // 88 left after the vanilla hit, under 140: finished, food refilled
        };
        for (Object[] row : rows) {
            ServerPlayer player = Fixture.player();
            // Experience level 30, food 10 and saturation 0 are the inputs for the wisdom and
            // gluttony rules.
            player.m_6749_(30);
            player.m_36324_().m_38705_(10);
            player.m_36324_().m_38717_(0f);
            hold(player, (String) row[0], 7);
            Pig target = pig(player.m_284548_(), 0.5D, 2.5D, (float) row[1]);
            Game.attack(player, target);
            assertEquals((float) row[1] - (float) row[2], target.m_21223_(), 1e-3, (String) row[0]);
            assertEquals((int) row[3], player.m_36324_().m_38702_());
            // Saturation changes only where the target was finished and food refilled to 20.
            assertEquals((int) row[3] == 20 ? 20f : 0f, player.m_36324_().m_38722_());
        }
    }

    @Test
    void sinSwordsCarriedMarkTheirHolder() {
        String[] ids = {"sword_of_envy", "sword_of_pride", "sword_of_gluttony", "sword_of_wisdom"};
        MobEffect[] marks = {WosModMobEffects.CURSED.get(), WosModMobEffects.CURSED.get(), WosModMobEffects.CURSED.get(),
                WosModMobEffects.BLESSED.get()};
        for (int i = 0; i < ids.length; i++) {
            ServerPlayer player = Fixture.player();
            player.m_150109_().f_35974_.set(8, Fixture.stack(ids[i]));
            Game.tick(player.m_284548_(), 1);
            // Amplifier 3 for 10 ticks, so the mark is renewed while the sword is carried.
            assertEffect(player, marks[i], 3, 10);
            player.m_150109_().f_35974_.set(8, ItemStack.f_41583_);
            // 10 ticks is the mark's full duration, so once the sword is gone it runs out.
            Game.tick(player.m_284548_(), 10);
            assertFalse(player.m_21023_(marks[i]), ids[i] + ": the mark lasts only while carried");
        }
    }

    // Alex carries envy (CURSED), wisdom (BLESSED) or nothing; Steve hits him with judgment (Level 1, own damage 4).
    @Test
    void judgmentFollowsTheTargetsMark() {
        String[] carried = {"sword_of_envy", "sword_of_wisdom", null};
        // The rows follow the carried array: envy, then wisdom, then nothing.
        float[][] after = {{0f, 20f}, {8f, 0f}, {4f, 20f}}; // Alex's health, Steve's health
        for (int i = 0; i < carried.length; i++) {
            ServerPlayer steve = Fixture.player();
            ServerPlayer alex = Game.newPlayer(steve.m_284548_(), "Alex");
            alex.m_6034_(0.5D, 64.0D, 2.5D);
            if (carried[i] != null) {
                alex.m_150109_().f_35974_.set(8, Fixture.stack(carried[i]));
            }
            hold(steve, "sword_of_judgment", 1);
            // One tick first lets the sword Alex carries mark him before the hit.
            Game.tick(steve.m_284548_(), 1);
            Game.attack(steve, alex);
            assertEquals(after[i][0], alex.m_21223_(), 1e-4, String.valueOf(carried[i]));
            assertEquals(after[i][1], steve.m_21223_(), 1e-4, String.valueOf(carried[i]));
        }
    }
}
