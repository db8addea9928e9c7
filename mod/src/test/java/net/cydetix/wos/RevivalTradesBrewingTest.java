/*
 * Checks three mod features through the game fixture: a held undying_will that trades experience
 * for survival when a killing blow lands, the generic trade listings the loader registers, and a
 * brewing recipe that needs an artifact. The revival tests share killingBlow to set up the lethal
 * hit and actionBar to read the message the player received last. The trade and brewing tests call
 * Loader.boot() before reading what it registered.
 */
package net.cydetix.wos;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.Loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Issue 11: undying will revival, the wandering trades and Dragon's Breeze brewing. */
class RevivalTradesBrewingTest {
    /** A second player lands the killing blow on a victim left with 1 health. */
    private static void killingBlow(ServerPlayer victim) {
        // Health 1 means the second player's single hit is lethal, as the no-item case proves by
        // dying, so only the revival decides whether the victim lives.
        victim.m_21153_(1.0F);
        Game.attack(Game.newPlayer(Fixture.overworld(), "Alex"), victim);
    }

    private static String actionBar(Player player) {
        // Only the newest message is read; with no messages, get(-1) throws
        // IndexOutOfBoundsException instead of failing an assertion, so the no-item case checks
        // isEmpty directly.
        Player.Message last = player.messages.get(player.messages.size() - 1);
        assertTrue(last.actionBar());
        return last.string();
    }

    @Test
    void undyingWillRevivesAPlayerWithEnoughExperience() {
        ServerPlayer player = Fixture.player();
        player.m_150109_().m_36054_(Fixture.stack("undying_will"));
        player.m_6756_(100); // more than 20 health x Revive Cost 3.0 = 60
        killingBlow(player);
        assertFalse(player.isDead());
        // Revival brings health back to a full 20, not the 1 left before the hit.
        assertEquals(20.0F, player.m_21223_());
        // Cost trace: 100 points at the start, 20 × 3.0 = 60 taken, 40 remain.
        assertEquals(40, player.f_36079_); // round(20 x 3.0) points taken
        assertEquals("Your Hardened Will Granted You a Second Chance", actionBar(player));
    }

    @Test
    void tooLittleExperienceOrNoUndyingWillAndThePlayerDies() {
        ServerPlayer player = Fixture.player();
        player.m_150109_().m_36054_(Fixture.stack("undying_will"));
        player.m_6756_(60); // not more than 60
        killingBlow(player);
        // At exactly 60 the revival fails, so the points must exceed the cost strictly; nothing is
        // taken and the message shows 60/60.0.
        assertTrue(player.isDead());
        assertEquals(60, player.f_36079_);
        assertEquals("Your Will wasn't strong enough(60/60.0)", actionBar(player));

        ServerPlayer without = Fixture.player();
        without.m_6756_(100);
        killingBlow(without);
        assertTrue(without.isDead());
        assertEquals(100, without.f_36079_);
        // With 100 points but no undying_will the player dies and gets no message at all, so the
        // item, not the experience, gates the revival.
        assertTrue(without.messages.isEmpty());
    }

    @Test
    void wanderingTraderGainsTheFourTrades() {
        // Each generic trade is cast to BasicItemListing, so a listing of any other class throws
        // ClassCastException. Each is then rendered as price item, sale item and max-trades count,
        // so the whole list compares as strings, order included.
        List<String> trades = Loader.boot().genericTrades().stream()
                .map(t -> (BasicItemListing) t)
                .map(t -> t.getPrice().m_41720_() + " -> " + t.getForSale().m_41720_() + " x" + t.getMaxTrades())
                .toList();
        // Expected order: three exp_16 buys, then one exp_64 buy for crystal_carrot, each allowed
        // once.
        assertEquals(List.of(
                Fixture.stack("exp_16").m_41720_() + " -> " + Fixture.stack("systemic_needle").m_41720_() + " x1",
                Fixture.stack("exp_16").m_41720_() + " -> " + Fixture.stack("hoarfrost_rose").m_41720_() + " x1",
                Fixture.stack("exp_16").m_41720_() + " -> " + Fixture.stack("cataclysmic_crystal").m_41720_() + " x1",
                Fixture.stack("exp_64").m_41720_() + " -> " + Fixture.stack("crystal_carrot").m_41720_() + " x1"), trades);
    }

    @Test
    void dragonsBreathWithAnArtifactBrewsDragonsBreeze() {
        Loader.boot();
        ItemStack breath = new ItemStack(Items.f_42735_);
        assertSame(Fixture.stack("dragons_breeze").m_41720_(),
                BrewingRecipeRegistry.getOutput(breath, Fixture.stack("artifact")).m_41720_());
        // Two negative cases follow: the breath with a different vanilla ingredient, and a
        // different vanilla base with the artifact; both outputs must pass the m_41619_ check, so
        // neither half matches alone.
        assertTrue(BrewingRecipeRegistry.getOutput(breath, new ItemStack(Items.f_42415_)).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42416_), Fixture.stack("artifact")).m_41619_());
    }
}
