package net.cydetix.wos;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;
import standin.Loader;

import java.util.ArrayList;
import java.util.List;

/** The booted mod, and a clean overworld with one survival player in it. */
public final class Fixture {
    private Fixture() {
    }

    public static MinecraftServer server() {
        return Loader.boot().server();
    }

    public static ServerLevel overworld() {
        return server().m_129783_();
    }

    /** Empties every level and the player list, then adds one survival player at (0.5, 64, 0.5). */
    public static ServerPlayer player() {
        // Loops over a copy, so removing entities does not change the collection being walked.
        for (ServerLevel level : server().m_129785_()) {
            for (Entity entity : new ArrayList<>(level.entities())) {
                level.removeEntity(entity);
            }
        }
        // Removes players from a copy for the same reason.
        for (ServerPlayer old : new ArrayList<>(server().m_6846_().m_11314_())) {
            server().m_6846_().m_11286_(old);
        }
        // Each test starts with exactly this one player, which lets tests compare entity lists
        // with List.of(player).
        return Game.newPlayer(overworld(), "Steve");
    }

    /** A stack of the registered wos item with this id. */
    public static ItemStack stack(String id, int count) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("wos", id)));
        stack.m_41764_(count);
        return stack;
    }

    public static ItemStack stack(String id) {
        return stack(id, 1);
    }

    /** The entities of this type in the level. */
    public static <T extends Entity> List<T> entities(Level level, Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** How many of the wos item with this id the player's 36 main slots hold. */
    public static int count(Player player, String id) {
        // Matches on the item only, ignoring tags and counts. Only the 36 main slots are summed,
        // not armour or the offhand.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == stack(id).m_41720_())
                .mapToInt(ItemStack::m_41613_).sum();
    }
}
