/*
 * Declares two client key bindings and registers them on the mod bus. On the rising edge of a
 * press, each binding sends a message to the server and runs the same action locally with the
 * client player. Each client tick while f_91080_ is null, m_90859_ is called on both.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.WosMod;
import net.cydetix.wos.network.JumpMessage;
import net.cydetix.wos.network.MountAttackMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WosModKeyMappings {
	public static final KeyMapping MOUNT_ATTACK = new KeyMapping("key.wos.mount_attack", 82, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fire once on the press edge, on the server and locally
			if (isDownOld != isDown && isDown) {
				WosMod.PACKET_HANDLER.sendToServer(new MountAttackMessage(0, 0));
				MountAttackMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Saved after the check so the next call compares against this one. A press fires,
			// repeated true calls while held do nothing, and a release resets the flag so the next
			// press fires again.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping JUMP = new KeyMapping("key.wos.jump", 32, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Same edge logic as MOUNT_ATTACK, but it sends and runs a JumpMessage instead.
				WosMod.PACKET_HANDLER.sendToServer(new JumpMessage(0, 0));
				JumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MOUNT_ATTACK);
		event.register(JUMP);
	}

	/**
	 * Listens on the default Forge event bus, not the mod bus used above, because client tick
	 * events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MOUNT_ATTACK.m_90859_();
				JUMP.m_90859_();
			}
		}
	}
}
