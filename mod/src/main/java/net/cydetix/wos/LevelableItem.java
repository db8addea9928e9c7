/*
 * A sword item that levels up from coins: dropping a stack of AbstractCoin onto a single such item
 * turns the coins' worth into xp in the stack tag. setLevel then derives a Level from that xp and
 * rewrites the stack's main hand attack modifier to match. Level n spans xp n² up to (n+1)², and
 * both the stored Level and the bar fill are based on this. Mining speed, the correct-tool check
 * and the tooltip all read the stored Level. atkmultiplyer, set by the tier constructor, scales
 * both damage and mining level.
 */
package net.cydetix.wos;

import com.google.common.collect.Multimap;

import java.util.List;

import net.cydetix.wos.configuration.WosConfigConfiguration;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public abstract class LevelableItem extends SwordItem {

    /**
     * Stays 1 unless the tier constructor sets it to the tier; it multiplies level-based damage
     * and mining level.
     */
    private int atkmultiplyer = 1;
    /**
     * Holds the last speed m_8102_ returned for any stack of this item; m_8096_ only checks
     * whether it is above zero.
     */
    private float cleavage = 0;
    /**
     * Level cap, where -1 means uncapped; only the two-argument constructor changes it.
     */
    private int maxlvl = -1;

    public LevelableItem(String name) {
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }

            public float m_6624_() {
                return 2f;
            }

            public float m_6631_() {
                return 6f;
            }

            public int m_6604_() {
                return 5;
            }

            public int m_6601_() {
                return 30;
            }

            public Ingredient m_6282_() {
                return Ingredient.f_43901_;
            }
        }, 5, -2.0f, new SwordItem.Properties());
    }

    /**
     * Same tier and sword values as the one-argument constructor, plus a cap stored in maxlvl.
     */
    public LevelableItem(String name, int levelCap) {
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }

            public float m_6624_() {
                return 2f;
            }

            public float m_6631_() {
                return 6f;
            }

            public int m_6604_() {
                return 5;
            }

            public int m_6601_() {
                return 30;
            }

            public Ingredient m_6282_() {
                return Ingredient.f_43901_;
            }
        }, 5, -2.0f, new SwordItem.Properties());
        maxlvl = levelCap;
    }

    /**
     * Tier-scaled variant: tier 3 gives tier values 18f, 15 and 90, a sword argument of 15 and
     * atkmultiplyer 3. With tier 0, atkmultiplyer 0 makes the damage and speed formulas fall back
     * to their unscaled form.
     */
    public LevelableItem(int tier) {
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }

            public float m_6624_() {
                return 2f;
            }

            public float m_6631_() {
                return (tier * 6f);
            }

            public int m_6604_() {
                return (5 * tier);
            }

            public int m_6601_() {
                return (30 * tier);
            }

            public Ingredient m_6282_() {
                return Ingredient.f_43901_;
            }
        }, 5 * tier, -2f, new Properties());
        atkmultiplyer = tier;
    }

    @Override
    public void m_7836_(@NotNull ItemStack itemStack, Level world, Player player) {
        // Puts a new empty CompoundTag on the stack, so any xp, Level and modifiers it held are
        // dropped.
        itemStack.m_41751_(new CompoundTag());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Only enchantments whose f_44672_ is WEAPON qualify.
        return enchantment.f_44672_ == EnchantmentCategory.WEAPON;
    }

    @Override
    public boolean m_142522_(@NotNull ItemStack itemStack) {
        return itemStack.m_41782_();
    }

    @Override
    public int m_142158_(@NotNull ItemStack itemStack) {
        // The fraction is always below 1, so the result runs from 1 to 12; a fraction of 0.14
        // gives (int) 2.71 = 2.
        return (int) (1.0F + (12.0f * getFullnessDisplay(itemStack)));
    }

    private float getFullnessDisplay(@NotNull ItemStack itemStack) {
        if (itemStack.m_41782_()) {
            CompoundTag tag = itemStack.m_41783_();

            int xp = tag.m_128451_("xp");
            int lvl = current_bracket(xp);
            // Example: xp 10 gives level 3 and bracket 9 to 16, so the fraction is (10-9)/7 ≈
            // 0.14. The divisor is 2·lvl+1 and never zero. The level here is taken straight from
            // xp and ignores maxlvl.
            return (float) (xp - lower_bracket(lvl)) / (upper_bracket(lvl) - lower_bracket(lvl));
        }
        return 0;
    }

    /**
     * Level n starts at n² xp, so levels 0, 1, 2 and 3 begin at 0, 1, 4 and 9; current_bracket
     * inverts this with a truncated square root.
     */
    private int lower_bracket(int x) {
        return x * x;
    }

    private int upper_bracket(int x) {
        return lower_bracket(x + 1);
    }

    private int current_bracket(int x) {
        return (int) Math.sqrt(x);
    }

    /**
     * Expects the stack tag to exist, as it does after add in m_142305_. Example with maxlvl 5 and
     * xp 49: 7 is returned, but Level 5 is stored and used for the damage amount.
     */
    protected int setLevel(ItemStack itemStack, int xp) {
        int lvl = current_bracket(xp);

        CompoundTag tag = itemStack.m_41783_();
        // The stored Level is capped, and the damage written below follows it; the returned value
        // is the uncapped level.
        if (maxlvl == -1) {
            tag.m_128405_("Level", lvl);
        } else {
            tag.m_128405_("Level", Math.min(maxlvl, lvl));
        }
        if (!tag.m_128441_("AttributeModifiers")) {
	        // The first time, the item's default main hand attack damage modifiers are copied onto
	        // the stack so the rewrite below can find and update them.
	        Multimap<Attribute, AttributeModifier> multimap = this.m_7167_(EquipmentSlot.MAINHAND);
	        for (AttributeModifier modifier : multimap.get(Attributes.f_22281_)) {
				itemStack.m_41643_(Attributes.f_22281_, modifier, EquipmentSlot.MAINHAND);
	        }
        }
        // Only the entry whose UUID matches the item's base attack modifier gets its Amount
        // rewritten; others are left alone.
        if (tag.m_128441_("AttributeModifiers")) {
            ListTag listTag = tag.m_128437_("AttributeModifiers", 10);
            for (int i = 0; i < listTag.size(); i++) {
            	CompoundTag modifier = listTag.m_128728_(i);
        		if (modifier.m_128342_("UUID").equals(f_41374_)) {
        			modifier.m_128350_("Amount", this.getAtkDamage(tag.m_128451_("Level")));
        			listTag.m_7615_(i, modifier);
        			break;
            	}
            }
            tag.m_128365_("AttributeModifiers", listTag);
        }
        return lvl;
    }

    /**
     * xp grows by value/10 with integer division: 64 coins of worth 30 pass 1920 and add 192 xp,
     * while inputs under 10 add nothing. The new total is returned.
     */
    private int add(ItemStack itemStack, int value) {
        CompoundTag tag = itemStack.m_41784_();
        if (tag.m_128441_("xp")) {
            tag.m_128405_("xp", tag.m_128451_("xp") + (value / 10));
        } else {
            tag.m_128405_("xp", value / 10);
        }
        return tag.m_128451_("xp");
    }

    public boolean m_142305_(ItemStack itemStack, ItemStack otherStack, Slot slot, ClickAction clickAction,
            Player player, SlotAccess slotAccess) {
        // Only a lone item levels; a stack of several never takes coins.
        if (itemStack.m_41613_() != 1) {
            return false;
        } else if (clickAction == ClickAction.SECONDARY && slot.m_150651_(player)) {
            if (otherStack.m_41720_() instanceof AbstractCoin) {
                int value = ((AbstractCoin) otherStack.m_41720_()).getValue();
                // The whole coin stack converts at once, as worth times count, before add divides
                // by ten.
                setLevel(itemStack, add(itemStack, value * otherStack.m_41613_()));
                // Shrinking by the full count consumes every carried coin.
                otherStack.m_41774_(otherStack.m_41613_());
                return true;
            }
            // Any other carried stack leaves the click to the game (pick up or swap).
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean m_8096_(BlockState blockState) {
        // The blockState is not consulted; the answer depends on the last m_8102_ call.
        return (cleavage > 0.0f);
    }

    // The stack-aware check the game asks for drops: decided from this stack, not from the last
    // speed calculation of any stack.
    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState blockState) {
        return this.m_8102_(stack, blockState) > 0;
    }

    @Override
    public float m_8102_(@NotNull ItemStack itemStack, BlockState blockState) {
        // With no tag the speed is 0, so isCorrectToolForDrops is false too.
        if (itemStack.m_41783_() == null) {
            return 0;
        }
        // Example: tier 2 at Level 5 gives 10; that is below 16, so blocks in f_144284_ get 0,
        // while the limits of 8 and 1 are passed.
        int lvl = itemStack.m_41783_().m_128451_("Level") * atkmultiplyer;
        if (lvl < 16 && blockState.m_204336_(BlockTags.f_144284_)) {
            // cleavage is an instance field shared by every stack of this item; only the stateless
            // correct-tool check reads it, drops use the stack-aware one above.
            cleavage = 0;
            return cleavage;
        }
        if (lvl < 8 && blockState.m_204336_(BlockTags.f_144285_)) {
            cleavage = 0;
            return cleavage;
        }
        if (lvl < 1 && blockState.m_204336_(BlockTags.f_144286_)) {
            cleavage = 0;
            return cleavage;
        }
        // Any block that clears the three checks, tagged or not, gets 15 times atkmultiplyer (30
        // at tier 2), or 15 when atkmultiplyer is 0 or less.
        cleavage = (atkmultiplyer > 0 ? (15 * atkmultiplyer) : 15);
        return cleavage;
    }

    protected float getAtkDamage(ItemStack stack) {

        // With no tag, 10 is used as the level part before scaling.
        float dmg = 10;
        if (stack.m_41783_() != null) {
            dmg = stack.m_41783_().m_128451_("Level") * WosConfigConfiguration.ATKUP_PER_LEVEL.get().floatValue();
        }
        // Example: BASE_ATTACK 4, ATKUP_PER_LEVEL 0.5, Level 6 and atkmultiplyer 2 give 4 + 3 × 2
        // = 10.
        dmg = WosConfigConfiguration.BASE_ATTACK.get().floatValue() + (atkmultiplyer > 0 ? (dmg * atkmultiplyer) : dmg);

        return dmg;
    }

    /**
     * Same formula from a given level, without the tag fallback; setLevel passes the stored,
     * capped Level.
     */
    protected float getAtkDamage(int lvl) {
        float dmg = lvl * WosConfigConfiguration.ATKUP_PER_LEVEL.get().floatValue();
        dmg = WosConfigConfiguration.BASE_ATTACK.get().floatValue() + (atkmultiplyer > 0 ? (dmg * atkmultiplyer) : dmg);

        return dmg;
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(stack, world, list, flag);

        if (stack.m_41783_() != null && stack.m_41783_().m_128441_("Level")) {
            // Any maxlvl of zero or below shows as ∞; the number before the slash is the stored
            // Level.
            String lvlCap = (maxlvl <= 0 ? "∞" : String.valueOf(maxlvl));
            int lvl = stack.m_41783_().m_128451_("Level");

            list.add(Component.m_237113_("§aLevel: " + lvl + "/" + lvlCap));
            
        }
    }
}
