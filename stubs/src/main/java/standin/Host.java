// Stand-in host: what the loader booted (server, buses, mods, trades, renderers, the printed report).
package standin;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Host {
    final Path gameDir;
    final Map<String, Object> mods = new LinkedHashMap<>();
    final List<Class<?>> subscribers = new ArrayList<>();
    final List<ResourceKey<Level>> dimensions = new ArrayList<>();
    final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
    final List<VillagerTrades.ItemListing> genericTrades = new ArrayList<>();
    final List<VillagerTrades.ItemListing> rareTrades = new ArrayList<>();
    final List<String> log = new ArrayList<>();
    MinecraftServer server;

    Host(Path gameDir) {
        this.gameDir = gameDir;
    }

    void log(String line) {
        log.add(line);
        System.out.println("[host] " + line);
    }

    public MinecraftServer server() {
        return server;
    }

    public IEventBus modBus() {
        return FMLJavaModLoadingContext.get().getModEventBus();
    }

    public IEventBus forgeBus() {
        return MinecraftForge.EVENT_BUS;
    }

    public Path gameDir() {
        return gameDir;
    }

    public Path configFile(String fileName) {
        return gameDir.resolve("config").resolve(fileName);
    }

    // mod id -> the constructed @Mod instance
    public Map<String, Object> mods() {
        return Collections.unmodifiableMap(mods);
    }

    public List<Class<?>> subscribers() {
        return Collections.unmodifiableList(subscribers);
    }

    public List<ResourceKey<Level>> dimensions() {
        return Collections.unmodifiableList(dimensions);
    }

    public Map<EntityType<?>, EntityRendererProvider<?>> renderers() {
        return Collections.unmodifiableMap(renderers);
    }

    // the wandering trader's trade lists as the WandererTradesEvent left them
    public List<VillagerTrades.ItemListing> genericTrades() {
        return Collections.unmodifiableList(genericTrades);
    }

    public List<VillagerTrades.ItemListing> rareTrades() {
        return Collections.unmodifiableList(rareTrades);
    }

    // every line the loader printed
    public List<String> log() {
        return Collections.unmodifiableList(log);
    }
}
