// Stand-in for the Minecraft/Forge host: the brewing recipe registry (first recipe with a non-empty output wins).
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
    /**
     * Starts empty, whereas Forge's list begins with the vanilla brewing recipe, so vanilla
     * potions give an empty output here.
     */
    private static final List<IBrewingRecipe> recipes = new ArrayList<>();

    public static synchronized boolean addRecipe(IBrewingRecipe recipe) {
        return recipes.add(recipe);
    }

    public static synchronized ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1) return ItemStack.f_41583_;
        if (ingredient.m_41619_()) return ItemStack.f_41583_;
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }

    public static synchronized List<IBrewingRecipe> getRecipes() {
        return Collections.unmodifiableList(new ArrayList<>(recipes));
    }
}
