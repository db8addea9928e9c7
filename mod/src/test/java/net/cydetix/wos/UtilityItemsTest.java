/*
 * Checks the use actions of utility items against a fixture player and the shared overworld. place
 * writes a block into the level at a position and returns that position; useOn applies the held
 * item to a block's UP face; and tooltip turns an item's hover lines into plain strings, so stored
 * data can be checked through what the item reports. Several tests keep the held stack in a local
 * and assert on it after later uses, so they rely on those uses changing that same stack rather
 * than putting a new one in the hand.
 */
package net.cydetix.wos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import org.junit.jupiter.api.Test;
import standin.Game;

/** Issue 9: soulcarina, portable beacon, artiwax finish, enchanted quill, cornucopia and crystal carrot. */
class UtilityItemsTest {

    private static BlockPos place(ServerLevel level, int x, int y, int z, net.minecraft.world.level.block.Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        level.m_7471_(pos, false);
        level.m_46597_(pos, block.m_49966_());
        return pos;
    }

    private static InteractionResult useOn(ServerPlayer player, BlockPos pos) {
        return Game.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The item fills the list itself, given the overworld and a fixed flag; each component is
        // then flattened with getString, so the checks compare raw keys such as
        // entity.minecraft.pig.
        stack.m_41720_().m_7373_(stack, Fixture.overworld(), lines, TooltipFlag.f_256752_);
        List<String> text = new ArrayList<>();
        lines.forEach(c -> text.add(c.getString()));
        return text;
    }

    // ---- soulcarina ----

    @Test
    void soulcarinaCapturesACreatureAndReleasesItAboveABlock() {
        ServerPlayer player = Fixture.player();
        ServerLevel level = Fixture.overworld();
        // The pig gets 6 health and a custom name so the release can be checked to restore id,
        // health and name, not just the type.
        Pig pig = Game.spawn(level, EntityType.f_20510_, 3, 64, 0);
        pig.m_21153_(6.0F);
        pig.m_6593_(Component.m_237113_("Babe"));
        UUID id = pig.m_20148_();
        Game.hold(player, Fixture.stack("soulcarina"));

        assertEquals(InteractionResult.SUCCESS, Game.interact(player, pig, InteractionHand.MAIN_HAND));
        ItemStack carina = player.m_21205_();
        // Capture takes the pig out of the level, and the carina's tooltip then names its kind.
        assertTrue(pig.m_213877_());
        assertTrue(Fixture.entities(level, Pig.class).isEmpty());
        assertTrue(tooltip(carina).contains("entity.minecraft.pig"));

        // Floor block at (5, 63, 5); using the carina on its top face releases the pig centred on
        // the block above, at x 5.5, y 64.0, z 5.5.
        BlockPos floor = place(level, 5, 63, 5, Blocks.f_50069_);
        assertEquals(InteractionResult.SUCCESS, useOn(player, floor));
        List<Pig> pigs = Fixture.entities(level, Pig.class);
        assertEquals(1, pigs.size());
        Pig back = pigs.get(0);
        // Same UUID as before capture, so the released pig is the stored one, not a new spawn.
        assertEquals(id, back.m_20148_());
        assertEquals(6.0F, back.m_21223_());
        assertEquals("Babe", back.m_7770_().getString());
        assertEquals(5.5, back.m_20185_());
        assertEquals(64.0, back.m_20186_());
        assertEquals(5.5, back.m_20189_());
        assertTrue(carina.m_41783_().m_128456_());
        // Once released, the carina's tag is empty and the tooltip drops back to its lone hint
        // line.
        assertEquals(List.of("wos.jei.hint.soulcarina"), tooltip(carina));
    }

    @Test
    void soulcarinaOnAPlayerGivesASoulFragmentAndHurtsTheUser() {
        ServerPlayer player = Fixture.player();
        ServerPlayer other = Game.newPlayer(Fixture.overworld(), "Alex");
        Game.hold(player, Fixture.stack("soulcarina"));

        // A player target is not captured: the user gains one soul_fragment and falls to 1 health,
        // while the target keeps 20 and stays in the level.
        Game.interact(player, other, InteractionHand.MAIN_HAND);
        assertEquals(1, Fixture.count(player, "soul_fragment"));
        assertEquals(1.0F, player.m_21223_());
        assertEquals(20.0F, other.m_21223_());
        assertFalse(other.m_213877_());
    }

