/*
 * A three-mode levelable item whose mode is stored in each stack's CustomModelData and read
 * through state. On a non-sneaking use, m_7203_ runs the stored mode: 1 calls m_6672_, 2 calls
 * spear and 3 calls gun. On a sneaking use (m_6144_ true), it only advances the mode. Spear passes
 * the player a 3-long vector along its look direction, and gun fires four spread arrows and pushes
 * an airborne player backwards. m_6164_ takes its animation from the same mode, and
 * canPerformAction reports shield actions for every mode.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class CockworkUmbrellaItem extends LevelableItem {
   public CockworkUmbrellaItem() {
      super("sample_user_b","cockwork_umbrella",2, Enchantments.f_44987_, Enchantments.f_44984_, Enchantments.f_44977_);
   }


   /**
    * The mode is kept on each stack as its CustomModelData: 1 shield, 2 spear, 3 gun; a stack without one is a shield.
    */
   static int state(ItemStack stack) {
      // A missing tag or missing key yields 1; stored values outside 1 to 3 are passed on
      // unchanged and fall to the default branches of the switches.
      return stack.m_41783_() != null && stack.m_41783_().m_128441_("CustomModelData") ? stack.m_41783_().m_128451_("CustomModelData") : 1;
   }

   void spear(Level level, Player player, InteractionHand handIn){
      player.m_21120_(handIn);

      float yaw = player.m_146908_();
      float pitch = player.m_146909_();

      // Yaw and pitch are in degrees and are turned into radians (times PI/180) before the
      // direction is built from them.
      float x = -Mth.m_14031_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
      float y = -Mth.m_14031_(pitch * ((float)Math.PI / 180F));
      float z = Mth.m_14089_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
      float length = Mth.m_14116_(x * x + y * y + z * z);

      // Each axis is divided by the length and multiplied by 3, so the vector ends up exactly 3
      // long whatever its raw size.
      x *= (3.0F / length);
      y *= (3.0F / length);
      z *= (3.0F / length);

      player.m_5997_(x, y, z);
      player.m_204079_(20);

      // Every spear use sets a 40-tick entry for this item through m_36335_.
      player.m_36335_().m_41524_(this, 40);

      // The upward 1.2 step through m_6478_ happens only when m_20096_ is true.
      if (player.m_20096_()) {
         float jumpPower = 1.2F;
         player.m_6478_(MoverType.SELF, new Vec3(0.0D, 1.2F, 0.0D));
      }
   }

   void gun(Level level, Player playerIn, InteractionHand handIn){
      ItemStack itemstack = playerIn.m_21120_(handIn);
      // m_6672_ is called before the f_46443_ check, so both sides run it.
      playerIn.m_6672_(handIn);

      if (!level.f_46443_) {

         // i runs from 0 through 3 inclusive, so each use fires four arrows.
         for (int i=0 ; i <= 3 ; i++) {
            ArrowItem arrowitem = (ArrowItem) (itemstack.m_41720_() instanceof ArrowItem ? itemstack.m_41720_() : Items.f_42412_);
            AbstractArrow abstractarrow = arrowitem.m_6394_(level, itemstack, playerIn);

            // Pitch and yaw each get their own random offset in [-4, 4), because Math.random()*8
            // lies in [0, 8) and 4 is subtracted.
            abstractarrow.m_37251_(playerIn, playerIn.m_146909_() + ((float) (Math.random() * 8.0D) - 4), playerIn.m_146908_() + ((float) (Math.random() * 8.0D) - 4), 0.0F, 3.0F, 1.0F);

            abstractarrow.m_36762_(true);
            abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            abstractarrow.m_36767_((byte) 10);
            if (itemstack.m_41783_() != null) {
               float dmg = itemstack.m_41783_().m_128451_("Level");

               // With a tag, damage is (5.3 + Level) / 3, e.g. Level 4 gives 3.1 and Level 0 about
               // 1.77; without a tag it is the flat 5.3.
               abstractarrow.m_36781_((5.3F + dmg) / 3);
            } else abstractarrow.m_36781_(5.3F);
            level.m_7967_(abstractarrow);
         }
      }
      // recoil pushes the player backwards while airborne
      if(!playerIn.m_20096_()){
         float yaw = playerIn.m_146908_();
         float pitch = playerIn.m_146909_();

         float x = -Mth.m_14031_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
         float y = -Mth.m_14031_(pitch * ((float)Math.PI / 180F));
         float z = Mth.m_14089_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
         float length = Mth.m_14116_(x * x + y * y + z * z);

         // Multiplying by -0.5/length gives a vector 0.5 long that points opposite the look
         // direction.
         x *= (-0.5F / length);
         y *= (-0.5F / length);
         z *= (-0.5F / length);

         playerIn.m_5997_(x, y, z);
      }
   }

   @Override
   public UseAnim m_6164_(ItemStack stack) {
      switch(state(stack)){
         case 1: return UseAnim.BLOCK;
         case 2: return UseAnim.SPEAR;
         case 3: return UseAnim.BOW;
         // Any mode outside 1 to 3 shows UseAnim.NONE.
         default:return UseAnim.NONE;
      }
   }

   @Override
   public int m_8105_(ItemStack stack) {
      return 72000;
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand hand) {
      ItemStack itemstack = playerIn.m_21120_(hand);
      int state = state(itemstack);

      // The mode is written before any action, so a stack with no tag gets CustomModelData 1
      // stored on its first use.
      itemstack.m_41784_().m_128347_("CustomModelData",state);
      if (!playerIn.m_6144_()) {
         switch(state){
            case 1:
               playerIn.m_6672_(hand);
               break;
            case 2:
               spear(level,playerIn,hand);
               break;
            case 3:
               gun(level,playerIn,hand);
               break;
            default:
               // An out-of-range stored mode does nothing on this use and is reset to shield.
               state=1;
               itemstack.m_41784_().m_128347_("CustomModelData",state);
         }
      }
      else{
         // sneaking cycles shield -> spear -> gun
         switch(state){
            case 1: state=2;break;
            case 2: state=3; break;
            case 3: state=1;break;
            // Any unknown value restarts the cycle at shield.
            default: state=1;
         }
         itemstack.m_41784_().m_128347_("CustomModelData",state);
      }
      return InteractionResultHolder.m_19096_(itemstack);

   }
   @Override
   public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
      // The stack is not checked, so spear and gun modes also answer as a shield.
      return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
   }
}
