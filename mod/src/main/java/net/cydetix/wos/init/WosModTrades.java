/*
 * Adds four item-for-item offers to the wandering trader's generic trade pool, run by Forge
 * through this static subscriber whenever it fires the wanderer trade event.
 */
package net.cydetix.wos.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WosModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// Each listing trades one price stack for one reward stack; 1, 64 and 0.05f are max uses,
		// trade XP and price multiplier.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(WosModItems.EXP_16.get()),
				new ItemStack(WosModItems.SYSTEMIC_NEEDLE.get()), 1, 64, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(WosModItems.EXP_16.get()),
				new ItemStack(WosModItems.HOARFROST_ROSE.get()), 1, 64, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(WosModItems.EXP_16.get()),
				new ItemStack(WosModItems.CATACLYSMIC_CRYSTAL.get()), 1, 64, 0.05f));
		// Only the crystal carrot costs EXP_64 rather than EXP_16.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(WosModItems.EXP_64.get()),
				new ItemStack(WosModItems.CRYSTAL_CARROT.get()), 1, 64, 0.05f));
	}
}
