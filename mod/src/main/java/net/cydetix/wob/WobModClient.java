/*
 * At client setup, registers the pull and pulling model properties on PhoenixBowItem.block so the
 * bow's model can change while it is drawn.
 */
package net.cydetix.wob;

import net.cydetix.wob.item.PhoenixBowItem;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = { Dist.CLIENT }, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "wob")
public class WobModClient 
{
    @SubscribeEvent
    public static void setModelProperties(FMLClientSetupEvent event)
    {
    	ItemModelsProperties.func_239418_a_(PhoenixBowItem.block, new ResourceLocation("pull"), (itemstack, world, entity) -> {
        	if (entity == null)
        	{
        		return 0.0F;
        	}
        	else
        	{
        		// The reference check (!=) means only the exact stack in use reports progress.
        		// Otherwise the value is (func_77988_m minus func_184605_cv) / 20, so a difference
        		// of 10 gives 0.5 and 20 gives 1.0, with no upper cap.
        		return entity.func_184607_cu() != itemstack ? 0.0F : (float)(itemstack.func_77988_m() - entity.func_184605_cv()) / 20.0F;
        	}
        });
    	ItemModelsProperties.func_239418_a_(PhoenixBowItem.block, new ResourceLocation("pulling"), (itemstack, world, entity) -> {
        	// Returns 1 only while func_184587_cr is true and the stack in use is this exact
        	// stack; returns 0 for a null entity.
        	return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == itemstack ? 1.0F : 0.0F;
        });
    }
}
