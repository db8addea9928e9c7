// Stand-in for the Minecraft/Forge host: an event bus (listeners by event type, post returns true when cancelled).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // A Class registers its static @SubscribeEvent methods; any other object its instance ones.
    void register(Object target);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    boolean post(Event event);
}
