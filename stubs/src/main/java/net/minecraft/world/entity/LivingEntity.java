// Stand-in for the Minecraft/Forge host: a living entity (health, damage and death, effects, hands and use, attributes).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Keeps health, absorption, attribute base values, effects, hand and armour stacks and item use
 * for an entity, without many of the Forge events and vanilla side effects of the real class.
 */
public abstract class LivingEntity extends Entity {
    private float health;
    private float absorptionAmount;
    private final Map<Attribute, Double> baseValues = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final ItemStack[] armorItems = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    protected ItemStack f_20935_ = ItemStack.f_41583_; // useItem
    protected int f_20936_; // useItemRemaining
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    protected float f_20898_; // lastHurt
    public int f_20916_; // hurtTime
    public int f_20919_; // deathTime
    protected boolean f_20890_; // dead
    public boolean f_20911_; // swinging
    protected int f_20938_; // autoSpinAttackTicks
    private int arrowCount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = m_21233_();
    }

    // ---- attributes ----

    // Stand-in: sets an attribute's base value for this entity.
    public void setAttributeBaseValue(Attribute attribute, double value) {
        baseValues.put(attribute, value);
        if (attribute == Attributes.f_22276_ && health > m_21233_()) {
            health = m_21233_();
        }
    }

    public double m_21172_(Attribute attribute) {
        return baseValues.getOrDefault(attribute, attribute.m_22082_());
    }

    // getAttributeValue: base value with the modifiers of the equipped stacks (addition, multiply base, multiply total)
    public double m_21133_(Attribute attribute) {
        double base = m_21172_(attribute);
        java.util.List<AttributeModifier> modifiers = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (!stack.m_41619_()) {
                modifiers.addAll(stack.m_41638_(slot).get(attribute));
            }
        }
        double d0 = base;
        for (AttributeModifier m : modifiers) {
            if (m.m_22217_() == AttributeModifier.Operation.ADDITION) {
                d0 += m.m_22218_();
            }
        }
        double d1 = d0;
        for (AttributeModifier m : modifiers) {
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) {
                d1 += d0 * m.m_22218_();
            }
        }
        for (AttributeModifier m : modifiers) {
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                d1 *= 1.0D + m.m_22218_();
            }
        }
        return attribute.m_6740_(d1);
    }

    // ---- health ----

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /**
     * Heals without posting Forge's LivingHealEvent, which the real method fires and which can
     * change or cancel the amount.
     */
    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    // isDeadOrDying
    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && health > 0.0F;
    }

    // ---- damage and death ----

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No LivingAttackEvent is posted here, and a fatal hit goes straight to death, unlike
        // Minecraft, which first checks for a held totem of undying.
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) {
            return false;
        }
        if (source.m_19384_() && m_21023_(MobEffects.f_19607_)) {
            return false;
        }
        if (amount > 0.0F && m_21275_(source)) {
            return false;
        }
        boolean fullHit = true;
        if (f_19802_ > 10) {
            if (amount <= f_20898_) {
                return false;
            }
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
            fullHit = false;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20916_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (fullHit && attacker != null && source.knocksBack()) {
            double dx = attacker.m_20185_() - m_20185_();
            double dz = attacker.m_20189_() - m_20189_();
            if (dx * dx + dz * dz >= 1.0E-4D) {
                m_147240_(0.4D, dx, dz);
            }
        }
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    // actuallyHurt: resistance, then absorption, then health
    protected void m_6475_(DamageSource source, float amount) {
        // Only Resistance reduces damage in this stub. Armour, protection enchantments, and
        // Forge's LivingHurtEvent and LivingDamageEvent, all applied in the real method, are
        // skipped.
        if (m_6673_(source)) {
            return;
        }
        if (!source.m_19387_() && m_21023_(MobEffects.f_19606_)) {
            int level = (m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5;
            amount = Math.max(amount * (25 - level) / 25.0F, 0.0F);
        }
        float afterAbsorption = Math.max(amount - absorptionAmount, 0.0F);
        m_7911_(absorptionAmount - (amount - afterAbsorption));
        if (afterAbsorption != 0.0F) {
            m_21153_(health - afterAbsorption);
        }
    }

    // die: posts the cancellable LivingDeathEvent; a cancelled death does not happen
    public void m_6667_(DamageSource source) {
        // Past the event, death only sets the dead flag here, unlike Minecraft, which also drops
        // loot and experience and credits the killer.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        if (m_213877_() || f_20890_) {
            return;
        }
        f_20890_ = true;
    }

    public boolean isDead() {
        return f_20890_;
    }

    // isBlocking: using a stack that can shield-block for at least 5 ticks
    public boolean m_21254_() {
        if (m_6117_() && !f_20935_.m_41619_() && f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK)) {
            return f_20935_.m_41779_() - f_20936_ >= 5;
        }
        return false;
    }

    // isDamageSourceBlocked: blocking and the source is in front
    public boolean m_21275_(DamageSource source) {
        // Unlike Minecraft, arrows with piercing are not let through the shield in this stub.
        if (!m_21254_() || source.m_19378_()) {
            return false;
        }
        net.minecraft.world.phys.Vec3 from = source.m_7270_();
        if (from == null) {
            return false;
        }
        net.minecraft.world.phys.Vec3 view = viewVector(0.0F, m_146908_());
        double tx = m_20185_() - from.f_82479_;
        double tz = m_20189_() - from.f_82481_;
        double len = Math.sqrt(tx * tx + tz * tz);
        if (len < 1.0E-4D) {
            return false;
        }
        return (tx / len) * view.f_82479_ + (tz / len) * view.f_82481_ < 0.0D;
    }

    // knockback
    public void m_147240_(double strength, double x, double z) {
        // Forge's LivingKnockBackEvent, which the real method fires before scaling, is not posted
        // here.
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) {
            return;
        }
        double len = Math.sqrt(x * x + z * z);
        double nx = len < 1.0E-4D ? 0.0D : x / len * strength;
        double nz = len < 1.0E-4D ? 0.0D : z / len * strength;
        net.minecraft.world.phys.Vec3 old = m_20184_();
        m_20334_(old.f_82479_ / 2.0D - nx, m_20096_() ? Math.min(0.4D, old.f_82480_ / 2.0D + strength) : old.f_82480_, old.f_82481_ / 2.0D - nz);
    }

    @Override
    protected void m_6088_() {
        m_6469_(m_269291_().m_269341_(), 4.0F);
    }

    // ---- effects ----

    public boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        // Adds the effect with no canBeAffected check and no Forge MobEffectEvent, though the real
        // method applies both.
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            onEffectAdded(instance);
            return true;
        }
        if (old.m_19558_(instance)) {
            onEffectUpdated(old);
            return true;
        }
        return false;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) {
            onEffectRemoved(removed);
            return true;
        }
        return false;
    }

    /**
     * Only absorption takes effect here. The real class applies the attribute modifiers of every
     * effect when it is added and removes them when it ends.
     */
    private void onEffectAdded(MobEffectInstance instance) {
        if (instance.m_19544_() == MobEffects.f_19617_) {
            m_7911_(Math.max(absorptionAmount, 4 * (instance.m_19564_() + 1)));
        }
    }

    private void onEffectUpdated(MobEffectInstance instance) {
        if (instance.m_19544_() == MobEffects.f_19617_) {
            m_7911_(Math.max(absorptionAmount, 4 * (instance.m_19564_() + 1)));
        }
    }

    private void onEffectRemoved(MobEffectInstance instance) {
        if (instance.m_19544_() == MobEffects.f_19617_) {
            m_7911_(absorptionAmount - 4 * (instance.m_19564_() + 1));
        }
    }

    // tickEffects: each effect ticks (applyEffectTick when isDurationEffectTick) and is removed when it runs out
    protected void m_21217_() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.m_19544_()) != instance) {
                continue;
            }
            if (!instance.m_19552_(this, () -> onEffectUpdated(instance))) {
                if (activeEffects.get(instance.m_19544_()) == instance) {
                    activeEffects.remove(instance.m_19544_());
                    onEffectRemoved(instance);
                }
            }
        }
    }

    // ---- hands, equipment and use ----

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems[slot.m_20749_()] : armorItems[slot.m_20749_()];
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            handItems[slot.m_20749_()] = stack;
        } else {
            armorItems[slot.m_20749_()] = stack;
        }
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
    }

    // startUsingItem
    public void m_6672_(InteractionHand hand) {
        // Forge's LivingEntityUseItemEvent.Start, which can change or cancel the duration in the
        // real method, is not posted.
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            f_20935_ = stack;
            f_20936_ = stack.m_41779_();
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !f_20935_.m_41619_();
    }

    public int m_21212_() {
        return f_20936_;
    }

    // releaseUsingItem
    public void m_21253_() {
        if (!f_20935_.m_41619_()) {
            f_20935_.m_41674_(m_9236_(), this, f_20936_);
        }
        m_5810_();
    }

    // stopUsingItem
    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }

    // updatingUsingItem: counts down while the same item stays in the hand; at zero it finishes
    protected void m_21329_() {
        if (!m_6117_()) {
            return;
        }
        ItemStack inHand = m_21120_(usedHand);
        if (!ItemStack.m_41656_(inHand, f_20935_)) {
            m_5810_();
            return;
        }
        f_20935_ = inHand;
        if (--f_20936_ == 0 && !m_9236_().f_46443_) {
            m_8095_();
        }
    }

    // completeUsingItem: finishUsingItem, the result goes to the hand
    protected void m_8095_() {
        InteractionHand hand = usedHand;
        if (f_20935_ != m_21120_(hand)) {
            m_21253_();
            return;
        }
        if (!f_20935_.m_41619_()) {
            ItemStack used = f_20935_;
            ItemStack result = used.m_41671_(m_9236_(), this);
            if (result != used) {
                m_21008_(hand, result);
            }
            m_5810_();
        }
    }

    // eat: a player's food data is fed (see Player); the stack shrinks unless the player has instabuild
    public ItemStack m_5584_(Level level, ItemStack stack) {
        // Unlike Minecraft, eating plays no sound and grants no food effects here.
        if (stack.m_41614_()) {
            if (!(this instanceof Player player) || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    // ---- misc state ----

    public void m_204079_(int ticks) {
        this.f_20938_ = ticks;
    }

    public boolean m_21209_() {
        return f_20938_ > 0;
    }

    public int m_21234_() {
        return arrowCount;
    }

    public void m_21317_(int count) {
        this.arrowCount = count;
    }

    // ---- ticking ----

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_21329_();
        if (f_20938_ > 0) {
            f_20938_--;
        }
        if (f_20916_ > 0) {
            f_20916_--;
        }
    }

    // baseTick: fire, effects, and removal 20 ticks after death (players stay)
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (m_213877_()) {
            return;
        }
        m_21217_();
        if (m_21224_() && !(this instanceof Player)) {
            if (++f_20919_ >= 20) {
                m_142687_(RemovalReason.KILLED);
            }
        }
    }

    // ---- saving ----

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only health and absorption are saved. The real method also writes the hurt and death
        // timers, effects and attributes.
        tag.m_128350_("Health", health);
        tag.m_128350_("AbsorptionAmount", absorptionAmount);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("AbsorptionAmount")) {
            m_7911_(tag.m_128457_("AbsorptionAmount"));
        }
        if (tag.m_128441_("Health")) {
            m_21153_(tag.m_128457_("Health"));
        }
    }
}
