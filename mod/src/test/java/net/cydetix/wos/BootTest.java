/*
 * Boots the mod through Loader.boot() and counts what its deferred registers put under the "wos"
 * namespace in each Forge registry, together with the mod tab's entries and the heavenly_domain
 * level on the booted server.
 */
package net.cydetix.wos;

import net.cydetix.wos.init.WosModTabs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import standin.Loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The loader boots the mod as Forge does, and every DeferredRegister fills. */
class BootTest {
    /**
     * Counts registry keys whose namespace, read with m_135827_, is exactly "wos".
     */
    private static long wosKeys(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.m_135827_().equals("wos")).count();
    }

    @Test
    void bootRegistersEverythingTheModDeclares() {
        Loader.boot();
        assertEquals(106, wosKeys(ForgeRegistries.ITEMS));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("wos", "enchanted_quill")));
        assertEquals(1, wosKeys(ForgeRegistries.BLOCKS));
        assertEquals(4, wosKeys(ForgeRegistries.MOB_EFFECTS));
        assertEquals(1, wosKeys(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, wosKeys(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(48, WosModTabs.WOS_TAB.get().m_260957_().size());
        // A second boot() call supplies the server here, the same way Fixture.server() gets it for
        // every test.
        assertTrue(Loader.boot().server().m_129880_(ResourceKey.m_135785_(Registries.f_256858_,
                new ResourceLocation("wos", "heavenly_domain"))) != null);
    }
}
