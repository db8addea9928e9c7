/*
 * An epic item that, used on a block, is traded for the item that SoulLinkHelper.tierOne maps to
 * the player's display name. While carried, it applies ARTIFACT_RADIATION to any living holder. In
 * the main hand it adds two attribute modifiers on top of the base ones; all other slots get only
 * the base set.
 */
package net.cydetix.wos.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.cydetix.wos.SoulLinkHelper;
import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class ArtifactItem extends Item {
	public ArtifactItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState block) {
		return 7f;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// For MAINHAND the base modifiers come first, then +50 to f_22281_ and +2.5 to f_22283_,
		// both ADDITION and keyed by the base class UUIDs f_41374_ and f_41375_.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(ArtifactItem.f_41374_, "Item modifier", 50, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(ArtifactItem.f_41375_, "Item modifier", 2.5, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public boolean m_8096_(BlockState state) {
		return true;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		String name = entity.m_5446_().getString();
		// The stack is taken from the player's hand named in the context, so the artifact actually
		// used is the one that gets shrunk.
		ItemStack trueStack = context.m_43723_().m_21120_(context.m_43724_());
		// tierOne is read twice, once for the null test and once to build the stack; a name with
		// no entry returns FAIL and leaves the artifact untouched.
		ItemStack reward = SoulLinkHelper.tierOne.get(name) == null ? null : new ItemStack(SoulLinkHelper.tierOne.get(name));
		if (reward != null) {
			reward.m_41764_(1);
			// The artifact is consumed before the reward is given; the reward is a new stack of the
			// mapped item set to count 1.
			trueStack.m_41774_(1);
			// The reward goes through ItemHandlerHelper, so a player with a full inventory still
			// receives it.
			ItemHandlerHelper.giveItemToPlayer(entity, reward);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.FAIL;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only living entities get the effect, at amplifier 3 for 10 ticks, so it fades within 10
		// ticks once this stops being called for that holder.
		if (entity instanceof LivingEntity livingEntity)
			livingEntity.m_7292_(new MobEffectInstance(WosModMobEffects.ARTIFACT_RADIATION.get(), 10, 3, false, false));
	}
}
