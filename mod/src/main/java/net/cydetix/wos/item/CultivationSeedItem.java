/*
 * A single seed item whose integer level, kept under the tag key "level", grows when coin stacks
 * are right-clicked onto it. add writes that level and getRankIndex maps it onto the rankings
 * thresholds. getFullnessDisplay, both bar overrides and the tooltip all read the rank index, so
 * they all depend on the thresholds staying in ascending order. A stack with no tag has rank 0 and
 * fullness 0.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.AbstractCoin;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CultivationSeedItem extends Item {
    /**
     * Ascending level thresholds. The rank is the first index whose value exceeds the level, so
     * level 50 is rank 3: 48 is not above 50, but 80 is.
     */
    private static final int[] rankings = {4, 12, 48, 80, 120, 252, 336, 432, 720, 880, 1056, 1560, 1820, 2100, 2880, 3264, 3672, 4788, 9999};
    /**
     * Translation keys indexed by rank; index 0 is the plain seed's own key.
     */
    private static final String[] rankingStr = {"item.wos.cultivation_seed", "wos.cultivation.novice", "wos.cultivation.apprentice", "wos.cultivation.adept", "wos.cultivation.body_tempering", "wos.cultivation.spirit_gathering", "wos.cultivation.essence_condensation", "wos.cultivation.body_fusion", "wos.cultivation.spirit_fusion", "wos.cultivation.essence_fusion", "wos.cultivation.soul_tempering", "wos.cultivation.soul_condensation", "wos.cultivation.soul_fusion", "wos.cultivation.dominator", "wos.cultivation.saint", "wos.cultivation.king", "wos.cultivation.infant", "wos.cultivation.demigod", "wos.cultivation.emperor", "wos.cultivation.source"};
    private static final int[] BAR_COLOR = {
            Mth.m_14159_(0.0F, 0.0F, 0.0F),
            Mth.m_14159_(0.65F, 0.45F, 0.3F),
            Mth.m_14159_(0.7F, 0.4F, 0.25F),
            Mth.m_14159_(0.75F, 0.45F, 0.2F),
            Mth.m_14159_(0.9F, 0.6F, 0.4F),
            Mth.m_14159_(0.25F, 0.75F, 0.6F),
            Mth.m_14159_(1.0F, 0.75F, 0.25F),
            Mth.m_14159_(0.35F, 0.6F, 0.85F),
            Mth.m_14159_(0.55F, 0.35F, 0.85F),
            Mth.m_14159_(0.6F, 0.3F, 0.85F),
            Mth.m_14159_(0.65F, 0.25F, 0.75F),
            Mth.m_14159_(0.85F, 0.7F, 0.15F),
            Mth.m_14159_(0.25F, 0.6F, 0.85F),
            Mth.m_14159_(1.0F, 0.9F, 0.8F),
            Mth.m_14159_(0.8F, 0.6F, 1.0F),
            Mth.m_14159_(0.7F, 0.5F, 0.95F),
            Mth.m_14159_(0.2F, 0.8F, 1.0F),
            Mth.m_14159_(0.1F, 0.65F, 1.0F),
            Mth.m_14159_(0.0F, 0.35F, 0.7F),
            Mth.m_14159_(0.0F, 0.6F, 0.5F)
    };

    public CultivationSeedItem(){
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * Progress from the current rank's lower threshold toward its upper one, using 0 as the lower
     * bound at rank 0. For example, level 50 at rank 3 gives (50 - 48) / (80 - 48) = 0.0625.
     */
    public static float getFullnessDisplay(ItemStack itemStack) {
        if(itemStack.m_41782_()){
            CompoundTag tag = itemStack.m_41783_();
            if(tag.m_128441_("level")) {
                float level = tag.m_128451_("level");
                int rank = getRankIndex(itemStack);
                int currRank = rank == 0 ? 0: rankings[rank-1];
                int nextRank = rankings[rank];
                return (level - currRank) / (nextRank - currRank);
            }
            return 0F;
        }
        return 0F;
    }

    // Right-clicking the seed with coins feeds their value into its level
    public boolean m_142305_(ItemStack itemStack, ItemStack otherStack, Slot slot, ClickAction clickAction, Player player, SlotAccess slotAccess) {
        // A stack holding more than one seed is never fed.
        if (itemStack.m_41613_() != 1) return false;
        // A right click on a slot the player may pick from is consumed only when the held stack is
        // a coin.
        if(clickAction == ClickAction.SECONDARY && slot.m_150651_(player)){
            if(otherStack.m_41720_() instanceof AbstractCoin coin){
                // The whole held stack counts at once, so 16 coins of value 4 pass 64 to add.
                add(itemStack, coin.getValue()*otherStack.m_41613_());
                // The rank is recomputed after add and stored under CustomModelData, so the stored
                // value matches the new level.
                itemStack.m_41784_().m_128405_("CustomModelData", getRankIndex(itemStack));
                otherStack.m_41774_(otherStack.m_41613_());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_142522_(ItemStack itemStack) {
        // The bar shows only once the stack has a tag, which the first coin feed creates.
        return itemStack.m_41782_();
    }

    @Override
    public int m_142158_(ItemStack itemStack) {
        // Turns fullness into an integer from 1 upward by truncation: 0.0625 gives 1.75, which
        // becomes 1.
        return (int) (1F + 12F * getFullnessDisplay(itemStack));
    }

    @Override
    public int m_142159_(ItemStack itemStack) {
        return BAR_COLOR[getRankIndex(itemStack)];
    }

    /**
     * Adds a tenth of the value by integer division and creates the level on first use. A value of
     * 64 adds 6, and any value below 10 adds nothing.
     */
    private static int add(ItemStack stack, int value){
        CompoundTag tag = stack.m_41784_();
        if(tag.m_128441_("level")) tag.m_128405_("level", tag.m_128451_("level")+(value/10));
        else tag.m_128405_("level", value/10);
        return tag.m_128451_("level");
    }

    /**
     * A level at or past the last threshold keeps the last index.
     */
    public static int getRankIndex(ItemStack stack){
        if(stack.m_41782_()){
            CompoundTag tag = stack.m_41783_();
            if(tag.m_128441_("level")){
                for (int i = 0; i < rankings.length; i++) {
                    if(rankings[i] > tag.m_128451_("level")) return i;
                }
                return rankings.length-1;
            }
        }
        return 0;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> compList, TooltipFlag tooltip) {
        super.m_7373_(stack, level, compList, tooltip);
        // Only a seed with a stored level shows that level. Building the tooltip also passes the
        // rank's key from rankingStr to the stack through m_41714_.
        if(stack.m_41782_() && stack.m_41783_().m_128441_("level")){
            int lvl = stack.m_41783_().m_128451_("level");
            compList.add(Component.m_237113_("§aLevel: "+lvl));
            stack.m_41714_(Component.m_237115_(rankingStr[getRankIndex(stack)]).m_130938_(style -> style.m_131155_(false)));
        }
    }
}
