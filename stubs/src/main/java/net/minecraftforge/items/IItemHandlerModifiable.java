// Stand-in for the Minecraft/Forge host: the modifiable item-handler type that the wrappers implement.
package net.minecraftforge.items;

/**
 * Empty here; Forge's declares setStackInSlot.
 */
public interface IItemHandlerModifiable extends IItemHandler {
}
