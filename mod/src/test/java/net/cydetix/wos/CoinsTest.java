/*
 * Checks experience coins, the exp staff and the bit coin by using items from the main hand and
 * reading the player's point total, level and progress afterwards. Coins are worth ten points per
 * unit of their number, exp_4 giving 40 and exp_64 giving 640, and the staff turns points back
 * into a coin. The bit coin's worth comes from a price fetched, when the coin is built, from the
 * server the wos.price.url property names.
 */
package net.cydetix.wos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.cydetix.wos.item.Bit1Item;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.PriceServer;

/** Issue 3: exp coins, the exp staff and the bit coin against the price stand-in. */
class CoinsTest {

    /**
     * Returns the main-hand stack after the use, so callers see how many coins are left.
     */
    private static ItemStack use(ServerPlayer player, ItemStack held) {
        Game.hold(player, held);
        Game.useItem(player, InteractionHand.MAIN_HAND);
        return player.m_21205_();
    }

    @Test
    void exp64GivesSixHundredFortyPointsAndUsesOneCoin() {
        ServerPlayer player = Fixture.player();
        ItemStack left = use(player, Fixture.stack("exp_64", 3));
        assertEquals(2, left.m_41613_());
        assertEquals(640, player.f_36079_);
        // The game's curve: 612 points reach level 21, the other 28 of its 67 are progress.
        assertEquals(21, player.f_36078_);
        assertEquals(28, player.f_36080_ * player.m_36323_(), 0.01);
    }

    @Test
    void creativePlayerKeepsTheCoin() {
        ServerPlayer player = Fixture.player();
        player.m_143403_(GameType.CREATIVE);
        ItemStack left = use(player, Fixture.stack("exp_4", 3));
        // Creative play grants the 40 points yet keeps all 3 coins.
        assertEquals(3, left.m_41613_());
        assertEquals(40, player.f_36079_);
    }

    @Test
    void staffAtLevelThirtyTradesSixHundredFortyPointsForExp64() {
        ServerPlayer player = Fixture.player();
        player.m_6756_(1395); // exactly level 30
        assertEquals(30, player.f_36078_);
        ItemStack staff = use(player, Fixture.stack("exp_staff"));
        // The staff itself survives the trade.
        assertEquals(1, staff.m_41613_());
        assertEquals(1, Fixture.count(player, "exp_64"));
        assertEquals(2, player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count()); // the staff and one coin
        // 1395 - 640 = 755: level 23 (751 points) and 4 of its 77 as progress.
        assertEquals(755, player.f_36079_);
        assertEquals(23, player.f_36078_);
        assertEquals(4, player.f_36080_ * player.m_36323_(), 0.01);
    }

    @Test
    void staffBelowLevelTwoDoesNothing() {
        ServerPlayer player = Fixture.player();
        player.m_6756_(15); // level 1 and 8 of its 9 points: one short of level 2
        assertEquals(1, player.f_36078_);
        use(player, Fixture.stack("exp_staff"));
        assertEquals(15, player.f_36079_);
        assertEquals(1, player.f_36078_);
        assertEquals(0, Fixture.count(player, "exp_1"));
        // The level holds only the player, so nothing was dropped either.
        assertEquals(List.of(player), Fixture.overworld().entities());
    }

    @Test
    void staffWithFullInventoryDropsTheCoinBesideThePlayer() {
        ServerPlayer player = Fixture.player();
        // Slots 1 to 35 get full exp_4 stacks, leaving only index 0 of the 36 free for the staff,
        // so the new coin has nowhere to go.
        for (int i = 1; i < 36; i++) {
            player.m_150109_().f_35974_.set(i, Fixture.stack("exp_4", 64));
        }
        player.m_6756_(20); // level 2
        use(player, Fixture.stack("exp_staff"));
        // Level 2 trades 10 points for one exp_1: 20 - 10 leaves 10, and that coin is the only
        // dropped item.
        assertEquals(10, player.f_36079_);
        assertEquals(0, Fixture.count(player, "exp_1"));
        List<ItemEntity> dropped = Fixture.entities(Fixture.overworld(), ItemEntity.class);
        assertEquals(1, dropped.size());
        ItemStack coin = dropped.get(0).m_32055_();
        assertEquals(Fixture.stack("exp_1").m_41720_(), coin.m_41720_());
        assertEquals(1, coin.m_41613_());
        // The drop must lie within 4.0, by m_20238_, of the player's position.
        assertTrue(dropped.get(0).m_20238_(player.m_20182_()) < 4.0D);
    }

    /** A bit coin made while the setting points at a price stand-in answering with this price and status. */
    private static Bit1Item bitCoinAt(String price, int status) {
        PriceServer server = PriceServer.start(price);
        // Saved so the finally block can restore or clear the property, leaving it as it was for
        // other tests.
        String before = System.getProperty("wos.price.url");
        try {
            server.setStatus(status);
            System.setProperty("wos.price.url", server.url());
            Bit1Item coin = new Bit1Item();
            // One request during construction shows the price is fetched when the Bit1Item is
            // built, which is why the server can be stopped before the coin is used.
            assertEquals(1, server.requestCount());
            return coin;
        } finally {
            if (before == null) {
                System.clearProperty("wos.price.url");
            } else {
                System.setProperty("wos.price.url", before);
            }
            server.stop();
        }
    }

    @Test
    void bitCoinIsWorthTheServedPriceRoundedTimesTen() {
        ServerPlayer player = Fixture.player();
        ItemStack left = use(player, new ItemStack(bitCoinAt("43210.57000000", 200), 2));
        assertEquals(1, left.m_41613_());
        // 43210.57 rounds to 43211, times ten is 432110 points from one coin, leaving one of the
        // two in hand.
        assertEquals(432110, player.f_36079_);
    }

    @Test
    void bitCoinFallsBackToFortyThousandOnA500Answer() {
        ServerPlayer player = Fixture.player();
        use(player, new ItemStack(bitCoinAt("43210.57000000", 500), 1));
        // A 500 status falls back to 40000, times ten: 400000 points.
        assertEquals(400000, player.f_36079_);
    }
}
