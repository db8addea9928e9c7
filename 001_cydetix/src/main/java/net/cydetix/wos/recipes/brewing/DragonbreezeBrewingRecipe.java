/*
 * Adds a Forge brewing recipe that turns Items.f_42735_ plus WosModItems.ARTIFACT into a
 * DRAGONS_BREEZE stack. init listens on the mod event bus during common setup. It wraps
 * registration in enqueueWork so that the registry receives the recipe in deferred setup work.
 */
package net.cydetix.wos.recipes.brewing;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DragonbreezeBrewingRecipe implements IBrewingRecipe {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new DragonbreezeBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return input.m_41720_() == Items.f_42735_;
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return ingredient.m_41720_() == WosModItems.ARTIFACT.get();
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		if (isInput(input) && isIngredient(ingredient))
			return new ItemStack(WosModItems.DRAGONS_BREEZE.get());
		// A mismatched input or ingredient yields ItemStack.f_41583_ rather than null.
		return ItemStack.f_41583_;
	}

}
