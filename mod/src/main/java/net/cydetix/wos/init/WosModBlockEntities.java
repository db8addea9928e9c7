/*
 * Registers one block entity type, "bookhub", under the "wos" namespace through a deferred
 * register that load() attaches to the mod event bus.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.block.BookHubBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WosModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "wos");
    /**
     * The supplier runs only when the register fires, so it can call WosModBlocks.BOOKHUB.get()
     * and tie BookHubBlockEntity::new to that block.
     */
    public static final RegistryObject<BlockEntityType<BookHubBlockEntity>> BOOKHUB = REGISTRY.register("bookhub", () -> BlockEntityType.Builder.m_155273_(BookHubBlockEntity::new, WosModBlocks.BOOKHUB.get()).m_58966_(null));

    public static void load() {
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
