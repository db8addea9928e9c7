/*
 * Client-side only: binds JianqiRenderer to the JIANQI entity type when Forge's mod bus fires
 * renderer registration.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.entity.JianqiRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class WosModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // WosModEntities.JIANQI must already be filled by the registry events, which run before
        // this event, or get() here fails.
        event.registerEntityRenderer((EntityType) WosModEntities.JIANQI.get(), JianqiRenderer::new);
    }
}
