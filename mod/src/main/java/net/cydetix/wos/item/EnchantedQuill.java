/*
 * A rare quill that accepts any enchantment and, on use, hands the enchantments it holds to the
 * item in the offhand. The merge works on two maps that are written back only at the end.
 */
package net.cydetix.wos.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class EnchantedQuill extends Item {

    public EnchantedQuill(){
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * Fixed enchantability of 60 for every stack.
     */
    public int getEnchantmentValue(ItemStack stack) {
        return 60;
    }

    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return true;
    }

    // Moves applicable enchantments from the quill onto the offhand item, raising equal levels by one
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        ItemStack offhandItem = player.m_21206_();
        Map<Enchantment, Integer> enchantments = itemstack.getAllEnchantments();
        Map<Enchantment, Integer> offhandEnchants = offhandItem.getAllEnchantments();
        List<Enchantment> toRemove = new ArrayList<>();
        // Only enchantments the offhand item could take at a table are moved. If the quill's level
        // is higher, it replaces the offhand level. If the levels are equal, the offhand gains one
        // level, so Sharpness 3 onto Sharpness 3 becomes 4. If the quill's level is lower, the
        // offhand keeps its level.
        for (Enchantment enchantment : enchantments.keySet()) {
            if(offhandItem.canApplyAtEnchantingTable(enchantment)) {
                if(offhandEnchants.containsKey(enchantment)) {
                    if(enchantments.get(enchantment) > offhandEnchants.get(enchantment)) {
                        offhandEnchants.put(enchantment, enchantments.get(enchantment));
                    }
                    else if(enchantments.get(enchantment) == offhandEnchants.get(enchantment)) {
                        offhandEnchants.put(enchantment, enchantments.get(enchantment)+1);
                    }
                }
                else offhandEnchants.put(enchantment, enchantments.get(enchantment));
                // Every enchantment the offhand accepts leaves the quill, even when the quill's
                // lower level changed nothing.
                toRemove.add(enchantment);
            }
        }
        // Removals are collected first so the key set is not changed while it is being iterated.
        for (Enchantment enchantment : toRemove) {
            enchantments.remove(enchantment);
        }
        // Both stacks are rewritten, offhand first, from the merged maps.
        EnchantmentHelper.m_44865_(offhandEnchants, offhandItem);
        EnchantmentHelper.m_44865_(enchantments, itemstack);
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
