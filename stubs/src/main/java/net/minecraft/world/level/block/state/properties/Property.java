// Stand-in for the Minecraft/Forge host: a named block-state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

/**
 * Unlike the game, equality here is by identity, not name.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, Collection<T> values) {
        this.name = name;
        this.clazz = clazz;
        this.values = List.copyOf(values);
    }

    /** getName */
    public String m_61708_() { return name; }

    /** getValueClass */
    public Class<T> m_61709_() { return clazz; }

    /** getPossibleValues (the first one is the default) */
    public Collection<T> m_6908_() { return values; }

    /** getName(value) */
    public abstract String m_6940_(T value);

    @Override
    public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + values + "}"; }
}
