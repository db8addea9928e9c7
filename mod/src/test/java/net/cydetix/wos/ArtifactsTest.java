/*
 * Checks, against the booted mod, what the artifacts, guilty ring, artifact armour, codex and
 * heavenly_domain level do to players, reading results from inventories, active effects,
 * attributes and two per-player flags. Each case starts from Fixture.player(), which first clears
 * every level and the player list, so a loop's rows never see an earlier row's player or items.
 * named() passes a name to m_6593_ on that fresh player, and several cases hinge on it: the same
 * action gives Dev a weapon but leaves Steve unchanged, and some names get longer, stronger
 * effects.
 */
package net.cydetix.wos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

/** Issue 8: artifacts, guilty ring, artifact armour, codex and the heavenly domain, from the booted mod. */
class ArtifactsTest {
    /**
     * Target of useItemOn with Direction.UP: y 63 lies directly under the (0.5, 64, 0.5) spot
     * Fixture.player() documents.
     */
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);

    /**
     * The registered Item for a wos id, taken from a one-item Fixture.stack so tests can match
     * stacks with m_150930_.
     */
    private static Item item(String id) {
        return Fixture.stack(id).m_41720_();
    }

    private static MobEffect radiation() {
        return ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("wos", "artifact_radiation"));
    }

    private static ServerPlayer named(String name) {
        ServerPlayer player = Fixture.player();
        player.m_6593_(Component.m_237113_(name));
        return player;
    }

    /** The first stack of this item anywhere in the player's inventory (armour and off hand too), or null. */
    private static ItemStack find(ServerPlayer player, Item item) {
        // Scans every index below m_6643_(); returning null instead of an empty stack lets tests
        // assertNull for a vanished item, while a missing one fails where its count is read.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_150930_(item)) return player.m_150109_().m_8020_(i);
        }
        return null;
    }

    /**
     * Fails with a named message when the effect is absent, so the reads below never hit null;
     * duration and amplifier must match exactly.
     */
    private static void assertEffect(ServerPlayer player, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = player.m_21124_(effect);
        assertNotNull(instance, "missing " + effect);
        assertEquals(duration, instance.m_19557_(), "duration of " + effect);
        assertEquals(amplifier, instance.m_19564_(), "amplifier of " + effect);
    }

    /**
     * Only the name Dev triggers the trade: the artifact must vanish from every slot and exactly
     * one night_breaker appear.
     */
    @Test
    void artifactTradesForTheListedNamesTierOneWeapon() {
        ServerPlayer dev = named("Dev");
        Game.hold(dev, Fixture.stack("artifact"));
        Game.useItemOn(dev, InteractionHand.MAIN_HAND, GROUND, Direction.UP);
        assertNull(find(dev, item("artifact")));
        assertEquals(1, find(dev, item("night_breaker")).m_41613_());
    }

    @Test
    void bothArtifactsStayWithAStranger() {
        String[][] rows = {{"artifact", "night_breaker"}, {"t_2_artifact", "codex"}}; // each artifact, and Dev's weapon from it
        // A fresh player per row, so the first row's leftovers cannot satisfy the second row's
        // null check.
        for (String[] row : rows) {
            ServerPlayer steve = Fixture.player();
            Game.hold(steve, Fixture.stack(row[0]));
            Game.useItemOn(steve, InteractionHand.MAIN_HAND, GROUND, Direction.UP);
            // The held stack must still be the artifact after the use, and the weapon Dev would
            // receive must appear nowhere.
            assertTrue(steve.m_21205_().m_150930_(item(row[0])), row[0]);
            assertNull(find(steve, item(row[1])), row[1]);
        }
    }

    @Test
    void artifactRaisesAttackOnlyInTheMainHand() {
        ServerPlayer player = Fixture.player();
        // Baselines are read first so expectations are relative: base plus 50 damage and base plus
        // 2.5 speed once held, none while stored at index 20.
        double damage = player.m_21133_(Attributes.f_22281_);
        double speed = player.m_21133_(Attributes.f_22283_);
        player.m_150109_().m_6836_(20, Fixture.stack("artifact"));
        assertEquals(damage, player.m_21133_(Attributes.f_22281_), 1e-9);
        // The stack removed from index 20 is the one held, so only one artifact is present.
        Game.hold(player, player.m_150109_().m_8016_(20));
        assertEquals(damage + 50, player.m_21133_(Attributes.f_22281_), 1e-9);
        assertEquals(speed + 2.5, player.m_21133_(Attributes.f_22283_), 1e-9);
    }

    @Test
    void bothArtifactsIrradiateWhileCarriedInAnySlot() {
        // Both tiers must give the same radiation, duration 10 and amplifier 3, after one tick
        // while merely stored at index 20.
        for (String id : new String[] {"artifact", "t_2_artifact"}) {
            ServerPlayer player = Fixture.player();
            player.m_150109_().m_6836_(20, Fixture.stack(id));
            Game.tick(Fixture.server(), 1);
            assertEffect(player, radiation(), 10, 3);
        }
    }

    /**
     * Unlike the tier-one trade, Dev's tier-two use replaces the held stack itself: the hand holds
     * codex and no t_2_artifact is left.
     */
    @Test
    void t2ArtifactBecomesTheTierTwoWeaponInHand() {
        ServerPlayer dev = named("Dev");
        Game.hold(dev, Fixture.stack("t_2_artifact"));
        Game.useItemOn(dev, InteractionHand.MAIN_HAND, GROUND, Direction.UP);
        assertTrue(dev.m_21205_().m_150930_(item("codex")));
        assertNull(find(dev, item("t_2_artifact")));
    }

    @Test
    void carriedRingAndArmourGiveTheirEffects() {
        // name, item, then (effect, duration, amplifier) triples after one tick carried in slot 20
        Object[][] cases = {
                {"Steve", "guilty_ring", MobEffects.f_19606_, 10, 2, MobEffects.f_19607_, 10, 2},
                {"ExamplePlayer", "guilty_ring", MobEffects.f_19606_, 40, 4, MobEffects.f_19607_, 40, 4},
                {"Steve", "artifact_armor_helmet", MobEffects.f_19607_, 10, 2, MobEffects.f_19606_, 10, 2},
                {"ExamplePlayerA", "artifact_armor_helmet", MobEffects.f_19607_, 40, 4, MobEffects.f_19606_, 40, 4},
                {"Steve", "artifact_armor_chestplate", MobEffects.f_19606_, 10, 2, MobEffects.f_19617_, 10, 2},
                {"ExamplePlayerB", "artifact_armor_chestplate", MobEffects.f_19606_, 40, 4, MobEffects.f_19617_, 40, 4},
                {"Steve", "artifact_armor_leggings", MobEffects.f_19607_, 10, 4, MobEffects.f_19596_, 10, 4},
                {"Steve", "artifact_armor_boots", MobEffects.f_19592_, 10, 4, MobEffects.f_19593_, 10, 4},
        };
        // Each row is a name, an item, then two effect triples; guilty_ring gives Steve f_19606_
        // and f_19607_ at 10 ticks amplifier 2, but ExamplePlayer the same pair at 40 ticks
        // amplifier 4.
        for (Object[] c : cases) {
            ServerPlayer player = named((String) c[0]);
            player.m_150109_().m_6836_(20, Fixture.stack((String) c[1]));
            Game.tick(Fixture.server(), 1);
            assertEffect(player, (MobEffect) c[2], (int) c[3], (int) c[4]);
            assertEffect(player, (MobEffect) c[5], (int) c[6], (int) c[7]);
            // Neither m_20147_ nor m_20145_ may be set while the carrier stands; only crouching
            // with the leggings is expected to set them.
            assertFalse(player.m_20147_() || player.m_20145_(), c[1] + " while standing");
        }
    }

    @Test
    void leggingsMakeTheSneakingCarrierInvulnerableAndInvisible() {
        ServerPlayer player = Fixture.player();
        player.m_150109_().m_6836_(20, Fixture.stack("artifact_armor_leggings"));
        // Crouching with the leggings merely stored must set both flags on the next tick.
        player.m_20260_(true);
        Game.tick(Fixture.server(), 1);
        assertTrue(player.m_20147_());
        assertTrue(player.m_20145_());
        player.m_20260_(false);
        Game.tick(Fixture.server(), 1);
        assertFalse(player.m_20147_() || player.m_20145_());

        // dropped while crouched, they leave no flag behind
        Game.hold(player, player.m_150109_().m_8016_(20));
        player.m_20260_(true);
        Game.tick(Fixture.server(), 1);
        assertTrue(player.m_20147_());
        // Dropping the leggings while still crouched must clear both flags a tick later, so losing
        // the item mid-crouch leaves nothing set.
        Game.dropSelected(player);
        Game.tick(Fixture.server(), 1);
        assertFalse(player.m_20147_() || player.m_20145_());
    }

    @Test
    void ringAndHelmetHitHandTheTargetsTierTwoWeaponAtLevel10() {
        // Each special name is paired with the one item that works for it; every target is named
        // ExampleUser01.
        String[][] cases = {{"ExamplePlayer", "guilty_ring"}, {"ExamplePlayerA", "artifact_armor_helmet"}};
        for (String[] c : cases) {
            ServerPlayer attacker = named(c[0]);
            ServerPlayer target = Game.newPlayer(Fixture.overworld(), "ExampleUser01");
            Game.hold(attacker, Fixture.stack(c[1]));
            Game.attack(attacker, target);
            // The attacker's latest message must be exactly the target's name.
            assertEquals("ExampleUser01", attacker.messages.get(attacker.messages.size() - 1).string());
            ItemStack weapon = find(attacker, item("saiga_18"));
            assertNotNull(weapon, c[1]);
            // m_41783_ must be non-null here or this line throws; the int stored under "Level"
            // must be 10.
            assertEquals(10, weapon.m_41783_().m_128451_("Level"), c[1]);
        }
        // anyone else hits plainly
        ServerPlayer steve = Fixture.player();
        Game.hold(steve, Fixture.stack("guilty_ring"));
        Game.attack(steve, Game.newPlayer(Fixture.overworld(), "ExampleUser01"));
        assertNull(find(steve, item("saiga_18")));
    }

    @Test
    void codexIrradiatesOnHitCopiesTheOffHandAndRegeneratesOnInteract() {
        ServerPlayer player = Fixture.player();
        ServerPlayer target = Game.newPlayer(Fixture.overworld(), "Alex");
        Game.hold(player, Fixture.stack("codex"));
        Game.attack(player, target);
        // A codex hit irradiates the target for 200 ticks at amplifier 6.
        assertEquals(200, target.m_21124_(radiation()).m_19557_());
        assertEquals(6, target.m_21124_(radiation()).m_19564_());

        Game.interact(player, target, InteractionHand.MAIN_HAND);
        assertEquals(6, target.m_21124_(MobEffects.f_19605_).m_19564_());

        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42415_, 5));
        Game.useItem(player, InteractionHand.MAIN_HAND);
        Game.useItem(player, InteractionHand.MAIN_HAND);
        // Two main-hand uses with 5 f_42415_ in the off hand leave that off-hand stack at 5, so
        // copying does not consume it.
        assertEquals(5, player.m_21206_().m_41613_());
        int copies = 0;
        // Counts only f_35974_, the 36 main slots per Fixture.count's comment; the off hand lies
        // outside it, so 10 means two copies of 5, one per use.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_150930_(Items.f_42415_)) copies += stack.m_41613_();
        }
        assertEquals(10, copies);
    }

    @Test
    void heavenlyDomainIrradiatesPlayersUnderLevel50UntilTheyLeave() {
        ServerLevel domain = Fixture.server().m_129880_(
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("wos", "heavenly_domain")));
        assertNotNull(domain, "the shipped dimension file makes a level");
        // Boot must also have put Blocks.f_50069_ into the f_64983_ set of both carvers and
        // registered client effects under the dimension's id.
        assertTrue(WorldCarver.f_64974_.f_64983_.contains(Blocks.f_50069_));
        assertTrue(WorldCarver.f_64976_.f_64983_.contains(Blocks.f_50069_));
        assertTrue(DimensionSpecialEffects.f_108857_.containsKey(new ResourceLocation("wos", "heavenly_domain")));

        ServerPlayer player = Fixture.player();
        // Level 49 is one below the cutoff: entering gives radiation for 4000 ticks at amplifier
        // 5, and returning to the overworld removes it.
        player.f_36078_ = 49;
        Game.changeDimension(player, domain);
        assertEffect(player, radiation(), 4000, 5);
        Game.changeDimension(player, Fixture.overworld());
        assertFalse(player.m_21023_(radiation()));

        ServerPlayer veteran = Fixture.player();
        // At exactly 50 the player enters untouched, so the bound is strictly below 50.
        veteran.f_36078_ = 50;
        Game.changeDimension(veteran, domain);
        assertFalse(veteran.m_21023_(radiation()));
    }
}
