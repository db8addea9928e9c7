// Stand-in for the Minecraft/Forge host: the properties of a block and its interned states (one object per value combination).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = Collections.unmodifiableList(properties);
        this.factory = factory;
    }

    /** any: the state with every property at its first value */
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        return state(values);
    }

    /** the one state object for these values (stand-in internal, used by BlockState) */
    public synchronized S state(Map<Property<?>, Comparable<?>> values) {
        Map<Property<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        return states.computeIfAbsent(key, k -> factory.apply(owner, k));
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> p : added) {
                for (Property<?> q : properties) {
                    // Only duplicate names are rejected here; the game also rejects bad names and
                    // properties with fewer than two values.
                    if (q.m_61708_().equals(p.m_61708_())) throw new IllegalArgumentException("Duplicate property " + p.m_61708_() + " in " + owner);
                }
                properties.add(p);
            }
            return this;
        }

        /** builds the definition (stand-in internal; the game's create takes a state factory too) */
        public StateDefinition<O, S> build(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, new ArrayList<>(properties), factory);
        }
    }
}
