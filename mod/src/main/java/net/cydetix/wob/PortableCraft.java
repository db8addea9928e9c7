/*
 * A crafting-table container whose func_75145_c override returns true for every player. Its answer
 * therefore does not depend on the player or on the position context passed to the constructor.
 */
package net.cydetix.wob;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PortableCraft extends WorkbenchContainer
{
	public PortableCraft(int syncId, PlayerInventory playerInventory, IWorldPosCallable context) {
		super(syncId, playerInventory, context);
	}

	@Override
	public boolean func_75145_c(PlayerEntity player)
	{
		return true;
	}
}
