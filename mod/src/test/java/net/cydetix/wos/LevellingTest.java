/*
 * Right-clicking coins onto a single held weapon or cultivation seed turns them into experience,
 * stores the level derived from it and rewrites the stack's attack damage modifier. The common
 * config file also sets the Base Attack that this damage starts from. Each test makes a player
 * through Fixture and uses click to place one stack in the selected slot and click another onto
 * it. It then reads the result back through the stack's tag, its tooltip and the damage helper.
 * The config test edits the shared TOML file and reloads the spec, restoring the defaults in a
 * finally block so later tests see a Base Attack of 3.0 again.
 */
package net.cydetix.wos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.cydetix.wos.configuration.WosConfigConfiguration;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.Loader;

/** Issue 4: weapon and seed levelling by coin, the Bloody Moon, and the mod's config. */
class LevellingTest {
    /**
     * The key damage searches for in the AttributeModifiers list; the matching entry must also
     * name generic attack damage and the mainhand slot, or the test fails there.
     */
    private static final UUID ATTACK_DAMAGE = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    /** The player holds the stack in the selected slot and right-clicks it with the carried stack. */
    private static boolean click(ServerPlayer player, ItemStack held, ItemStack carried) {
        Game.hold(player, held);
        // True means the mod took the click; false means it was left to the game. Callers then
        // read Game.lastCarried to see what is left of the carried stack.
        return Game.clickSlot(player, player.m_150109_().f_35977_, carried);
    }

    private static List<String> tooltip(ServerPlayer player, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Collects the item's tooltip lines and keeps each as its plain string, so colour codes
        // such as §a stay in the text the tests compare.
        stack.m_41720_().m_7373_(stack, player.m_9236_(), lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).collect(Collectors.toList());
    }

    /** The Amount of the stack's main-hand attack damage modifier. */
    private static double damage(ItemStack stack) {
        // Reads the list of compound tags (type 10), so it is only called on stacks that a coin
        // click has already tagged.
        ListTag list = stack.m_41783_().m_128437_("AttributeModifiers", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            if (entry.m_128342_("UUID").equals(ATTACK_DAMAGE)) {
                assertEquals("minecraft:generic.attack_damage", entry.m_128461_("AttributeName"));
                assertEquals("mainhand", entry.m_128461_("Slot"));
                return entry.m_128459_("Amount");
            }
        }
        // No entry carried the UUID; the message prints the whole list to show what was there
        // instead.
        throw new AssertionError("no attack damage modifier in " + list);
    }

    @Test
    void coinsLevelAWeapon() {
        ServerPlayer player = Fixture.player();
        ItemStack sword = Fixture.stack("dreigo"); // tier 1, uncapped
        ItemStack coins = Fixture.stack("exp_4", 5); // worth 40 each: 4 xp each, 20 in all

        assertTrue(click(player, sword, coins));
        assertEquals(0, Game.lastCarried.m_41613_(), "the whole carried stack is used up");
        assertEquals(20, sword.m_41783_().m_128451_("xp"));
        // The values asserted in these tests put level n at n² experience: 20 lies between 16 and
        // 25, so the level is 4.
        assertEquals(4, sword.m_41783_().m_128451_("Level"));
        assertEquals(3.0 + 4 * 1.0 * 1, damage(sword), 1e-6); // Base Attack + Level x BonusPerLevel x tier
        // Levelling replaces the modifier rather than adding another, so exactly one entry
        // remains.
        assertEquals(1, sword.m_41783_().m_128437_("AttributeModifiers", 10).size());
        // An uncapped weapon shows ∞ as its maximum.
        assertEquals(List.of("§aLevel: 4/∞"), tooltip(player, sword));
        assertTrue(sword.m_41720_().m_142522_(sword));
        assertEquals(6, sword.m_41720_().m_142158_(sword)); // (20 - 16) / (25 - 16) of the way to level 5

        // 20 + 16 = 36 experience, which is exactly 6², so the level is 6 and the bar is back at
        // its start, width 1.
        assertTrue(click(player, sword, Fixture.stack("exp_16", 1)));
        assertEquals(36, sword.m_41783_().m_128451_("xp"));
        assertEquals(6, sword.m_41783_().m_128451_("Level"));
        assertEquals(3.0 + 6 * 1.0 * 1, damage(sword), 1e-6);
        assertEquals(1, sword.m_41720_().m_142158_(sword));
        // the game reads the stack's own modifier when the sword is held
        assertEquals(3.0 + 6, sword.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_(), 1e-6);
    }

    @Test
    void cappedSwordsStoreTheCap() {
        ServerPlayer player = Fixture.player();
        ItemStack envy = Fixture.stack("sword_of_envy"); // cap 7
        // 64 experience would be level 8, past the cap of 7.
        click(player, envy, Fixture.stack("exp_16", 4)); // 64 xp: level 8
        click(player, envy, Fixture.stack("exp_1", 17)); // 81 xp: level 9
        // Every further coin still leaves the stored Level at the cap of 7.
        assertEquals(7, envy.m_41783_().m_128451_("Level"));
        assertEquals(List.of("§aLevel: 7/7"), tooltip(player, envy));
        // the damage follows the stored, capped level
        assertEquals(3.0 + 7, damage(envy), 1e-6);
    }

