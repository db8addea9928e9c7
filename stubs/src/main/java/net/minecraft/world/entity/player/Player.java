// Stand-in for the Minecraft/Forge host: a player (inventory, experience, food, abilities, cooldowns, messages, the vanilla attack).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public int f_36078_; // experienceLevel
    public int f_36079_; // totalExperience
    public float f_36080_; // experienceProgress
    public AbstractContainerMenu f_36096_; // containerMenu
    private int containerCounter;
    protected int f_36083_; // attackStrengthTicker
    // Stand-in: every chat (actionBar false) and action-bar (true) message shown to this player, in order.
    public final List<Message> messages = new ArrayList<>();

    public record Message(Component text, boolean actionBar) {
        public String string() {
            return text.getString();
        }
    }

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        setAttributeBaseValue(Attributes.f_22281_, 1.0D);
        m_21153_(m_21233_());
    }

    // ---- identity ----

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    // getDisplayName: the custom name when set (for tests), else the player name
    @Override
    public Component m_5446_() {
        // Unlike this stub, Minecraft's player display name ignores a custom name and applies team
        // formatting.
        return m_8077_() ? m_7770_() : m_7755_();
    }

    /**
     * This is fixed here; Minecraft lowers a player's eye height when crouching, swimming or
     * sleeping.
     */
    @Override
    public float m_20192_() {
        return 1.62F;
    }

    // ---- parts ----

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public abstract boolean m_7500_();

    public abstract boolean m_5833_();

    // ---- equipment lives in the inventory ----

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (inventory == null) {
            return ItemStack.f_41583_;
        }
        if (slot == EquipmentSlot.MAINHAND) {
            return inventory.m_36056_();
        }
        if (slot == EquipmentSlot.OFFHAND) {
            return inventory.f_35976_.get(0);
        }
        return inventory.f_35975_.get(slot.m_20749_());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.f_35974_.set(inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            inventory.f_35976_.set(0, stack);
        } else {
            inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    // ---- messages ----

    // displayClientMessage: recorded; actionBar true for the action bar
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(new Message(message, actionBar));
    }

    // ---- experience (vanilla curve) ----

    // getXpNeededForNextLevel
    public int m_36323_() {
        if (f_36078_ >= 30) {
            return 112 + (f_36078_ - 30) * 9;
        }
        return f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    // giveExperiencePoints (negative amounts take levels away)
    public void m_6756_(int amount) {
        // No Forge XP change event is posted and no score is added here, unlike Minecraft's
        // giveExperiencePoints.
        f_36080_ += (float) amount / (float) m_36323_();
        f_36079_ = (int) Math.max(0L, Math.min((long) f_36079_ + amount, Integer.MAX_VALUE));
        while (f_36080_ < 0.0F) {
            float f = f_36080_ * (float) m_36323_();
            if (f_36078_ > 0) {
                m_6749_(-1);
                f_36080_ = 1.0F + f / (float) m_36323_();
            } else {
                m_6749_(-1);
                f_36080_ = 0.0F;
            }
        }
        while (f_36080_ >= 1.0F) {
            f_36080_ = (f_36080_ - 1.0F) * (float) m_36323_();
            m_6749_(1);
            f_36080_ /= (float) m_36323_();
        }
    }

    // giveExperienceLevels
    public void m_6749_(int levels) {
        f_36078_ += levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
            f_36080_ = 0.0F;
            f_36079_ = 0;
        }
    }

    // ---- food ----

    // canEat
    public boolean m_36391_(boolean canAlwaysEat) {
        return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_();
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        foodData.eat(stack.m_41720_(), stack, this);
        return super.m_5584_(level, stack);
    }

    // ---- damage ----

    @Override
    public boolean m_6673_(DamageSource source) {
        // Minecraft checks the invulnerable ability in hurt instead, and its isInvulnerableTo
        // applies the drowning, fall, fire and freezing game rules.
        return super.m_6673_(source) || abilities.f_35934_ && !source.m_19378_();
    }

    // ---- attack (the vanilla hit: attack damage attribute, critical when falling, then hurtEnemy) ----

    public void m_5706_(Entity target) {
        // This is far simpler than Minecraft's attack, with no attack-strength scaling,
        // enchantment bonus, knockback, sweep or Forge event, and criticals ignore strength,
        // sprinting and blindness.
        float damage = (float) m_21133_(Attributes.f_22281_);
        boolean critical = f_19789_ > 0.0F && !m_20096_() && !m_20070_() && !m_20159_() && target instanceof LivingEntity;
        if (critical) {
            damage *= 1.5F;
        }
        boolean hurt = target.m_6469_(m_269291_().m_269075_(this), damage);
        if (hurt) {
            ItemStack stack = m_21205_();
            if (!m_9236_().f_46443_ && !stack.m_41619_() && target instanceof LivingEntity living) {
                stack.m_41640_(living, this);
                if (stack.m_41619_()) {
                    m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                }
            }
        }
        m_36346_();
    }

    // resetAttackStrengthTicker
    public void m_36346_() {
        f_36083_ = 0;
    }

    // ---- items out of the inventory ----

    // drop: an item entity at the player's eyes, added to the level
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        // The thrower flag is ignored and the item gets no throw velocity, unlike Minecraft, which
        // sets both.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        item.m_32010_(40);
        m_9236_().m_7967_(item);
        return item;
    }

    // openMenu: creates the menu and keeps it in f_36096_
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    // closeContainer
    public void m_6915_() {
        // This is set to null here, while Minecraft resets containerMenu to the player's own
        // inventory menu.
        f_36096_ = null;
    }

    // ---- ticking: the living tick, then the inventory and the cooldowns ----

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        f_36083_++;
        inventory.m_36068_();
        cooldowns.m_41518_();
    }
}
