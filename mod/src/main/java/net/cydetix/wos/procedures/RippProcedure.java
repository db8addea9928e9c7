/*
 * Sends the fixed text "Message" as a system chat message through the current server, doing
 * nothing when the world's check returns true.
 */
package net.cydetix.wos.procedures;

import net.minecraft.Util;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class RippProcedure {
	public static void execute(LevelAccessor world) {

		if (world.m_5776_())
			return;
		// The server may be null when none is running, so the send is skipped then.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			server.m_6846_().m_11264_(new TextComponent("Message"), ChatType.SYSTEM, Util.f_137441_);
	}
}
