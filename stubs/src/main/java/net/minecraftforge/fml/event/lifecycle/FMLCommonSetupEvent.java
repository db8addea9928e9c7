// Stand-in for the Minecraft/Forge host: the common setup event (MOD bus).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
