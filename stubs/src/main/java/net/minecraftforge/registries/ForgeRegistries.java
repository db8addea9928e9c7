// Stand-in for the Minecraft/Forge host: the Forge registries (vanilla holders register their constants here themselves).
package net.minecraftforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Only eight of Forge's registries are declared in this stub, each got through
 * ForgeRegistry.forKey, so the same key always yields the same object.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.forKey(Registries.f_256747_);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.forKey(Registries.f_256913_);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.forKey(Registries.f_256929_);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.forKey(Registries.f_256939_);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.forKey(Registries.f_256922_);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = ForgeRegistry.forKey(Registries.f_256762_);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.forKey(Registries.f_256728_);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.forKey(Registries.f_256840_);

    private ForgeRegistries() {
    }
}
