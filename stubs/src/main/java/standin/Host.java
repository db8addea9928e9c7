// Stand-in host: what the loader booted (the server, renderers and trades) and its printed report.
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

/**
 * Loader fills these package-private fields during boot; the public getters return read-only views
 * over the live collections rather than copies.
 */
public final class Host {
    final Path gameDir;
    final List<Class<?>> subscribers = new ArrayList<>();
    final List<ResourceKey<Level>> dimensions = new ArrayList<>();
    final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
    final List<VillagerTrades.ItemListing> genericTrades = new ArrayList<>();
    final List<VillagerTrades.ItemListing> rareTrades = new ArrayList<>();
    MinecraftServer server;

    Host(Path gameDir) {
        this.gameDir = gameDir;
    }

    void log(String line) {
        System.out.println("[host] " + line);
    }

    public MinecraftServer server() {
        return server;
    }

    public Map<EntityType<?>, EntityRendererProvider<?>> renderers() {
        return Collections.unmodifiableMap(renderers);
    }

    // the wandering trader's trade lists as the WandererTradesEvent left them
    public List<VillagerTrades.ItemListing> genericTrades() {
        return Collections.unmodifiableList(genericTrades);
    }

}
