/*
 * A single-stack EPIC bow whose shot grows with the time it is drawn. While it is selected and in
 * use, the inventory tick checks the player's f_36079_. Below 10, it calls m_21253_ or m_5810_ and
 * shows a "not enough XP" message. Otherwise it calls m_6756_(-1) every tick, shows the whole
 * seconds drawn, and spawns lightning around the player once the draw passes 120 ticks. On
 * release, m_5551_ fires one arrow whose damage and other settings scale with the ticks drawn.
 */
package net.cydetix.wos.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CrystalKnowledgeItem extends BowItem {

	public CrystalKnowledgeItem() {
		super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityIn, int timeLeft) {
		if (entityIn instanceof Player player) {

			// Example: a draw of 40 ticks gives power 2.0 and damage 10 + 20 * 2 = 50; power has
			// no upper cap.
			int useTicks = this.m_8105_(itemstack) - timeLeft;
			float power = (float) useTicks / 20.0F;

			if (!worldIn.f_46443_) {
				ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
				AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, player);
				// The arrow goes through customArrow before it is aimed, so an override there
				// changes every shot.
				abstractarrow = customArrow(abstractarrow);
				abstractarrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3f, 1.0f);
				abstractarrow.m_36762_(true);
				abstractarrow.m_36781_(10 + 20 * power);

				// The value is whole seconds drawn masked to a byte: 40 ticks gives 2, and 5120
				// ticks (256 seconds) wraps back to 0.
				abstractarrow.m_36767_((byte) ((useTicks / 20) & 0xFF));
				// m_20242_(true) is only applied to draws longer than 20 ticks.
				if (useTicks > 20) {
					abstractarrow.m_20242_(true);
				}

				// Integer division gives 0 for 39 ticks and 1 for 40.
				abstractarrow.m_36735_(useTicks / 40);

				abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;

				worldIn.m_7967_(abstractarrow);
			}
		}
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The checks below run only for the selected slot of a Player, and only while m_21212_ is
		// nonzero.
		if (!selected)
			return;
		if (!(entity instanceof Player player))
			return;
		if (player.m_21212_() != 0.0) {
			if (player.f_36079_ < 10) {
				// The difference d between m_41779_ and m_21212_ is treated as ticks drawn: above
				// 20 the use ends through m_21253_, otherwise through m_5810_.
				if ((double) itemstack.m_41779_() - player.m_21212_() > 20.0) {
					player.m_21253_();
				} else {
					player.m_5810_();
				}

				// The message is sent again on every tick the check fails.
				player.m_5661_(Component.m_237113_("You do not have enough XP to draw this bow"), true);
			} else {
				if (!player.m_9236_().f_46443_) {
					// Above 120, a bolt is spawned on every server tick. Each horizontal offset
					// starts in [-4, 4) and is pushed 3 further from zero, so it lands 3 to 7
					// blocks away on each axis; for example, Math.random() of 0.75 gives 2 and
					// then 5.
					if ((double) itemstack.m_41779_() - player.m_21212_() > 120.0) {
						LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
						double x = Math.random() * 8.0 - 4.0;
						double z = Math.random() * 8.0 - 4.0;
						x += x > 0.0 ? 3.0 : -3.0;
						z += z > 0.0 ? 3.0 : -3.0;
						x += player.m_20185_();
						z += player.m_20189_();
						lightningbolt.m_6027_(x, player.m_20186_(), z);
						player.m_9236_().m_7967_(lightningbolt);
					}
				}

				// m_6756_(-1) runs on both sides, once per tick while the bow is drawn.
				player.m_6756_(-1);
				// The shown number is d divided by 20 and truncated, so d = 65 displays "3".
				player.m_5661_(Component.m_237113_(String.valueOf((int) ((itemstack.m_41779_() - player.m_21212_()) / 20))), true);
			}
		}
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		// Use starts without any check here; the f_36079_ check happens in the tick above.
		playerIn.m_6672_(handIn);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
