/*
 * Holds the deferred block registry for the "wos" namespace and queues one portal block in it.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.block.NidavellirPortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WosModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "wos");
    /**
     * NidavellirPortalBlock::new runs only when REGISTRY's registration fires.
     */
    public static final RegistryObject<Block> NIDAVELLIR_PORTAL = REGISTRY.register("nidavellir_portal", NidavellirPortalBlock::new);

}
