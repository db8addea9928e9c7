package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModTabs;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1839;

/**
 * Single-stack item whose only behaviour is returning class_1839.field_8950 for every stack.
 */
public class RawcarinaItem extends class_1792 {
   public RawcarinaItem() {
      super(new class_1792.class_1793().method_7892(WosModTabs.TAB_WOS_TAB).method_7889(1).method_7894(class_1814.field_8906));
   }

   public class_1839 method_7853(class_1799 itemstack) {
      return class_1839.field_8950;
   }
}