    @Test
    void soulcarinaSetsASpawnerToItsTypeAndAnEmptiedOneLeavesTheSpawnerAsItWas() {
        ServerPlayer player = Fixture.player();
        ServerLevel level = Fixture.overworld();
        // This entity type is later matched against the stored EntityID minecraft:armor_stand.
        LivingEntity stand = Game.spawn(level, EntityType.f_20529_, 2, 64, 2);
        Game.hold(player, Fixture.stack("soulcarina"));
        Game.interact(player, stand, InteractionHand.MAIN_HAND);
        ItemStack carina = player.m_21205_();

        BlockPos spawnerPos = place(level, 8, 64, 8, Blocks.f_50085_);
        SpawnerBlockEntity spawner = (SpawnerBlockEntity) level.m_7702_(spawnerPos);
        // A filled carina on a spawner answers CONSUME rather than SUCCESS, sets the spawner to
        // the stored type and keeps its content, as the EntityID check shows.
        assertEquals(InteractionResult.CONSUME, useOn(player, spawnerPos));
        assertSame(EntityType.f_20529_, spawner.m_59801_().getEntityType());
        assertEquals("minecraft:armor_stand", carina.m_41783_().m_128461_("EntityID"));

        // Releasing on a floor empties the carina; used empty on a fresh spawner and then on the
        // first one, it must change neither.
        useOn(player, place(level, 5, 63, 5, Blocks.f_50069_));
        assertTrue(carina.m_41783_().m_128456_());
        BlockPos otherPos = place(level, 9, 64, 9, Blocks.f_50085_);
        SpawnerBlockEntity untouched = (SpawnerBlockEntity) level.m_7702_(otherPos);
        useOn(player, otherPos);
        useOn(player, spawnerPos);
        // The fresh spawner's entity id is still null, and the first keeps the type it got
        // earlier.
        assertNull(untouched.m_59801_().getEntityId());
        assertSame(EntityType.f_20529_, spawner.m_59801_().getEntityType());
    }

    // ---- portable beacon ----

    private static ItemStack linkBeacon(ServerPlayer player, BlockPos beacon) {
        // Links by using the item on the beacon block, then returns the held stack for the tooltip
        // and cooldown checks.
        Game.hold(player, Fixture.stack("portable_beacon"));
        useOn(player, beacon);
        return player.m_21205_();
    }

    @Test
    void portableBeaconTeleportsToItsBeaconInTheSameLevel() {
        ServerPlayer player = Fixture.player();
        BlockPos beacon = place(Fixture.overworld(), 10, 70, -4, Blocks.f_50273_);
        ItemStack item = linkBeacon(player, beacon);
        assertTrue(tooltip(item).contains("container.beacon"));
        // A nonzero value here lets the test show that the teleport sets this field back to 0.
        player.f_19789_ = 5.0F;

        Game.useItem(player, InteractionHand.MAIN_HAND);
        // Beacon at (10, 70, -4) gives a landing of (10.5, 72.0, -3.5): the block's centre in x
        // and z, and two blocks above it.
        assertEquals(10.5, player.m_20185_());
        assertEquals(72.0, player.m_20186_());
        assertEquals(-3.5, player.m_20189_());
        assertEquals(0.0F, player.f_19789_);
        assertTrue(player.m_36335_().m_41519_(item.m_41720_()));
    }

    @Test
    void portableBeaconCrossesDimensionsKeepingTheFacing() {
        ServerPlayer player = Fixture.player();
        ServerLevel nether = Fixture.server().m_129880_(Level.f_46429_);
        // Linking happens in the nether and the use in the overworld, so the teleport must change
        // levels.
        Game.changeDimension(player, nether);
        BlockPos beacon = place(nether, 0, 40, 0, Blocks.f_50273_);
        linkBeacon(player, beacon);
        Game.changeDimension(player, Fixture.overworld());
        player.m_146922_(90.0F);
        player.m_146926_(30.0F);

        Game.useItem(player, InteractionHand.MAIN_HAND);
        // Lands at (0.5, 42.0, 0.5) above the nether beacon at (0, 40, 0), keeping the two
        // rotation values set before the use, 90 and 30.
        assertSame(nether, player.m_9236_());
        assertEquals(0.5, player.m_20185_());
        assertEquals(42.0, player.m_20186_());
        assertEquals(0.5, player.m_20189_());
        assertEquals(90.0F, player.m_146908_());
        assertEquals(30.0F, player.m_146909_());
    }

    @Test
    void portableBeaconDoesNotTeleportWhenItsBeaconIsGone() {
        ServerPlayer player = Fixture.player();
        BlockPos beacon = place(Fixture.overworld(), 10, 70, 10, Blocks.f_50273_);
        ItemStack item = linkBeacon(player, beacon);
        Fixture.overworld().m_7471_(beacon, false);

        // With the beacon gone, the use leaves the player at x 0.5, y 64.0, yet the item still
        // goes on cooldown.
        Game.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(0.5, player.m_20185_());
        assertEquals(64.0, player.m_20186_());
        assertTrue(player.m_36335_().m_41519_(item.m_41720_()));
    }

    // ---- artiwax finish ----

    @Test
    void artiwaxFinishMakesTheOffHandSwordUnbreakableAndRepairedAfterEightyTicks() {
        ServerPlayer player = Fixture.player();
        ItemStack sword = Fixture.stack("artifractal_sword");
        // The 500 set here is read again after 79 ticks, unchanged, and after 80, back to 0, so
        // the repair lands on exactly the 80th tick.
        sword.m_41721_(500);
        player.m_21008_(InteractionHand.OFF_HAND, sword);
        Game.hold(player, Fixture.stack("artiwax_finish"));

        Game.useItem(player, InteractionHand.MAIN_HAND);
        Game.tick(Fixture.server(), 79);
        assertEquals(500, sword.m_41773_());
        Game.tick(Fixture.server(), 1);
        assertEquals(0, sword.m_41773_());
        assertFalse(sword.m_41763_());
        // Besides the repair, the sword carries an Unbreakable tag, and the finish in the main
        // hand is used up.
        assertTrue(sword.m_41783_().m_128471_("Unbreakable"));
        assertTrue(player.m_21205_().m_41619_());
    }

