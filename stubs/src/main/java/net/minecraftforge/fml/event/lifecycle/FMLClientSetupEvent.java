// Stand-in for the Minecraft/Forge host: the client setup event (MOD bus).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
