// Stand-in for the Minecraft/Forge host: access to the registries by registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;

public interface RegistryAccess {
    // The host's one registry access (every level returns it).
    RegistryAccess HOST = new RegistryAccess() {
    };

    // registryOrThrow: the registry for that key (an empty one when the key is unknown)
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // The game throws for an unknown key instead.
        return ForgeRegistry.forKey(key);
    }
}
