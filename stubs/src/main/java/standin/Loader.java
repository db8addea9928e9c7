// Stand-in host: the mod loader (scan, construct, subscribe, registry events, config, setup, server, trades, report).
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Unlike Forge, which loads mods from jar files, this loader only looks in class-path directories.
 * It runs every step once, on the calling thread, and caches the resulting Host.
 */
public final class Loader {
    // Packages of the host itself: never scanned as mod code.
    private static final List<String> HOST_PREFIXES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "standin/", "net/fabricmc/", "META-INF/");
    private static final String MOD_ANNOTATION = "net/minecraftforge/fml/common/Mod";
    // Vanilla holders whose static initialisers register the vanilla constants (the game's bootstrap).
    private static final List<String> BOOTSTRAP = List.of(
            "net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects",
            "net.minecraft.world.item.enchantment.Enchantments",
            "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.entity.ai.attributes.Attributes");

    private static Host host;
    private static RuntimeException failure;

    private Loader() {
    }

    // Boots once per JVM and returns the same Host afterwards (a failed boot rethrows its failure).
    public static synchronized Host boot() {
        if (host != null) return host;
        if (failure != null) throw failure;
        try {
            Host h = new Host(gameDir());
            run(h);
            host = h;
            return h;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = new IllegalStateException("boot failed", e);
            throw e;
        }
    }

    public static Path gameDir() {
        String dir = System.getProperty("wos.gameDir");
        return Paths.get(dir != null ? dir : System.getProperty("user.dir")).toAbsolutePath();
    }

    private static void run(Host h) {
        ClassLoader cl = Loader.class.getClassLoader();
        h.log("game directory " + h.gameDir);
        for (String name : BOOTSTRAP) {
            try {
                // Only the listed holders are initialised, and any that are absent are skipped,
                // whereas the real game bootstrap initialises all of its built-in content.
                Class.forName(name, true, cl);
            } catch (ClassNotFoundException e) {
                // not part of this stand-in
            }
        }

        List<Path> roots = classpathDirectories(cl);
        List<Class<?>> modClasses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        scan(roots, cl, modClasses, subscribers);
        if (modClasses.isEmpty()) throw new IllegalStateException("no @Mod class found in " + roots);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Set<String> listed = listedModIds(cl);
        for (Class<?> modClass : modClasses) {
            String modId = modClass.getAnnotation(Mod.class).value();
            if (!listed.contains(modId)) {
                throw new IllegalStateException("mod " + modId + " (" + modClass.getName() + ") is listed in no META-INF/mods.toml on the class path");
            }
            ModLoadingContext.get().setActiveModId(modId);
            h.log("constructing mod " + modId + " (" + modClass.getName() + "), listed in META-INF/mods.toml");
            construct(modClass);
            for (Class<?> sub : subscribers) {
                Mod.EventBusSubscriber ann = sub.getAnnotation(Mod.EventBusSubscriber.class);
                if (!ann.modid().isEmpty() && !ann.modid().equals(modId)) continue;
                if (h.subscribers.contains(sub)) continue;
                try {
                    Class.forName(sub.getName(), true, cl);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // The stand-in plays an integrated client and server: both dists load.
                IEventBus bus = ann.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS;
                bus.register(sub);
                h.subscribers.add(sub);
                h.log("subscriber " + sub.getName() + " on the " + ann.bus() + " bus");
            }
        }

        List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.f_256747_, Registries.f_256913_,
                Registries.f_256929_, Registries.f_256939_, Registries.f_256922_, Registries.f_279569_));
        for (ResourceKey<? extends Registry<?>> key : ForgeRegistry.registryKeys()) {
            if (!order.contains(key)) order.add(key);
        }
        for (ResourceKey<? extends Registry<?>> key : order) {
            modBus.post(new RegisterEvent(key));
        }

        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            loadConfig(h, config);
        }

        // Both setup events fire one after another on the calling thread, and each event's queued
        // work runs straight after it. Forge instead dispatches these events to mods in parallel,
        // and fires the client event only on a client.
        setup(modBus, new FMLCommonSetupEvent());
        setup(modBus, new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        h.renderers.putAll(renderers.getRenderers());

        h.dimensions.add(dimension(new ResourceLocation("overworld")));
        h.dimensions.add(dimension(new ResourceLocation("the_nether")));
        h.dimensions.add(dimension(new ResourceLocation("the_end")));
        for (ResourceLocation id : dataDimensions(roots)) {
            ResourceKey<Level> key = dimension(id);
            if (!h.dimensions.contains(key)) h.dimensions.add(key);
        }
        // A server object is built but no world loads. Only the about-to-start hook fires, whereas
        // a real start also fires the server starting and started events.
        h.server = new MinecraftServer(new ArrayList<>(h.dimensions));
        ServerLifecycleHooks.handleServerAboutToStart(h.server);

        // Listeners get empty lists here, whereas Forge hands WandererTradesEvent listeners lists
        // that already hold the vanilla wandering trades.
        List<VillagerTrades.ItemListing> generic = new ArrayList<>();
        List<VillagerTrades.ItemListing> rare = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        h.genericTrades.addAll(generic);
        h.rareTrades.addAll(rare);

        report(h);
    }

    private static void setup(IEventBus modBus, ParallelDispatchEvent event) {
        modBus.post(event);
        event.runQueuedWork();
    }

    private static ResourceKey<Level> dimension(ResourceLocation id) {
        return ResourceKey.m_135785_(Registries.f_256858_, id);
    }

    private static Object construct(Class<?> modClass) {
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) throw re;
            if (cause instanceof Error err) throw err;
            throw new IllegalStateException("constructing " + modClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("constructing " + modClass.getName(), e);
        }
    }

    // ---- classpath scanning ----

    private static List<Path> classpathDirectories(ClassLoader cl) {
        Set<Path> dirs = new LinkedHashSet<>();
        for (String prop : List.of("java.class.path", "surefire.test.class.path")) {
            String cp = System.getProperty(prop);
            if (cp == null) continue;
            for (String entry : cp.split(File.pathSeparator)) {
                if (entry.isEmpty()) continue;
                Path p = Paths.get(entry).toAbsolutePath().normalize();
                if (Files.isDirectory(p)) dirs.add(p);
            }
        }
        try {
            Enumeration<URL> urls = cl.getResources("");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                Path p = Paths.get(url.toURI()).toAbsolutePath().normalize();
                if (Files.isDirectory(p)) dirs.add(p);
            }
        } catch (IOException | URISyntaxException e) {
            // the class path properties are enough
        }
        return new ArrayList<>(dirs);
    }

    private static boolean isHostPath(String relative) {
        for (String prefix : HOST_PREFIXES) {
            if (relative.startsWith(prefix)) return true;
        }
        return relative.equals("module-info.class") || relative.equals("package-info.class");
    }

    private static List<String> relativeFiles(Path root, String suffix) {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile)
                    .map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(r -> r.endsWith(suffix) && !isHostPath(r))
                    .sorted()
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void scan(List<Path> roots, ClassLoader cl, List<Class<?>> modClasses, List<Class<?>> subscribers) {
        Set<String> seen = new LinkedHashSet<>();
        for (Path root : roots) {
            for (String rel : relativeFiles(root, ".class")) {
                String name = rel.substring(0, rel.length() - ".class".length()).replace('/', '.');
                if (!seen.add(name)) continue;
                String bytes;
                try {
                    bytes = new String(Files.readAllBytes(root.resolve(rel)), StandardCharsets.ISO_8859_1);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                // Classes are chosen by a plain byte search for the annotation's internal name,
                // not by parsing annotations as Forge's scanner does. That name is also a prefix
                // of the EventBusSubscriber annotation's name, so subscriber-only classes pass
                // this filter too. Each matching class is loaded without initialisation, and its
                // annotations are then checked.
                if (!bytes.contains(MOD_ANNOTATION)) continue;
                Class<?> c;
                try {
                    c = Class.forName(name, false, cl);
                } catch (ClassNotFoundException | LinkageError e) {
                    continue;
                }
                if (c.isAnnotationPresent(Mod.class)) modClasses.add(c);
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            }
        }
        modClasses.sort(Comparator.comparing(Class::getName));
        subscribers.sort(Comparator.comparing(Class::getName));
    }

    // the modId of every [[mods]] entry in a META-INF/mods.toml on the class path, as Forge finds mods
    private static Set<String> listedModIds(ClassLoader cl) {
        Set<String> ids = new LinkedHashSet<>();
        try {
            Enumeration<URL> files = cl.getResources("META-INF/mods.toml");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
                    if (mods == null) continue;
                    for (Config mod : mods) ids.add(mod.get("modId"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }

    // data/<ns>/dimension/<name>.json on the mod's class path
    private static List<ResourceLocation> dataDimensions(List<Path> roots) {
        Set<String> ids = new java.util.TreeSet<>();
        for (Path root : roots) {
            for (String rel : relativeFiles(root, ".json")) {
                String[] parts = rel.split("/");
                if (parts.length == 4 && parts[0].equals("data") && parts[2].equals("dimension")) {
                    ids.add(parts[1] + ":" + parts[3].substring(0, parts[3].length() - ".json".length()));
                }
            }
        }
        List<ResourceLocation> out = new ArrayList<>();
        for (String id : ids) out.add(new ResourceLocation(id));
        return out;
    }

    // ---- config ----

    private static void loadConfig(Host h, ModConfig config) {
        Path dir = config.getType() == ModConfig.Type.SERVER ? h.gameDir.resolve("world").resolve("serverconfig") : h.gameDir.resolve("config");
        Path file = dir.resolve(config.getFileName());
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean existed = Files.exists(file);
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance())
                .sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        data.load();
        boolean corrected = config.getSpec().acceptConfig(data);
        if (!existed || corrected) data.save();
        h.log("config " + config.getModId() + " " + config.getType() + " " + file + (existed ? (corrected ? " (read, corrected)" : " (read)") : " (written with defaults)"));
    }

    // ---- report ----

    private static void report(Host h) {
        section(h, "items", ForgeRegistries.ITEMS);
        section(h, "blocks", ForgeRegistries.BLOCKS);
        section(h, "mob effects", ForgeRegistries.MOB_EFFECTS);
        section(h, "entity types", ForgeRegistries.ENTITY_TYPES);
        section(h, "block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);

        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.forKey(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            if (!isMod(id)) continue;
            Collection<ItemStack> entries = tabs.getValue(id).m_260957_();
            h.log("creative tab " + id + " (" + entries.size() + " entries)");
            for (ItemStack stack : entries) h.log("  " + describe(stack));
        }

        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            h.log("config values " + config.getFileName());
            for (ForgeConfigSpec.ConfigValue<?> value : config.getSpec().getValues()) {
                h.log("  " + String.join(".", value.getPath()) + " = " + value.get());
            }
        }

        List<IBrewingRecipe> recipes = BrewingRecipeRegistry.getRecipes();
        h.log("brewing recipes (" + recipes.size() + ")");
        Collection<Item> items = ForgeRegistries.ITEMS.getValues();
        for (IBrewingRecipe recipe : recipes) {
            h.log("  " + recipe.getClass().getName());
            List<ItemStack> inputs = new ArrayList<>();
            List<ItemStack> ingredients = new ArrayList<>();
            for (Item item : items) {
                ItemStack stack = new ItemStack(item);
                if (stack.m_41619_()) continue;
                if (recipe.isInput(stack)) inputs.add(stack);
                if (recipe.isIngredient(stack)) ingredients.add(stack);
            }
            for (ItemStack input : inputs) {
                for (ItemStack ingredient : ingredients) {
                    ItemStack out = recipe.getOutput(input, ingredient);
                    if (!out.m_41619_()) h.log("    " + describe(input) + " + " + describe(ingredient) + " -> " + describe(out));
                }
            }
        }

        trades(h, "generic", h.genericTrades);
        trades(h, "rare", h.rareTrades);

        h.log("dimensions " + h.dimensions.stream().map(k -> k.m_135782_().toString()).collect(Collectors.joining(", ")));
        h.log("entity renderers " + h.renderers.size());
    }

    private static <V> void section(Host h, String title, IForgeRegistry<V> registry) {
        Map<String, String> entries = new TreeMap<>();
        for (ResourceLocation id : registry.getKeys()) {
            if (isMod(id)) entries.put(id.toString(), className(registry.getValue(id)));
        }
        List<String> ordered = new ArrayList<>();
        for (ResourceLocation id : registry.getKeys()) {
            if (isMod(id)) ordered.add(id.toString());
        }
        h.log(title + " (" + ordered.size() + ")");
        for (String id : ordered) h.log("  " + id + " " + entries.get(id));
    }

    private static void trades(Host h, String title, List<VillagerTrades.ItemListing> listings) {
        h.log("wandering trades, " + title + " (" + listings.size() + ")");
        for (VillagerTrades.ItemListing listing : listings) {
            if (listing instanceof BasicItemListing b) {
                String price = describe(b.getPrice()) + (b.getPrice2().m_41619_() ? "" : " + " + describe(b.getPrice2()));
                h.log("  " + price + " -> " + describe(b.getForSale()) + ", max uses " + b.getMaxTrades()
                        + ", xp " + b.getXp() + ", price multiplier " + b.getPriceMult());
            } else {
                h.log("  " + listing.getClass().getName());
            }
        }
    }

    private static String className(Object value) {
        String simple = value.getClass().getSimpleName();
        return simple.isEmpty() ? value.getClass().getName() : simple;
    }

    private static boolean isMod(ResourceLocation id) {
        return !id.m_135827_().equals("minecraft");
    }

    private static String describe(ItemStack stack) {
        if (stack.m_41619_()) return "empty";
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return stack.m_41613_() + " x " + (id != null ? id : stack.m_41720_().getClass().getSimpleName());
    }
}
