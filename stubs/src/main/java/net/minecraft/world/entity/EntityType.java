// Stand-in for the Minecraft/Forge host: an entity type (factory, size); vanilla types register in ForgeRegistries.ENTITY_TYPES.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers each built-in type with ForgeRegistries.ENTITY_TYPES under the minecraft namespace
 * when the class loads, and builds types that keep only a factory and a size.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> f_20529_ = register("armor_stand", Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F));
    public static final EntityType<Arrow> f_20548_ = register("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<ThrownEnderpearl> f_20484_ = register("ender_pearl", Builder.<ThrownEnderpearl>m_20704_(ThrownEnderpearl::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<LargeFireball> f_20463_ = register("fireball", Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
    public static final EntityType<Pig> f_20510_ = register("pig", Builder.<Pig>m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F));
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private String descriptionId;

    /**
     * The category is ignored in this stub, unlike Minecraft, which stores it and returns it from
     * getCategory.
     */
    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(id);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    // byString
    public static Optional<EntityType<?>> m_20632_(String id) {
        ResourceLocation key;
        try {
            key = new ResourceLocation(id);
        } catch (RuntimeException e) {
            return Optional.empty();
        }
        if (!ForgeRegistries.ENTITY_TYPES.containsKey(key)) {
            return Optional.empty();
        }
        return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(key));
    }

    // create: a new entity of this type in the level (null for types without a factory, like players)
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }

    // getDescriptionId: "entity.<namespace>.<path>" from the registry key
    public String m_20675_() {
        if (descriptionId == null) {
            ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
            if (key == null) {
                return "entity.unregistered_sadface";
            }
            descriptionId = "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    @Override
    public String toString() {
        return m_20675_();
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        // of
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        // createNothing
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
            return new Builder<>(null, category);
        }

        // sized
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Returns the builder without storing the factory, unlike Forge, whose builder keeps it
         * for spawning entities on the client.
         */
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
            return this;
        }

        // build
        public EntityType<T> m_20712_(String id) {
            // The id is ignored in this stub, unlike Minecraft, which uses it to look up a data
            // fixer type.
            return new EntityType<>(factory, category, width, height);
        }
    }
}