    @Test
    void stackedWeaponsAndNonCoinsChangeNothing() {
        ServerPlayer player = Fixture.player();
        ItemStack two = Fixture.stack("dreigo", 2);
        ItemStack coins = Fixture.stack("exp_16", 3);
        // A stack of two swords is refused: the three coins stay carried and no tag is created.
        assertFalse(click(player, two, coins));
        assertEquals(3, Game.lastCarried.m_41613_());
        assertNull(two.m_41783_());

        ItemStack sword = Fixture.stack("dreigo");
        ItemStack diamonds = new ItemStack(Items.f_42415_, 5);
        // A non-coin stack is also refused and leaves the sword untouched.
        assertFalse(click(player, sword, diamonds), "the click is left to the game");
        assertEquals(5, Game.lastCarried.m_41613_());
        assertNull(sword.m_41783_());
        // An untagged weapon shows no tooltip lines at all.
        assertEquals(List.of(), tooltip(player, sword));
    }

    @Test
    void coinsRankACultivationSeed() {
        ServerPlayer player = Fixture.player();
        ItemStack seed = Fixture.stack("cultivation_seed");
        // A seed stores its experience under a lowercase level key with no square root applied, so
        // 3 × 16 gives 48. The rank goes into CustomModelData.
        assertTrue(click(player, seed, Fixture.stack("exp_16", 3))); // level 48: rank 3
        assertEquals(0, Game.lastCarried.m_41613_());
        assertEquals(48, seed.m_41783_().m_128451_("level"));
        assertEquals(3, seed.m_41783_().m_128451_("CustomModelData"));
        assertEquals(List.of("§aLevel: 48"), tooltip(player, seed));
        // The display name comes back as the translation key string.
        assertEquals("wos.cultivation.adept", seed.m_41786_().getString());

        // 48 + 3 × 4096 = 12336, which is past the last threshold, so CustomModelData stops at 18.
        click(player, seed, Fixture.stack("exp_4096", 3)); // level 12336: past the last threshold
        assertEquals(18, seed.m_41783_().m_128451_("CustomModelData"));
        tooltip(player, seed);
        assertEquals("wos.cultivation.emperor", seed.m_41786_().getString());

        assertFalse(click(player, seed, new ItemStack(Items.f_42415_)), "no coin: the click is left to the game");

        ItemStack two = Fixture.stack("cultivation_seed", 2);
        // A stack of two seeds is refused just as a stack of two weapons is, and no tag is
        // written.
        assertFalse(click(player, two, Fixture.stack("exp_16", 3)));
        assertNull(two.m_41783_());
    }

    @Test
    void bloodyMoonLevelsUntaggedAndTagged() {
        ServerPlayer player = Fixture.player();
        // At tier 2 the per-level bonus counts twice: 16 experience gives level 4, so damage is 3
        // + 4 × 1 × 2 = 11.
        ItemStack moon = Fixture.stack("bloody_moon"); // tier 2
        // untagged, with no coin: the click is left to the game and nothing is written (it used to throw)
        assertFalse(click(player, moon, new ItemStack(Items.f_42415_)));
        assertNull(moon.m_41783_());

        assertTrue(click(player, moon, Fixture.stack("exp_16", 1))); // 16 xp: level 4
        assertEquals(4, moon.m_41783_().m_128451_("Level"));
        assertEquals(3.0 + 4 * 1.0 * 2, damage(moon), 1e-6);
        // 32 experience gives level 5 (25 ≤ 32 < 36), so damage is 3 + 5 × 2 = 13.
        assertTrue(click(player, moon, Fixture.stack("exp_16", 1))); // 32 xp: level 5
        assertEquals(5, moon.m_41783_().m_128451_("Level"));
        assertEquals(3.0 + 5 * 1.0 * 2, damage(moon), 1e-6);
        // no spell attributes in the registry here: only the attack damage modifier
        assertEquals(1, moon.m_41783_().m_128437_("AttributeModifiers", 10).size());
    }

    @Test
    void configFileSetsBaseAttack() throws Exception {
        // The file is read right after boot, so its default text is what the next checks see.
        Loader.boot();
        Path file = Loader.gameDir().resolve("config").resolve("wos-common.toml");
        String defaults = Files.readString(file);
        // These checks compare exact TOML text; keys with spaces appear quoted, as TOML requires.
        assertTrue(defaults.contains("BonusPerLevel = 1.0"), defaults);
        assertTrue(defaults.contains("\"Revive Cost\" = 3.0"), defaults);
        assertTrue(defaults.contains("\"Base Attack\" = 3.0"), defaults);
        try {
            // If the default line ever differs, replace changes nothing and the 7.5 assertion
            // fails.
            Files.writeString(file, defaults.replace("\"Base Attack\" = 3.0", "\"Base Attack\" = 7.5"));
            // Reloading binds the edited file to the spec, so BASE_ATTACK returns 7.5 before any
            // sword is levelled.
            read(file);
            assertEquals(7.5, WosConfigConfiguration.BASE_ATTACK.get());

            ServerPlayer player = Fixture.player();
            ItemStack sword = Fixture.stack("dreigo");
            click(player, sword, Fixture.stack("exp_16", 1));
            click(player, sword, Fixture.stack("exp_16", 1)); // 32 xp: level 5
            // The damage follows the configured base: 7.5 + 5 × 1 × 1 = 12.5.
            assertEquals(7.5 + 5, damage(sword), 1e-6);
        } finally {
            // Restoring in finally keeps a failed assertion from leaving 7.5 in the file for other
            // tests.
            Files.writeString(file, defaults);
            read(file);
        }
        assertEquals(3.0, WosConfigConfiguration.BASE_ATTACK.get());
    }

    /** Reads the file into the spec as the loader does at boot. */
    private static void read(Path file) {
        // REPLACE writing mode and insertion order keep the file laid out as the loader writes it
        // when load or save runs.
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance())
                .sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        data.load();
        WosConfigConfiguration.SPEC.acceptConfig(data);
    }
}
