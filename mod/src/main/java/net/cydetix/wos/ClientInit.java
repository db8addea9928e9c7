/*
 * Fabric client entry point whose client initialization hook does nothing; it is marked
 * client-only.
 */
package net.cydetix.wos;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {

    }
}