    // ---- enchanted quill ----

    @Test
    void enchantedQuillMovesItsEnchantmentsThatApplyToTheOffHandItem() {
        ServerPlayer player = Fixture.player();
        ItemStack sword = Fixture.stack("artifractal_sword");
        Map<Enchantment, Integer> onSword = new LinkedHashMap<>();
        onSword.put(Enchantments.f_44977_, 3); // sharpness: equal on the quill
        onSword.put(Enchantments.f_44980_, 1); // knockback: higher on the quill
        onSword.put(Enchantments.f_44982_, 3); // looting: lower on the quill
        EnchantmentHelper.m_44865_(onSword, sword);
        player.m_21008_(InteractionHand.OFF_HAND, sword);
        ItemStack quill = Fixture.stack("enchanted_quill");
        Map<Enchantment, Integer> onQuill = new LinkedHashMap<>();
        onQuill.put(Enchantments.f_44977_, 3);
        onQuill.put(Enchantments.f_44980_, 2);
        onQuill.put(Enchantments.f_44982_, 1);
        onQuill.put(Enchantments.f_44981_, 2); // fire aspect: missing on the sword
        onQuill.put(Enchantments.f_44984_, 4); // efficiency: cannot go on a sword
        EnchantmentHelper.m_44865_(onQuill, quill);
        Game.hold(player, quill);

        Game.useItem(player, InteractionHand.MAIN_HAND);
        // Merge rules traced: equal levels go up one (sharpness 3 and 3 give 4), a higher quill
        // level replaces the sword's (knockback 1 becomes 2), a lower one leaves it (looting stays
        // 3), and a missing one is added (fire aspect 2).
        Map<Enchantment, Integer> expected = new LinkedHashMap<>();
        expected.put(Enchantments.f_44977_, 4);
        expected.put(Enchantments.f_44980_, 2);
        expected.put(Enchantments.f_44982_, 3);
        expected.put(Enchantments.f_44981_, 2);
        // Map equality ignores iteration order, so the LinkedHashMap ordering plays no part in
        // this comparison.
        assertEquals(expected, player.m_21206_().getAllEnchantments());
        // The quill keeps only what could not move, leaving efficiency 4 alone on it.
        assertEquals(Map.of(Enchantments.f_44984_, 4), player.m_21205_().getAllEnchantments());
    }

    // ---- endless foods ----

    private static void eat(ServerPlayer player) {
        // The value zeroed here is the one later expected to be 20, so every meal starts from
        // empty; ten ticks then pass after the use.
        player.m_36324_().m_38705_(0);
        Game.useItem(player, InteractionHand.MAIN_HAND);
        Game.tick(Fixture.server(), 10);
    }

    @Test
    void cornucopiaFeedsAndComesBackWhenEaten() {
        ServerPlayer player = Fixture.player();
        // The second food value is zeroed as well, so reaching 20.0 shows the cornucopia fills it
        // too.
        player.m_36324_().m_38717_(0.0F);
        Game.hold(player, Fixture.stack("cornucopia"));

        eat(player);
        assertEquals(20, player.m_36324_().m_38702_());
        assertEquals(20.0F, player.m_36324_().m_38722_());
        // Still one cornucopia in hand after the meal: it comes back rather than being used up.
        assertEquals(Fixture.stack("cornucopia").m_41720_(), player.m_21205_().m_41720_());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void crystalCarrotGivesASurvivalPlayerAFreshOneOrDropsItWhenTheInventoryIsFull() {
        ServerPlayer player = Fixture.player();
        Game.hold(player, Fixture.stack("crystal_carrot", 3));
        // Filling slots 2 to 35 leaves slot 1 open for the first fresh carrot, so the second meal
        // finds no room.
        for (int slot = 2; slot < 36; slot++) {
            player.m_150109_().f_35974_.set(slot, new ItemStack(Items.f_42415_));
        }

        eat(player);
        assertEquals(20, player.m_36324_().m_38702_());
        assertEquals(2, player.m_21205_().m_41613_());
        // First meal: the held stack goes from 3 to 2 and one fresh carrot lands in slot 1, so the
        // count stays 3.
        assertEquals(1, player.m_150109_().f_35974_.get(1).m_41613_());
        assertEquals(3, Fixture.count(player, "crystal_carrot"));

        // Second meal: with no room left, the fresh carrot is dropped as one item entity in the
        // overworld, while the held stack goes from 2 to 1.
        eat(player);
        assertEquals(1, player.m_21205_().m_41613_());
        List<ItemEntity> dropped = Fixture.entities(Fixture.overworld(), ItemEntity.class);
        assertEquals(1, dropped.size());
        assertEquals(Fixture.stack("crystal_carrot").m_41720_(), dropped.get(0).m_32055_().m_41720_());
    }
}
