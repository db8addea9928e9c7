/*
 * Registers one block under the "wos" namespace, deferring its creation until Forge fires block
 * registration on the mod bus.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.block.BookHubBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WosModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "wos");
    /**
     * The supplier runs only during registration, so these properties are not built at class load;
     * WosModItems reuses this entry's id to name the matching block item.
     */
    public static final RegistryObject<Block> BOOKHUB = REGISTRY.register("bookhub", () -> new BookHubBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F).m_60999_()));

    public static void load() {
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
