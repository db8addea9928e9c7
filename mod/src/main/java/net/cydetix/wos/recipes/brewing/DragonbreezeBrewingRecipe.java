/*
 * Adds one brewing-stand recipe in which an input of Items.f_42735_ with ARTIFACT as the
 * ingredient makes DRAGONS_BREEZE. init runs on the mod event bus during common setup and queues
 * the registration with enqueueWork. The brewing registry then matches stacks through isInput,
 * isIngredient and getOutput.
 */
package net.cydetix.wos.recipes.brewing;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DragonbreezeBrewingRecipe implements IBrewingRecipe {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            BrewingRecipeRegistry.addRecipe(new DragonbreezeBrewingRecipe());
        });
    }

    @Override
    public boolean isInput(ItemStack input) {
        return Ingredient.m_43927_(new ItemStack(Items.f_42735_)).test(input);
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return Ingredient.m_43927_(new ItemStack(WosModItems.ARTIFACT.get())).test(ingredient);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both checks are repeated here, so any other pairing returns the empty stack rather than
        // a potion.
        if (isInput(input) && isIngredient(ingredient)) {
            return new ItemStack(WosModItems.DRAGONS_BREEZE.get());
        } else {
            return ItemStack.f_41583_;
        }
    }
}
