/*
 * Registers the "jianqi" entity type under "wos" through a deferred register that load() attaches
 * to the mod event bus.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.entity.Jianqi;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WosModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "wos");
    /**
     * Jianqi::new serves both as the main factory and, through setCustomClientFactory, as the
     * client one; the builder's last call takes the same id string.
     */
    public static final RegistryObject<EntityType<Jianqi>> JIANQI = REGISTRY.register("jianqi", () -> EntityType.Builder.<Jianqi>m_20704_(Jianqi::new, MobCategory.MISC).setCustomClientFactory(Jianqi::new).m_20699_(0.5f, 0.5f).m_20712_("jianqi"));

    public static void load() {
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
