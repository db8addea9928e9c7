// Stand-in for the Minecraft/Forge host: the one registry implementation (insertion-ordered), plus the registry of registries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's class, this one also serves as the vanilla Registry, and keeps no numeric ids,
 * default entry or frozen state.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    // The registry for a registry key, created empty on first request.
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> forKey(ResourceKey<? extends Registry<? extends V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key.m_135782_(), id -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    // The keys of every registry made so far, in creation order.
    public static synchronized java.util.List<ResourceKey<? extends Registry<?>>> registryKeys() {
        java.util.List<ResourceKey<? extends Registry<?>>> keys = new java.util.ArrayList<>();
        for (ForgeRegistry<?> r : REGISTRIES.values()) keys.add(r.key);
        return keys;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        if (id == null || value == null) throw new IllegalArgumentException("null id or value in registry " + key.m_135782_());
        V old = byId.get(id);
        if (old != null && old != value) {
            throw new IllegalStateException("Duplicate registration of " + id + " in registry " + key.m_135782_());
        }
        byId.put(id, value);
        byValue.put(value, id);
    }

    @Override
    public synchronized V getValue(ResourceLocation id) {
        return byId.get(id);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byId.keySet()));
    }

    @Override
    public synchronized Collection<V> getValues() {
        return Collections.unmodifiableList(new java.util.ArrayList<>(byId.values()));
    }

    @Override
    public V m_7745_(ResourceLocation id) {
        return getValue(id);
    }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + "]";
    }
}
