/*
 * Use-to-finish consumable: m_7203_ only calls m_6672_ with the hand and returns the held stack,
 * while m_8105_ gives 80 and m_6164_ the EAT animation. When m_5922_ runs, it marks the entity's
 * m_21206_ stack Unbreakable, sets its m_41721_ to 0, and shrinks this stack by one.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModTabs;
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
		// The tab comes from WosModTabs.TAB_WOS_TAB, so WosModTabs.load must have run before this
		// constructor.
		super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41503_(3).m_41497_(Rarity.EPIC));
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
		return UseAnim.EAT;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack offhand = entity.m_21206_();
		// The flag is written into the tag from m_41784_, so it is added on top of whatever tag
		// the target stack already has, and it is written even if no particular item is there.
		offhand.m_41784_().m_128379_("Unbreakable", true);
		offhand.m_41721_(0);
		// One is taken on every finish with no creative check, unlike Bit1Item, and the shrunk
		// stack is returned as the result.
		itemstack.m_41774_(1);
		return itemstack;
	}
}
