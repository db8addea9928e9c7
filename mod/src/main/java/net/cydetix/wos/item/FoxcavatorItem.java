/*
 * A levelable tool, built with argument 2, that hands its user an item each time it mines a block.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class FoxcavatorItem extends LevelableItem{

	public FoxcavatorItem(){
		super(2);
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		// The reward starts as Items.f_41852_ and is never null, so a stack is given on every
		// block. A draw of at most 0.1, about one time in ten, switches the reward to
		// Items.f_42780_. The user is cast to Player.
		double draw = Math.random();
		ItemStack reward = new ItemStack(Items.f_41852_);
		if(draw <= 0.1) reward = new ItemStack(Items.f_42780_);
		if(reward != null) {
			reward.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer((Player)entity, reward);
		}
		return super.m_6813_(stack, world, state, pos, entity);
	}
}
