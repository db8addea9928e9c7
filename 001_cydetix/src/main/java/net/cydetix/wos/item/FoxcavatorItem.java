/*
 * Levelable item that hands its user one item stack each time m_6813_ runs for a block, upgrading
 * the stack type on a ten percent draw.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class FoxcavatorItem extends LevelableItem {
	public FoxcavatorItem() {
		super("ExampleUser2", "foxcavator", 2, Enchantments.f_44987_, Enchantments.f_44984_, Enchantments.f_44985_);
	}

	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		double draw = Math.random();
		ItemStack reward = new ItemStack(Items.f_41852_);
		// Math.random lies in [0, 1), so a draw of 0.1 or less, about one call in ten, swaps the
		// default stack for the other type; anything above keeps the default.
		if (draw <= 0.1) {
			reward = new ItemStack(Items.f_42780_);
		}
		if (reward != null) {
			reward.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer((Player) entity, reward);
		}
		return super.m_6813_(itemstack, world, blockstate, pos, entity);
	}
}
