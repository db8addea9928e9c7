// Stand-in for the Minecraft/Forge host: a level (dimension) holding entities, block states and block entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));

    public final boolean f_46443_; // isClientSide
    public final RandomSource f_46441_ = RandomSource.m_216327_(); // random
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public RegistryAccess m_9598_() {
        return RegistryAccess.HOST;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    // ---- entities ----

    // addFreshEntity: false when it is removed or an entity with its UUID is already here
    public boolean m_7967_(Entity entity) {
        if (entity == null || entity.m_213877_()) {
            return false;
        }
        for (Entity e : entities) {
            if (e == entity || e.m_20148_().equals(entity.m_20148_())) {
                return false;
            }
        }
        if (entity.m_9236_() != this) {
            entity.m_284127_(this);
        }
        entities.add(entity);
        return true;
    }

    // Stand-in: takes the entity out of this level's list (removal, change of dimension).
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    // Stand-in: the entities in this level, in the order they were added (a copy).
    public List<Entity> entities() {
        return new ArrayList<>(entities);
    }

    public Entity getEntityByUuid(UUID uuid) {
        for (Entity e : entities) {
            if (e.m_20148_().equals(uuid)) {
                return e;
            }
        }
        return null;
    }

    static boolean intersects(AABB a, AABB b) {
        return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_
                && a.f_82289_ < b.f_82292_ && a.f_82292_ > b.f_82289_
                && a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
    }

    // getEntitiesOfClass: entities of the class whose box meets the area and that pass the filter
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && intersects(e.m_20191_(), area)) {
                T t = type.cast(e);
                if (filter.test(t)) {
                    found.add(t);
                }
            }
        }
        return found;
    }

    // getEntitiesOfClass without a filter: all but spectators
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, e -> !(e instanceof Player p && p.m_5833_()));
    }

    // getEntities(except, area, filter)
    public List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, area, e -> e != except && filter.test(e));
    }

    // Stand-in: ticks every entity once (riders follow their vehicle), then the game time.
    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.m_213877_() && e.m_9236_() == this && entities.contains(e)) {
                e.m_8119_();
                e.positionPassengers();
            }
        }
        gameTime++;
    }

    // ---- blocks ----

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(key(pos));
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(key(pos));
    }

    // setBlock: stores the state, makes/removes its block entity, then (flag 1) tells the 6 neighbours
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // No build-height check here, unlike the game's setBlock, which returns false for
        // positions above or below the world's height.
        BlockPos p = key(pos);
        BlockState old = m_8055_(p);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(p);
        } else {
            blocks.put(p, state);
        }
        Block newBlock = state.m_60734_();
        BlockEntity oldEntity = blockEntities.get(p);
        if (oldEntity != null && (old.m_60734_() != newBlock || !(newBlock instanceof EntityBlock))) {
            blockEntities.remove(p);
            oldEntity.m_7651_();
            oldEntity = null;
        }
        if (oldEntity != null) {
            oldEntity.m_155250_(state);
        } else if (newBlock instanceof EntityBlock entityBlock) {
            BlockEntity be = entityBlock.m_142194_(p, state);
            if (be != null) {
                blockEntities.put(p, be);
                be.m_142339_(this);
                be.onLoad();
            }
        }
        // Only flag 1 is read in this stub; the game also uses flag 2 to send the change to
        // clients.
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = p.m_121945_(d);
                m_8055_(np).m_60690_(this, np, old.m_60734_(), p, false);
            }
        }
        return true;
    }

    // setBlockAndUpdate
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    // removeBlock
    public boolean m_7471_(BlockPos pos, boolean moving) {
        // The moving flag is ignored here and the position always becomes air, unlike the game's
        // removeBlock, which puts the fluid's block there (water for a waterlogged block) and adds
        // flag 64 when moving.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    // ---- decoration (nothing happens) ----

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /**
     * Sound calls do nothing in this stub, unlike the game's server level, which sends the sound
     * to nearby players.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }
}
