/*
 * Registers a block and its matching block item in the mod's tab. The block's properties come from
 * one chained builder that also requires a level 2 pickaxe. It returns fixed values for
 * func_200011_d and the enchanting-power bonus, and it drops itself when its loot table yields
 * nothing. The block item reads the injected block field, so it relies on block registration
 * having filled that field first.
 */
package net.cydetix.wob.block;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactualBlockBlock extends WobModElements.ModElement 
{

	/**
	 * Filled by registry injection; null until wob:artifactual_block is registered.
	 */
	@ObjectHolder("wob:artifactual_block")
	public static final Block block = null;
	
	public ArtifactualBlockBlock(WobModElements instance)
	{
		super(instance, 98);
	}

	@Override
	public void initElements() 
	{
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
	    // Reads block when the supplier runs, so this must happen after block registration fills
	    // the field. The item takes the block's registry name.
	    elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	
	public static class CustomBlock extends Block 
	{
		public CustomBlock()
		{
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 31.548f).func_235838_a_(s -> 15)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("artifactual_block");
		}
		
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			return 15;
		}
		
		@Override
	    public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) 
	    { 
			// Returns the same bonus for every state and position.
			return 150f; 
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) 
		{
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops are used whenever there are any; otherwise one of this block drops,
			// so breaking it never yields an empty list.
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
