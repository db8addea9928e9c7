// Stand-in for the Minecraft/Forge host: a mob spawner's logic; it records which entity it spawns.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class BaseSpawner {
    private static final ResourceLocation DEFAULT_ENTITY = new ResourceLocation("minecraft", "pig");

    private ResourceLocation entityId;

    /** setEntityId: an unregistered or null type records the entity registry's default, minecraft:pig, as the game's registry lookup does */
    public void m_253197_(EntityType<?> type, Level level, RandomSource random, BlockPos pos) {
        ResourceLocation id = type == null ? null : ForgeRegistries.ENTITY_TYPES.getKey(type);
        this.entityId = id == null ? DEFAULT_ENTITY : id;
    }

    /** stand-in: the id of the entity this spawner spawns, or null when none was set */
    public ResourceLocation getEntityId() {
        return entityId;
    }

    /** stand-in: the entity type this spawner spawns, or null */
    public EntityType<?> getEntityType() {
        return entityId == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(entityId);
    }
}
