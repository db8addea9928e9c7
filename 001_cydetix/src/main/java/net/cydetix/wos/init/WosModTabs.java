/*
 * Holds one creative tab built by load, whose m_6976_ returns a new ARTIFACT stack on each call
 * and whose search bar is turned off.
 */
package net.cydetix.wos.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class WosModTabs {
	public static CreativeModeTab TAB_WOS_TAB;

	/**
	 * ArtiwaxFinishItem and Bit1Item read TAB_WOS_TAB in their constructors, so this must run
	 * before they are built, or they read null.
	 */
	public static void load() {
		TAB_WOS_TAB = new CreativeModeTab("tabwos_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(WosModItems.ARTIFACT.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
