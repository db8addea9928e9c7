// Stand-in for the Minecraft/Forge host: a registry (get by id, id of a value); Forge's registries implement it.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public interface Registry<T> {
    // 1.18/1.19 name of the dimension registry key (same key as Registries.f_256858_).
    ResourceKey<Registry<Level>> f_122819_ = Registries.f_256858_;

    // get: null when absent
    T m_7745_(ResourceLocation id);
}
