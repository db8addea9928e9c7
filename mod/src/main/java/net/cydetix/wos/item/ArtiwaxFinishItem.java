/*
 * Makes a consumable that, after an 80-tick brush-style use, tags the user's off-hand stack
 * Unbreakable and passes 0 to its m_41721_. Using it starts the hold; the finish handler edits the
 * off-hand and then shrinks this stack by one.
 */
package net.cydetix.wos.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ArtiwaxFinishItem extends Item {
	public ArtiwaxFinishItem() {
		super(new Item.Properties().m_41503_(3).m_41497_(Rarity.EPIC));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 80;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(itemstack);
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BRUSH;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack offhand = entity.m_21206_();
		// Never write a tag onto the shared empty stack
		if (!offhand.m_41619_()) {
			offhand.m_41784_().m_128379_("Unbreakable", true);
			offhand.m_41721_(0);
		}
		// The stack shrinks even when the off-hand was empty, so a use is spent with no effect.
		itemstack.m_41774_(1);
		return itemstack;
	}
}
