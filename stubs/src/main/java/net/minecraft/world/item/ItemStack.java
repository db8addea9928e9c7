// Stand-in for the Minecraft/Forge host: a stack of an item with count, NBT tag, damage, enchantments and modifiers.
package net.minecraft.world.item;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    // ---- identity and count ----

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    public ItemStack m_41620_(int amount) {
        int n = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        part.m_41764_(n);
        m_41774_(n);
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.m_6426_();
        }
        return copy;
    }

    public int m_41741_() {
        return m_41720_().getMaxStackSize(this);
    }

    public boolean m_41753_() {
        return m_41741_() > 1 && (!m_41763_() || !m_41768_());
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    // ---- NBT ----

    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            m_41751_(new CompoundTag());
        }
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
        if (m_41720_().m_41465_()) {
            m_41721_(m_41773_());
        }
    }

    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
    }

    public CompoundTag m_41698_(String key) {
        if (tag != null && tag.m_128425_(key, 10)) {
            return tag.m_128469_(key);
        }
        CompoundTag element = new CompoundTag();
        m_41700_(key, element);
        return element;
    }

    public void m_41700_(String key, net.minecraft.nbt.Tag element) {
        m_41784_().m_128365_(key, element);
    }

    public void m_41749_(String key) {
        if (tag != null && tag.m_128441_(key)) {
            tag.m_128473_(key);
            if (tag.m_128456_()) {
                tag = null;
            }
        }
    }

    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(m_41720_());
        // Writes only id, Count and tag, while Forge's stack also saves capability data under
        // ForgeCaps.
        out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item;
        try {
            item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        } catch (RuntimeException e) {
            return f_41583_;
        }
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128425_("tag", 10)) {
            // The tag is kept as read; Minecraft also hands it to the item's tag check and
            // rewrites Damage on depletable items.
            stack.tag = in.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    // ---- names ----

    public Component m_41786_() {
        CompoundTag display = m_41737_("display");
        if (display != null && display.m_128425_("Name", 8)) {
            // Minecraft stores Name as a JSON text component; this stub reads it, and the setter
            // below writes it, as plain text.
            return Component.m_237113_(display.m_128461_("Name"));
        }
        return m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41698_("display");
        if (name != null) {
            display.m_128359_("Name", name.getString());
        } else {
            display.m_128473_("Name");
        }
        return this;
    }

    // ---- damage ----

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().getMaxDamage(this);
    }

    public boolean m_41763_() {
        if (m_41619_() || m_41776_() <= 0) {
            return false;
        }
        return tag == null || !tag.m_128471_("Unbreakable");
    }

    public boolean m_41768_() {
        return m_41763_() && m_41773_() > 0;
    }

    // Adds damage; true when the stack broke (damage reached the maximum).
    public boolean m_41629_(int amount) {
        // Unlike Minecraft, no Unbreaking roll cuts the amount, no durability trigger fires, and a
        // zero or negative amount changes nothing.
        if (!m_41763_() || amount <= 0) {
            return false;
        }
        int damage = m_41773_() + amount;
        m_41721_(damage);
        return damage >= m_41776_();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().m_5776_()) {
            return;
        }
        if (entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // Minecraft first runs the amount through the item's Forge damage hook and awards the
        // item-broken statistic on breaking; this stub does neither.
        if (m_41629_(amount)) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // ---- enchantments ----

    public ListTag m_41785_() {
        return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
    }

    public boolean m_41793_() {
        return tag != null && tag.m_128425_("Enchantments", 9) && tag.m_128437_("Enchantments", 10).size() > 0;
    }

    public Map<Enchantment, Integer> getAllEnchantments() {
        return EnchantmentHelper.m_44831_(this);
    }

    public boolean canApplyAtEnchantingTable(Enchantment enchantment) {
        return m_41720_().canApplyAtEnchantingTable(this, enchantment);
    }

    // ---- attribute modifiers ----

    public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
        m_41784_();
        if (!tag.m_128425_("AttributeModifiers", 9)) {
            tag.m_128365_("AttributeModifiers", new ListTag());
        }
        ListTag list = tag.m_128437_("AttributeModifiers", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("Name", modifier.m_22214_());
        entry.m_128347_("Amount", modifier.m_22218_());
        entry.m_128405_("Operation", modifier.m_22217_().ordinal());
        entry.m_128362_("UUID", modifier.m_22209_());
        ResourceLocation key = ForgeRegistries.ATTRIBUTES.getKey(attribute);
        entry.m_128359_("AttributeName", String.valueOf(key));
        if (slot != null) {
            entry.m_128359_("Slot", slot.name().toLowerCase(Locale.ROOT));
        }
        list.add(entry);
    }

    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        // Forge posts an attribute-modifier event over either result before returning it; this
        // stub returns it unchanged.
        if (m_41782_() && tag.m_128425_("AttributeModifiers", 9)) {
            Multimap<Attribute, AttributeModifier> map = HashMultimap.create();
            ListTag list = tag.m_128437_("AttributeModifiers", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag entry = list.m_128728_(i);
                if (entry.m_128425_("Slot", 8) && !entry.m_128461_("Slot").equals(slot.name().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                Attribute attribute;
                try {
                    attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(entry.m_128461_("AttributeName")));
                } catch (RuntimeException e) {
                    attribute = null;
                }
                if (attribute == null || !entry.m_128403_("UUID")) {
                    continue;
                }
                UUID id = entry.m_128342_("UUID");
                if (id.getLeastSignificantBits() == 0L || id.getMostSignificantBits() == 0L) {
                    continue;
                }
                AttributeModifier.Operation[] ops = AttributeModifier.Operation.values();
                int op = entry.m_128451_("Operation");
                if (op < 0 || op >= ops.length) {
                    continue;
                }
                map.put(attribute, new AttributeModifier(id, entry.m_128461_("Name"), entry.m_128459_("Amount"), ops[op]));
            }
            return map;
        }
        return m_41720_().getAttributeModifiers(slot, this);
    }

    // ---- forwards to the item ----

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    public InteractionResult m_41661_(UseOnContext context) {
        // Minecraft answers PASS when a player who may not build lacks an adventure-mode tag for
        // the block, and awards the item-used statistic; this stub just forwards.
        return m_41720_().m_6225_(context);
    }

    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        return m_41720_().m_6880_(this, player, target, hand);
    }

    public void m_41640_(LivingEntity target, Player attacker) {
        // Minecraft awards the item-used statistic when the item's hook returns true; this stub
        // discards the result.
        m_41720_().m_7579_(this, target, attacker);
    }

    public void m_41686_(Level level, BlockState state, BlockPos pos, Player miner) {
        m_41720_().m_6813_(this, level, state, pos, miner);
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        if (!m_41619_()) {
            m_41720_().m_6883_(this, level, entity, slot, selected);
        }
    }

    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
        m_41720_().m_5551_(this, level, entity, timeLeft);
    }

    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    public boolean m_41614_() {
        return m_41720_().m_41472_();
    }

    public FoodProperties getFoodProperties(LivingEntity entity) {
        return m_41720_().getFoodProperties(this, entity);
    }

    public boolean canPerformAction(ToolAction toolAction) {
        return m_41720_().canPerformAction(this, toolAction);
    }

    public AABB getSweepHitBox(Player player, Entity target) {
        // Forge asks the item for this box, whose default is the same inflate by 1, 0.25 and 1;
        // this stub ignores item overrides and the player.
        return target.m_20191_().m_82377_(1.0D, 0.25D, 1.0D);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
