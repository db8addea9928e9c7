package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.init.WosModTabs;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_4174;

public class CrystalCarrotItem extends class_1792 {


    public CrystalCarrotItem() {
        // Food value 40 and saturation modifier 80, always edible even when the player is full.
        super(new class_1792.class_1793().method_7892(WosModTabs.TAB_WOS_TAB).method_7889(1)
                .method_7894(class_1814.field_8903)
                .method_19265((new class_4174.class_4175())
                        .method_19238(40)
                        .method_19237(80)
                        .method_19242())
        );
    }

    public int method_7881(class_1799 itemstack) {
        return 10;
    }

    public float method_7865(class_1799 par1ItemStack, class_2680 par2Block) {
        return 0;
    }



    // hands a fresh carrot back after eating, so it never runs out
    @Override
    public class_1799 method_7861(class_1799 itemstack, class_1937 world, class_1309 entity) {
        class_1799 retval = new class_1799(WosModItems.CRYSTAL_CARROT);
        // The parent consumes one item first, so the empty check below sees the stack after
        // eating.
        super.method_7861(itemstack, world, entity);
        // An emptied stack is replaced by a new one, so the item is never used up.
        if (itemstack.method_7960()) {
            return retval;
        } else if (entity instanceof class_1657) {
            class_1657 player = (class_1657) entity;
            // Survival players get a fresh copy too, dropped into the world if the inventory is
            // full.
            if (!player.method_31549().field_7477 && !player.method_31548().method_7394(retval)) {
                player.method_7328(retval, false);
            }
            return itemstack;
        }
        return itemstack;
    }
}
