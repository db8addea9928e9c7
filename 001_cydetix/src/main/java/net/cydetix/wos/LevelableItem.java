/*
 * Melee item whose power grows with a Level integer kept in each stack's tag. Sneak-using it on a
 * block on the server spends experience to raise that level, writes the user's name as Owner, and
 * adds up to three set enchantments at levels 10, 20 and 30; a fixed owner name instead swaps the
 * item for an artifact when someone else uses it. The level, scaled by the tier multiplier, then
 * drives the bonus hit, the destroy speed and the tooltip. The cleavage field belongs to the item,
 * not the stack, so it is shared by all stacks: m_8102_ writes it and m_8096_ reads it.
 */
package net.cydetix.wos;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.cydetix.wos.configuration.WosConfigConfiguration;
import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.init.WosModTabs;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class LevelableItem extends TieredItem {

	/**
	 * Built once in each constructor from two ADDITION modifiers, 5 (or 5 per tier) and 1, and
	 * returned only for the main hand slot.
	 */
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;
	/**
	 * Compared with the user's display name in m_6225_; the first two constructors leave it null,
	 * so any player may level those items.
	 */
	private String WeaponOwner;
	/**
	 * Tier multiplier, 1 unless a tier constructor sets it; it scales destroy speed, the block-tag
	 * level checks and the per-level bonus damage.
	 */
	private int atkmultiplyer = 1;
	private float cleavage = 0;
	/**
	 * Level cap; -1 by default, and any value of 0 or less means no cap, both for leveling and for
	 * the tooltip's Infinity.
	 */
	private int maxlvl = -1;
	/**
	 * Optional enchantments for the level 10, 20 and 30 milestones; a null one leaves that
	 * milestone without an enchantment.
	 */
	private Enchantment Ench1;
	private Enchantment Ench2;
	private Enchantment Ench3;

	// Creates base class with no owner
	public LevelableItem(String name) {
		// Anonymous tier with constant values; these first two constructors also place the item in
		// the mod's creative tab, unlike the tiered ones.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 5f;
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
		}, new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB));
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 5D, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_,
				new AttributeModifier(f_41375_, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	/**
	 * Same as the name-only constructor except that it sets the level cap used by leveling and the
	 * tooltip.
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
				return 5f;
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
		}, new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB));
		this.maxlvl = levelCap;
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 5D, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_,
				new AttributeModifier(f_41375_, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	// Creates Weapon with specific owner and tier
	public LevelableItem(String owner, String name, int tier) {
		// Tier values scale with tier: tier 3 gives 15 from the method marked ATK and 15 and 90
		// from the next two; items built this way get no creative tab.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() { // ATK
				return tier * 5;
			}

			public int m_6604_() {
				return (5 * tier);
			}

			public int m_6601_() {
				return (30 * tier);
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, new Item.Properties());
		this.WeaponOwner = owner;
		this.atkmultiplyer = tier;
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// Attack damage is 5 per tier, matching the tier's ATK value, so tier 2 adds 10.
		builder.put(Attributes.f_22281_,
				new AttributeModifier(f_41374_, "Weapon modifier", (float) (5 * tier), AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_,
				new AttributeModifier(f_41375_, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	// Creates Weapon with specific owner and tier that can gain enchantments
	// upon leveling up
	public LevelableItem(String owner, String name, int tier, Enchantment pwr1, Enchantment pwr2, Enchantment pwr3) {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() { // ATK
				return tier * 5;
			}

			public int m_6604_() {
				return (5 * tier);
			}

			public int m_6601_() {
				return (30 * tier);
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, new Item.Properties());
		this.WeaponOwner = owner;
		this.atkmultiplyer = tier;
		this.Ench1 = pwr1;
		this.Ench2 = pwr2;
		this.Ench3 = pwr3;
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22281_,
				new AttributeModifier(f_41374_, "Weapon modifier", (float) (5 * tier), AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_,
				new AttributeModifier(f_41375_, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	// Applies the attack modifiers while held in the main hand
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
	}

	// Clears the tag when the item is crafted
	public void m_7836_(ItemStack itemStack, Level world, Player player) {
		// An empty tag makes a crafted stack count as tagged, so the tooltip and destroy speed
		// read it as Level 0 instead of skipping it.
		itemStack.m_41751_(new CompoundTag());
	}

	// Only weapon enchantments can be applied at the enchanting table
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		if (enchantment.f_44672_ == EnchantmentCategory.WEAPON) {
			return true;
		}
		return false;
	}

	/**
	 * Returned negative so it can go straight to m_6756_ as a deduction: level 3 gives -60, so
	 * reaching level 4 needs and removes 60 points, while going from level 0 to 1 costs nothing.
	 */
	private int xpCalc(int lvl) {
		return -(lvl * 20);
	}

	// CHECKS level requirements of weapon and levels up (unless MAX lvl)
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		String name = entity.m_5446_().getString();
		ItemStack trueStack = context.m_43723_().m_21120_(context.m_43724_());
		// Leveling runs on the server only; on the client the method falls through to FAIL.
		if (!entity.f_19853_.f_46443_) {
			if (entity.m_6144_()) {
				// An owner-locked item used by another player is consumed and replaced by one
				// artifact before any tag is read.
				if (this.WeaponOwner != null && !name.equals(this.WeaponOwner)) {
					trueStack.m_41774_(1);

					// Gives the player an artifact in place of the weapon

					ItemStack artifact = new ItemStack(WosModItems.ARTIFACT.get());
					artifact.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(entity, artifact);
					return InteractionResult.SUCCESS;
				}
				int lvl;
				// Checks if weapon is burned or not
				CompoundTag tag = trueStack.m_41783_();
				// A stack whose tag Owner is "Void" is removed by a sneak-use instead of being
				// leveled.
				if (tag != null && trueStack.m_41783_().m_128461_("Owner").equals("Void")) {
					trueStack.m_41774_(1);
					return InteractionResult.CONSUME;
				} else if (tag != null) {
					lvl = tag.m_128451_("Level");
				} else {
					// A tagless stack starts at level 0; reading Level from this fresh tag later
					// yields 0, so the milestone checks still compare against 0.
					tag = new CompoundTag();
					lvl = 0;
				}
				// If you have the required xp and are below max level,
				// or if there is no max level.
				if (entity.f_36079_ >= -xpCalc(lvl) && (lvl < this.maxlvl || maxlvl <= 0)) {
					entity.m_6756_(xpCalc(lvl));
					lvl += 1;
					entity.m_5661_(Component.m_237113_("Leveled Up!"), true);
				}

				// These checks run after the increment against the stored Level, so each enchantment
				// is added once, when the level reaches 10, 20 or 30, at strength 10.
				if (this.Ench1 != null) {
					if (lvl == 10 && tag.m_128451_("Level") != lvl) {
						trueStack.m_41663_(this.Ench1, 10);
					}
				}

				if (this.Ench2 != null) {
					if (lvl == 20 && tag.m_128451_("Level") != lvl) {
						trueStack.m_41663_(this.Ench2, 10);
					}
				}

				if (this.Ench3 != null) {
					if (lvl == 30 && tag.m_128451_("Level") != lvl) {
						trueStack.m_41663_(this.Ench3, 10);
					}
				}

				// instantiates tag variables, and writes tag on weapon.
				tag.m_128359_("Owner", name);
				tag.m_128405_("Level", lvl);
				trueStack.m_41751_(tag);
				return InteractionResult.SUCCESS;
			} else if (!entity.m_6144_()) {
				// A plain use on a block is passed to the air-use handler, but its result is
				// ignored and FAIL is returned.
				m_7203_(entity.f_19853_, entity, context.m_43724_());
			}
		}
		return InteractionResult.FAIL;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		Entity ridden = playerIn.m_20202_();

		// Only when the player is riding a Snowball is it launched again along the player's view
		// angles, at speed 1.5 with spread 1; the inherited use result is returned in every case.
		if (ridden instanceof Snowball flyer) {
			flyer.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 1.5F, 1F);
		}

		return super.m_7203_(worldIn, playerIn, handIn);
	}

	// Counts as the correct tool only while cleavage is active
	public boolean m_8096_(BlockState blockState) {
		return (this.cleavage > 0);
	}

	// The stack-aware check the game asks for drops: decided from this stack, not the last speed calculation of any stack.
	@Override
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState blockState) {
		return this.m_8102_(stack, blockState) > 0;
	}

	/**
	 * Each call rewrites the shared cleavage field, except for tagless stacks, which return 0 and
	 * leave the field as it was.
	 */
	public float m_8102_(ItemStack itemStack, BlockState blockState) {
		CompoundTag tag = itemStack.m_41783_();
		if (tag == null) {
			return 0f;
		} else {
			// Effective level is Level times the tier multiplier, and the three block tags need at
			// least 16, 8 and 1 of it; for example, Level 4 at tier 2 gives 8, which passes the 8
			// and 1 checks but fails the 16 one.
			int lvl = tag.m_128451_("Level") * atkmultiplyer;
			if (lvl < 16 && blockState.m_204336_(BlockTags.f_144284_)) {
				this.cleavage = 0;
				return this.cleavage;
			}
			if (lvl < 8 && blockState.m_204336_(BlockTags.f_144285_)) {
				this.cleavage = 0;
				return this.cleavage;
			}
			if (lvl < 1 && blockState.m_204336_(BlockTags.f_144286_)) {
				this.cleavage = 0;
				return this.cleavage;
			}
			// Speed is 15 per tier, or 15 when the multiplier is 0 or below; tier 3 gives 45.
			this.cleavage = atkmultiplyer > 0 ? (15 * atkmultiplyer) : 15;
		}
		return this.cleavage;
	}

	// Boosts attack damage by level
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (stack.m_41783_() != null) {
			// The bonus grows linearly: Level 4 with a per-level value of 0.5 gives 2, doubled to
			// 4 at tier 2, plus the configured base attack, and it is dealt as a separate
			// mob-attack hit before the inherited handling runs.
			float dmg = stack.m_41783_().m_128451_("Level") * WosConfigConfiguration.ATKUP_PER_LEVEL.get().floatValue();
			// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
			target.f_19802_ = 0;
			if (this.atkmultiplyer > 0)
				target.m_6469_(DamageSource.m_19370_(attacker), WosConfigConfiguration.BASE_ATTACK.get().floatValue() + dmg * atkmultiplyer);
			else
				target.m_6469_(DamageSource.m_19370_(attacker), WosConfigConfiguration.BASE_ATTACK.get().floatValue() + dmg);
		}
		return super.m_7579_(stack, target, attacker);
	}

	public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
		// Stacks without a tag get no tooltip lines at all, not even the inherited ones.
		if (stack.m_41783_() != null) {
			super.m_7373_(stack, world, list, flag);
			list.add(Component.m_237113_("Owner: " + stack.m_41783_().m_128461_("Owner")));
			String lvlCap = this.maxlvl <= 0 ? "Infinity" : String.valueOf(this.maxlvl);
			String lvl = "Level " + stack.m_41783_().m_128451_("Level") + "/" + lvlCap;
			list.add(Component.m_237113_(lvl));
		}
	}
}
