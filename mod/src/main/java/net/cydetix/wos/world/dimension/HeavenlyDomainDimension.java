/*
 * Ties the wos:heavenly_domain dimension into game events. When any player changes dimension,
 * leaving this one calls m_21195_ with ARTIFACT_RADIATION. Entering it with lvl under 50 passes a
 * new ARTIFACT_RADIATION instance to m_7292_. The nested mod-bus class widens two WorldCarver
 * f_64983_ sets at common setup and stores custom sky effects in f_108857_ at client setup, both
 * through enqueueWork.
 */
package net.cydetix.wos.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber
public class HeavenlyDomainDimension {

    @SubscribeEvent
    public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
        Player entity = event.getPlayer();
        // lvl comes from f_36078_ and gates only the entry branch.
        int lvl = entity.f_36078_;
        if (event.getFrom() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("wos:heavenly_domain"))) {
            entity.m_21195_(WosModMobEffects.ARTIFACT_RADIATION.get());
        }
        if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("wos:heavenly_domain")) && lvl < 50) {
            // The instance lasts 4000 ticks, which is 200 seconds at 20 ticks per second, at
            // amplifier 5, shown in game as level VI.
            entity.m_7292_(new MobEffectInstance(WosModMobEffects.ARTIFACT_RADIATION.get(), 4000, 5));
        }
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Fixers {
        @SubscribeEvent
        public static void registerFillerBlocks(FMLCommonSetupEvent event) {
            // The set is built before the deferred task, which reads it, and only Blocks.f_50069_
            // goes in.
            Set<Block> replaceableBlocks = new HashSet<>();
            replaceableBlocks.add(Blocks.f_50069_);
            // enqueueWork defers the lambda to the main thread instead of the parallel setup
            // thread.
            event.enqueueWork(() -> {
                // Each field gets a new ImmutableSet of its old entries followed by the added
                // blocks, and a block already present is kept once.
                WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder()
                        .addAll(WorldCarver.f_64974_.f_64983_)
                        .addAll(replaceableBlocks)
                        .build();
                WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder()
                        .addAll(WorldCarver.f_64976_.f_64983_)
                        .addAll(replaceableBlocks)
                        .build();
            });
        }

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(128.0F, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
                @Override
                public Vec3 m_5927_(Vec3 color, float sunHeight) {
                    return new Vec3(0.8, 1.0, 1.0);
                }

                @Override
                public boolean m_5781_(int x, int y) {
                    // Gives false for every x and y.
                    return false;
                }
            };
            // The effects object is built now but stored in f_108857_ under wos:heavenly_domain
            // only when the deferred task runs.
            event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("wos:heavenly_domain"), customEffect));
        }
    }
}
