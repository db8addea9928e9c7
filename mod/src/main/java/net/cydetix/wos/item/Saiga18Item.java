/*
 * A levelable item that spawns nine Jianqi projectiles on the server each time it is used, each
 * with random spread and a third of the Level-based damage. If the player is not on the ground, it
 * also pushes the player backwards with a fixed strength.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.cydetix.wos.entity.Jianqi;
import net.cydetix.wos.init.WosModEntities;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Saiga18Item extends LevelableItem{

    public Saiga18Item()
    {
        super(2);
    }
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
    @Override
    public int m_8105_(ItemStack stack) {
        return 8;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);

        if (!worldIn.f_46443_) {
            // i runs from 0 to 8 inclusive, giving nine projectiles.
            for(int i=0;i<=8;i++) {
                Jianqi entityarrow = new Jianqi(WosModEntities.JIANQI.get(), playerIn, worldIn);
                // Math.random() * 8 - 4 lies in [-4, 4), so pitch and yaw each get an independent
                // offset of up to 4 degrees either way.
                entityarrow.m_37251_(playerIn, playerIn.m_146909_()+((float) (Math.random() * 8.0D)-4.0F), playerIn.m_146908_()+((float) (Math.random() * 8.0D)-4.0F), 0.0F, 3.0F, 1.0F);
                entityarrow.m_36762_(true);
                entityarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                entityarrow.m_36767_((byte)10);
                // With Level, each projectile gets getAtkDamage / 3, so nine hits deal three times
                // getAtkDamage: 30 gives 10 each and 90 in total. Without Level, each projectile
                // gets 5.3.
                if(itemstack.m_41783_()!=null && itemstack.m_41783_().m_128441_("Level"))
                    entityarrow.m_36781_(getAtkDamage(itemstack)/3F);
                else
                    entityarrow.m_36781_(5.3F);
                worldIn.m_7967_(entityarrow);
            }
        }
        // Recoil: while airborne, push the player opposite to where they are looking
        if(!playerIn.m_20096_())
        {
            // The recoil sits outside the f_46443_ check, so it runs on every call that meets its
            // own condition, not only in the spawning branch.
            float yaw = playerIn.m_146908_();
            float pitch = playerIn.m_146909_();
            float x = -Mth.m_14031_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
            float y = -Mth.m_14031_(pitch * ((float)Math.PI / 180F));
            float z = Mth.m_14089_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
            // Dividing by length makes the push independent of the vector's size, and the strength
            // of -2 gives a push of magnitude 2 pointing opposite (x, y, z). For example, (0, 0,
            // 1) becomes (0, 0, -2), and looking straight down, where y is -1, turns into an
            // upward push of 2.
            float length = Mth.m_14116_(x * x + y * y + z * z);
            float strength = -2.0F;
            x *= strength / length;
            y *= strength / length;
            z *= strength / length;
            playerIn.m_5997_(x, y, z);
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
