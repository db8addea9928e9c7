// Stand-in for the Minecraft/Forge host: read/write access to one stack (the carried stack in a click).
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    // get
    ItemStack m_142196_();

    // set
    boolean m_142104_(ItemStack stack);
}
