/*
 * Registers an epic-rarity item in the mod's tab that acts as a strong main-hand weapon and is
 * traded for a personal weapon on use. The use handler picks the weapon from a fixed table keyed
 * by the player's name; for any other name it hands back another artifact. While the item is
 * carried, it keeps re-applying ArtifactRadiantionPotionEffect.potion to any living holder, and
 * its tooltip adds two fixed lines. LevelableItem hands out this same item when a non-owner uses
 * an owned weapon.
 */
package net.cydetix.wob.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Supplier;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.cydetix.wob.potion.ArtifactRadiantionPotionEffect;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactItem extends WobModElements.ModElement 
{
	/**
	 * Injected once wob:artifact is registered; LevelableItem and this class's use handler both
	 * build stacks from it.
	 */
	@ObjectHolder("wob:artifact")
	public static final Item block = null;
	
	public ArtifactItem(WobModElements instance)
	{
		super(instance, 3);
	}

	@Override
	public void initElements() 
	{
		elements.items.add((Supplier<Item>) () -> new ItemCustom());
	}

	public static class ItemCustom extends Item 
	{
		public ItemCustom()
		{
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(1).func_234689_a_().func_208103_a(Rarity.EPIC));
			setRegistryName("artifact");
		}

		@Override
		public int func_77619_b()
		{
			// Both this and the next override return 0 for every stack.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack)
		{
			return 0;
		}
		
		@Override
		public float func_150893_a(ItemStack pstack, BlockState pstate)
		{
			return 7f;
		}

        @Override
        public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot)
        {
        	// Main hand only: the parent's modifiers plus 48 added to field_233823_f_ and -2.4
        	// added to field_233825_h_. A new map is built on every call.
        	if(slot == EquipmentSlotType.MAINHAND)
            {
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
                builder.putAll(super.func_111205_h(slot));
                builder.put(Attributes.field_233823_f_, 
                		new AttributeModifier(Item.field_111210_e, "Item modifier", 48, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.field_233825_h_, 
                		new AttributeModifier(Item.field_185050_h, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
                return builder.build();
            }
            return super.func_111205_h(slot);
        }
        
        @OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack)
        {
            return true;
        }
		
		@Override
        public boolean func_150897_b(BlockState state)
		{
			return true;
		}
		
		// Trades the artifact for the personal weapon assigned to the player's name.
		@Override
		public ActionResultType func_195939_a(ItemUseContext context)
	    {
			PlayerEntity entity = context.func_195999_j();
			String name = entity.func_145748_c_().getString();
			ItemStack trueStack = context.func_195999_j().func_184586_b(context.func_221531_n());
        	
	    	// Default reward: a name with no match gets a new artifact, so the trade leaves the
	    	// player's count unchanged.
	    	ItemStack weapon = new ItemStack(ArtifactItem.block);
	    	// One item is removed before the name is checked; the give below is what replaces it
	    	// when no name matches.
	    	trueStack.func_190918_g(1);
	        // An exact, case-sensitive match on the name string; each case swaps in a different
	        // item's stack.
	        switch(name)
	        {
	        	case "player_alpha":
	        	{
	        		weapon = new ItemStack(GaiaBlessingItem.block);
	        	}
	        	break;
	        	case "player_bravo":
	        	{
	        		weapon = new ItemStack(TimoRageItem.block);
	        	}
	        	break;
	        	case "player_charlie":
	        	{
	        		weapon = new ItemStack(LightMirrorItem.block);
	        	}
	        	break;
	        	case "player_delta":
	        	{
	        		weapon = new ItemStack(SwordofthezeusItem.block);
	        	}
	        	break;
	        	case "player_echo":
	        	{
	        		weapon = new ItemStack(DreigoItem.block);
	        	}
	        	break;
	        	case "player_foxtrot":
	        	{
	        		weapon = new ItemStack(FoxcaliburItem.block);
	        	}
	        	break;
	        	case "player_golf":
	        	{
	        		weapon = new ItemStack(ScytheItem.block);
	        	}
	        	break;
	        	case "player_hotel":
	        	{
	        		weapon = new ItemStack(MidnightBladeItem.block);
	        	}
	        	break;
	        	case "Dev":
	        	{
	        		weapon = new ItemStack(NightBreakerItem.block);
	        	}
	        	break;
	        	case "player_india":
	        	{
	        		weapon = new ItemStack(IceSickleItem.block);
	        	}
	        	break;
	        	case "player_juliet":
	        	{
	        		weapon = new ItemStack(GuraTridentItem.block);
	        	}
	        	break;
	        	case "player_kilo":
	        	{
	        		weapon = new ItemStack(GoldenCugdelItem.block);
	        	}
	        	break;
	        	case "player_lima":
	        	{
	        		weapon = new ItemStack(FileItem.block);
	        	}
	        	break;
	        	case "player_mike":
	        	{
	        		weapon = new ItemStack(GroundPounderItem.block);
	        	}
	        	break;
	        }
	        // Always true here since weapon starts non-null, so the FAIL branch is never
	        // reached.
	        if(weapon != null) {
	        	// The count is forced to 1. giveItemToPlayer places the stack in the inventory or
	        	// drops it in the world when there is no room.
	        	weapon.func_190920_e(1);
	        	ItemHandlerHelper.giveItemToPlayer(entity, weapon);
	        	return ActionResultType.SUCCESS;
	        }
	        return ActionResultType.FAIL;
	    }
		
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	    {
	        super.func_77663_a(itemstack, world, entity, slot, selected);
	        // Re-applied on each call for a living holder with duration 10 and amplifier 3, so the
	        // effect lasts only as long as the item keeps being carried.
	        if(entity instanceof LivingEntity)
			{
				((LivingEntity)entity).func_195064_c(new EffectInstance(ArtifactRadiantionPotionEffect.potion, 10, 3));
			}
	    }	
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag)
		{
	        super.func_77624_a(itemstack, world, list, flag);
		    // Two fixed lines added after whatever the parent puts in the list.
		    list.add(new StringTextComponent("Tools made with this material"));
		    list.add(new StringTextComponent("can absorb xp to become stronger"));
		}
	}
}
