/*
 * When a player dies while carrying an UNDYING_WILL, trades some of the player's f_36079_ for a
 * revival. The cost is max health times the REVIVAL_COST config value. If f_36079_ exceeds it, the
 * death event is cancelled, health is refilled and the cost is deducted; otherwise the player is
 * only shown the shortfall.
 */
package net.cydetix.wos.procedures;

import javax.annotation.Nullable;

import net.cydetix.wos.configuration.WosConfigConfiguration;
import net.cydetix.wos.init.WosModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathCancelProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() instanceof Player) {
			execute(event, (Player) event.getEntity());
		}
	}

	/**
	 * With a null event nothing is cancelled, but the health refill and the deduction still
	 * happen.
	 */
	public static void execute(Player entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Player entity) {
		if (entity.m_150109_().m_36063_(new ItemStack(WosModItems.UNDYING_WILL.get()))) {

			// Example: max health 20 and REVIVAL_COST 0.5 give a cost of 10, so 11 passes and
			// m_6756_ receives -10, while exactly 10 fails because the test is strict.
			if(entity.f_36079_ >
					(entity.m_21233_()
					* WosConfigConfiguration.REVIVAL_COST.get().floatValue())) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				entity.m_21153_(entity.m_21233_());
				entity.m_6756_
						(-1 * Math.round(entity.m_21233_()
								* WosConfigConfiguration.REVIVAL_COST.get().floatValue()));
				entity.m_5661_(Component.m_237113_("Your Hardened Will Granted You a Second Chance"), true);
			}
			else {

				entity.m_5661_(Component.m_237113_("Your Will wasn't strong enough(" + entity.f_36079_ + "/" + (entity.m_21233_()
						* WosConfigConfiguration.REVIVAL_COST.get().floatValue())+")"), true);

			}
		}
	}
}
