/*
 * Levelable item that, on each hit, may give the attacker one of four item stacks chosen by a
 * single random draw.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class GaiaBlessingItem extends LevelableItem {
	public GaiaBlessingItem() {
		super("ExampleUser3", "gaia_blessing", 1, Enchantments.f_44984_, Enchantments.f_44987_, Enchantments.f_44977_);
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		double draw = Math.random();
		ItemStack reward = null;
		// Bands are cumulative: up to 0.06 is 6%, up to 0.1 is 4%, up to 0.3 and up to 0.5 are 20%
		// each, and the remaining 50% gives nothing; a draw of 0.25 picks the third stack.
		if (draw <= 0.06) {
			reward = new ItemStack(Items.f_42415_);
		} else if (draw <= 0.1) {
			reward = new ItemStack(Items.f_42616_);
		} else if (draw <= 0.3) {
			reward = new ItemStack(Items.f_42417_);
		} else if (draw <= 0.5) {
			reward = new ItemStack(Items.f_42416_);
		}
		if (reward != null) {
			reward.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer((Player) attacker, reward);
		}
		return super.m_7579_(stack, target, attacker);
	}
}
