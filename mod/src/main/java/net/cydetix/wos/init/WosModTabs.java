/*
 * Registers one creative-mode tab under the "wos" namespace and fills it with the mod's items.
 * REGISTRY collects the tab entry and WOS_TAB holds its deferred handle, but nothing is registered
 * until load() attaches REGISTRY to the mod event bus during mod loading. The builder's suppliers
 * read WosModItems handles through get(), so they run only when the game builds the tab, and by
 * then those items must already be registered.
 */
package net.cydetix.wos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WosModTabs {
	/**
	 * Deferred register for the creative-tab registry; the entries added to it wait until the mod
	 * event bus fires registration.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "wos");
	/**
	 * The title comes from the translation key item_group.wos.wos_tab and the icon is an ARTIFACT
	 * stack; the icon is made inside a supplier, so no item is resolved while this class loads.
	 */
	public static final RegistryObject<CreativeModeTab> WOS_TAB = REGISTRY.register("wos_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.wos.wos_tab")).m_257737_(() -> new ItemStack(WosModItems.ARTIFACT.get())).m_257501_((parameters, tabData) -> {
				// Items show in the tab in the order they are added here, so moving a line moves
				// the item, and a new item without its own line is left out of the tab.
				tabData.m_246326_(WosModItems.EXP_1.get());
				tabData.m_246326_(WosModItems.EXP_4.get());
				tabData.m_246326_(WosModItems.EXP_16.get());
				tabData.m_246326_(WosModItems.EXP_64.get());
				tabData.m_246326_(WosModItems.EXP_256.get());
				tabData.m_246326_(WosModItems.EXP_1024.get());
				tabData.m_246326_(WosModItems.EXP_4096.get());
				tabData.m_246326_(WosModItems.BIT_1.get());
				tabData.m_246326_(WosModItems.EXP_STAFF.get());
				tabData.m_246326_(WosModItems.ARTIFACT.get());
				tabData.m_246326_(WosModItems.T_2_ARTIFACT.get());
				tabData.m_246326_(WosModItems.SWORD_OF_THE_VOID.get());
				tabData.m_246326_(WosModItems.RAWCARINA.get());
				tabData.m_246326_(WosModItems.SOULCARINA.get());
				tabData.m_246326_(WosModItems.PORTABLE_BEACON.get());
				tabData.m_246326_(WosModItems.ARTIFRACTAL.get());
				tabData.m_246326_(WosModItems.ARTIFIBER.get());
				tabData.m_246326_(WosModItems.ARTIFRACTAL_SWORD.get());
				tabData.m_246326_(WosModItems.ARTIFRACTAL_ARMOR_HELMET.get());
				tabData.m_246326_(WosModItems.ARTIFRACTAL_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WosModItems.ARTIFRACTAL_ARMOR_LEGGINGS.get());
				tabData.m_246326_(WosModItems.ARTIFRACTAL_ARMOR_BOOTS.get());
				tabData.m_246326_(WosModItems.ARTIFIBER_ARMOR_HELMET.get());
				tabData.m_246326_(WosModItems.ARTIFIBER_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WosModItems.ARTIFIBER_ARMOR_LEGGINGS.get());
				tabData.m_246326_(WosModItems.ARTIFIBER_ARMOR_BOOTS.get());
				tabData.m_246326_(WosModItems.STARLIGHT.get());
				tabData.m_246326_(WosModItems.STARNIGHT.get());
				tabData.m_246326_(WosModItems.HOARFROST_ROSE.get());
				tabData.m_246326_(WosModItems.SYSTEMIC_NEEDLE.get());
				tabData.m_246326_(WosModItems.ICE_ROSE_SWORD.get());
				tabData.m_246326_(WosModItems.HOARFROST_BLADE.get());
				tabData.m_246326_(WosModItems.EVERFLAME_BLADE.get());
				tabData.m_246326_(WosModItems.CATACLYSMIC_CRYSTAL.get());
				tabData.m_246326_(WosModItems.PLASMIC_FORK.get());
				tabData.m_246326_(WosModItems.CORNUCOPIA.get());
				tabData.m_246326_(WosModItems.ARTIWAX_FINISH.get());
				tabData.m_246326_(WosModItems.UNDYING_WILL.get());
				tabData.m_246326_(WosModItems.CRYSTAL_KNOWLEDGE.get());
				tabData.m_246326_(WosModItems.DRAGONS_BREEZE.get());
				tabData.m_246326_(WosModItems.STOCKPILE_BOOK.get());
				tabData.m_246326_(WosModItems.BOOKHUB.get());
				tabData.m_246326_(WosModItems.SWORD_OF_WISDOM.get());
				tabData.m_246326_(WosModItems.SWORD_OF_JUDGMENT.get());
				tabData.m_246326_(WosModItems.SWORD_OF_PRIDE.get());
				tabData.m_246326_(WosModItems.SWORD_OF_GLUTTONY.get());
				tabData.m_246326_(WosModItems.SWORD_OF_ENVY.get());
				tabData.m_246326_(WosModItems.CULTIVATION_SEED.get());
			})
					.m_257652_());

	/**
	 * Must be called during this mod's loading, while FMLJavaModLoadingContext.get() refers to it,
	 * or the tab is never registered.
	 */
	public static void load() {
		REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
