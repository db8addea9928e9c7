/*
 * Declares the mod's four status effects through a Forge deferred register. load() binds each
 * registry name to a supplier that builds its effect and keeps the returned handle in a static
 * field. It then attaches the register to the mod event bus, so the effects are built later, when
 * the registry event fires.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.WosMod;
import net.cydetix.wos.potion.ArtifactRadiationMobEffect;
import net.cydetix.wos.potion.BlessedMobEffect;
import net.cydetix.wos.potion.ChainShockMobEffect;
import net.cydetix.wos.potion.CursedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WosModMobEffects
{
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, WosMod.MODID);
    /**
     * These handles stay null until load() runs, and a handle holds its effect only after the
     * registry event has fired.
     */
    public static RegistryObject<MobEffect> ARTIFACT_RADIATION;
    public static RegistryObject<MobEffect> CURSED;
    public static RegistryObject<MobEffect> BLESSED;
    public static RegistryObject<MobEffect> CHAIN_SHOCK;

    public static void load()
    {
        ARTIFACT_RADIATION = REGISTRY.register("artifact_radiation", () -> new ArtifactRadiationMobEffect());

        CURSED = REGISTRY.register("cursed", () -> new CursedMobEffect());

        BLESSED = REGISTRY.register("blessed", () -> new BlessedMobEffect());

        CHAIN_SHOCK = REGISTRY.register("chain_shock", () -> new ChainShockMobEffect());
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
