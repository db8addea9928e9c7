/*
 * An EnchantedBookItem subclass with fixed answers: 30 from m_6473_, 5 from m_8102_ for any block
 * state, and true from m_8096_, m_41470_ and the client-only m_5812_. Hitting an entity adds
 * ARTIFACT_RADIATION for 200 ticks at amplifier 6, then returns the inherited result. m_6880_ adds
 * MobEffects.f_19605_ with the same numbers and reports SUCCESS. m_7203_ gives the player the
 * m_41777_ result of whatever m_21206_ returns.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.init.WosModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemHandlerHelper;

public class CodexItem extends EnchantedBookItem {
	public CodexItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public int m_6473_() {
		return 30;
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return 5f;
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public boolean m_8096_(BlockState blockstate) {
		return true;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The effect is added before super runs, and super's result is what the method returns.
		entity.m_7292_(new MobEffectInstance(WosModMobEffects.ARTIFACT_RADIATION.get(), 200, 6, false, false));
		return super.m_7579_(itemstack, entity, sourceentity);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand handIn) {
		ItemStack itemstack = player.m_21120_(handIn);
		// The stack handed out comes from m_21206_ rather than the held stack, which is returned
		// unchanged.
		ItemHandlerHelper.giveItemToPlayer(player, player.m_21206_().m_41777_());
		return InteractionResultHolder.m_19090_(itemstack);
	}

	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player playerIn, LivingEntity entity, InteractionHand hand) {
		// This returns SUCCESS every time without calling super.
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 6, false, false));
		return InteractionResult.SUCCESS;
	}
}
