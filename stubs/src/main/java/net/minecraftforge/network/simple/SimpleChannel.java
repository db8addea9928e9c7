// Stand-in for the Minecraft/Forge host: a message channel; sendToServer encodes, decodes and handles the message at once.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byType = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        for (Registration<?> r : byType.values()) {
            if (r.index() == index) throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
        }
        byType.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
    }

    // The client player (the first player of the current server) sends; the server side handles it in the same call.
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Registration<M> reg = (Registration<M>) byType.get(message.getClass());
        if (reg == null) throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        reg.encoder().accept(message, buf);
        M decoded = reg.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(clientPlayer());
        reg.handler().accept(decoded, () -> context);
    }

    private static ServerPlayer clientPlayer() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no server or no player the handler gets a null sender, which Forge never gives a
        // message received on the server.
        if (server == null) return null;
        List<ServerPlayer> players = server.m_6846_().m_11314_();
        return players.isEmpty() ? null : players.get(0);
    }
}
