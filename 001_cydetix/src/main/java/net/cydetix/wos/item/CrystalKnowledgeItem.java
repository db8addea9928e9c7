/*
 * A bow whose draw and shot both scale with how long it has been held, measured as m_41779_ minus
 * m_21212_ ticks. While it is selected and m_21212_ is non-zero, each m_6883_ call checks
 * f_36079_. Below 10 it calls m_21253_ or m_5810_ and shows a message. Otherwise it calls
 * m_6756_(-1), shows the held seconds, and past 120 ticks spawns lightning near the player while
 * f_46443_ is false. m_5551_ then fires one arrow whose damage, byte value, m_20242_ flag and
 * m_36735_ amount grow with the held ticks.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModTabs;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CrystalKnowledgeItem extends BowItem {
   public CrystalKnowledgeItem() {
      super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(1).m_41497_(Rarity.EPIC));
   }

   @Override
   public void m_5551_(ItemStack itemstack, Level worldIn, LivingEntity entityIn, int timeLeft) {
        if (entityIn instanceof Player player) {
         // Ticks held, e.g. 72000 - 71960 = 40, so power is 2 seconds.
         int useTicks = this.m_8105_(itemstack) - timeLeft;
         // Seconds held as a float, e.g. 40 ticks gives 2.0.
         float power = useTicks / (float)20;
         if (!worldIn.f_46443_) {
            ArrowItem arrowitem = (ArrowItem)(itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
            AbstractArrow abstractarrow = arrowitem.m_6394_(worldIn, itemstack, player);
            // customArrow runs before m_37251_, so the aim and every later setting apply to the
            // arrow it returns.
            abstractarrow = customArrow(abstractarrow);
            abstractarrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 1.0F);
            abstractarrow.m_36762_(true);
           // Damage is 10 plus 20 per second, e.g. 40 ticks gives 10 + 40 = 50.
           abstractarrow.m_36781_(10+(20 * power));
            // Whole seconds are masked to 0 to 255 before the byte cast, so 40 ticks gives 2 and
            // 5120 ticks (256 seconds) wraps to 0.
            abstractarrow.m_36767_((byte)(useTicks/20 & 255));
            // The check is strictly over 20, so a draw of exactly 20 ticks leaves the flag unset.
            if (useTicks>20) abstractarrow.m_20242_(true);
            // This is integer division, so 40 to 79 ticks give 1 and anything under 40 gives 0.
            abstractarrow.m_36735_(useTicks/40);
            abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
               worldIn.m_7967_(abstractarrow);
         }
      }
   }

   @Override
   public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
      super.m_6883_(itemstack, world, entity, slot, selected);
      if (selected && entity instanceof Player player) {
         if (player.m_21212_()!=0) {
            if (player.f_36079_<10) {
               // Over 20 held ticks calls m_21253_ and 20 or fewer calls m_5810_; the message
               // follows in both cases.
               if (itemstack.m_41779_()-player.m_21212_()>20) player.m_21253_();
               else player.m_5810_();
               player.m_5661_(Component.m_237113_("You do not have enough XP to draw this bow"), true);
            }
            else {
               if (!player.f_19853_.f_46443_) {
                  // after a long draw, strike lightning at a random spot near the player
                  if (itemstack.m_41779_()-player.m_21212_()>120) {
                     LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.f_19853_);
                     double x = Math.random() * 8 - 4;
                     double z = Math.random() * 8 - 4;
                     // Each offset is pushed 3 further from zero, giving [-7, -3] or (3, 7); e.g.
                     // 1.5 becomes 4.5, and exactly 0 becomes -3.
                     x += (x>0?3:-3);
                     z += (z>0?3:-3);
                     x += player.m_20185_();
                     z += player.m_20189_();
                     lightningbolt.m_6027_(x, player.m_20186_(), z);
                     player.f_19853_.m_7967_(lightningbolt);
                  }
               }
               // This runs on both sides, once per call, for as long as the XP check passes.
               player.m_6756_(-1);
               // Whole seconds held, e.g. 59 ticks shows "2".
               player.m_5661_(Component.m_237113_(String.valueOf((itemstack.m_41779_()-player.m_21212_())/20)), true);
            }
         }
      }
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
      ItemStack itemstack = playerIn.m_21120_(handIn);
      // The use always starts here; the XP check only happens in m_6883_.
      playerIn.m_6672_(handIn);
      return InteractionResultHolder.m_19090_(itemstack);
   }
}
