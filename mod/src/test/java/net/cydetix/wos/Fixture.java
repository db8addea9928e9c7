package net.cydetix.wos;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;
import standin.Loader;

import java.util.ArrayList;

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
        for (ServerLevel level : server().m_129785_()) {
            for (Entity entity : new ArrayList<>(level.entities())) {
                level.removeEntity(entity);
            }
        }
        for (ServerPlayer old : new ArrayList<>(server().m_6846_().m_11314_())) {
            server().m_6846_().m_11286_(old);
        }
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
}
