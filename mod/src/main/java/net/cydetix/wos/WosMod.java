/*
 * Forge entry point for the "wos" mod id, built once when the mod loads. The constructor logs a
 * start message and calls each init class's load method so that its deferred register attaches to
 * the mod event bus. It then registers the common config spec and adds SpawnJianqiMessage to the
 * shared packet channel.
 */
package net.cydetix.wos;

import net.cydetix.wos.configuration.WosConfigConfiguration;
import net.cydetix.wos.init.WosModBlockEntities;
import net.cydetix.wos.init.WosModBlocks;
import net.cydetix.wos.init.WosModEntities;
import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.init.WosModMobEffects;
import net.cydetix.wos.init.WosModTabs;
import net.cydetix.wos.network.SpawnJianqiMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("wos")
public class WosMod
{
    public static final Logger LOGGER = LogManager.getLogger();

    public static final String MODID = "wos";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * A client and server accept each other only when both report protocol version "1", so
     * changing PROTOCOL_VERSION makes older peers refuse the channel.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("wos", "wos"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public WosMod()
    {
        LOGGER.info("Initializing WosMod");

        WosModTabs.load();
        WosModItems.load();
        WosModMobEffects.load();
        WosModBlocks.load();
        WosModEntities.load();
        WosModBlockEntities.load();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WosConfigConfiguration.SPEC);
        // Discriminator 0 identifies SpawnJianqiMessage on this channel, so any further message
        // type needs its own id.
        PACKET_HANDLER.registerMessage(0, SpawnJianqiMessage.class, SpawnJianqiMessage::encode, SpawnJianqiMessage::decode, SpawnJianqiMessage::handle);
    }
}
