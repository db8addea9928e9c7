package net.cydetix.wos;

import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.init.WosModMobEffects;
import net.cydetix.wos.init.WosModTabs;
import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mod entry point; the tab must be created before items that reference it.
 */
public class WosMod implements ModInitializer
{
    public static final Logger LOGGER = LogManager.getLogger();

    public static final String MODID = "wos";

    @Override
    public void onInitialize()
    {
        LOGGER.info("Initializing WosMod");

        // Items read the tab field when they are built, so this order must stay.
        WosModTabs.load();
        WosModItems.load();
        WosModMobEffects.load();
    }
}
