/*
 * Binds the stack to a beacon and later sends its holder back to it. m_6225_ writes the clicked
 * beacon's name, its level's registry and location names, and its X, Y and Z into the stack's tag.
 * m_7203_ reads those keys back on a ServerLevel, rebuilds the ResourceKey, looks the level up on
 * the server and calls doTeleport only while that position still holds Blocks.f_50273_. m_7373_
 * lists the same stored name and coordinates.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.init.WosModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

public class PortableBeaconItem extends Item {
	public PortableBeaconItem() {
		super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(1).m_41497_(Rarity.EPIC));
	}

	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		if (world instanceof ServerLevel) {
			ItemStack itemstack = player.m_21120_(hand);

			if (itemstack.m_41783_() != null) {
				CompoundTag dataTag = itemstack.m_41783_();
				ResourceKey<Level> targetDim = ResourceKey.m_135785_(
						ResourceKey.m_135788_(new ResourceLocation(dataTag.m_128461_("Reg"))),
						new ResourceLocation(dataTag.m_128461_("Level")));
				Level dest = ((ServerLevel) world).m_7654_().m_129880_(targetDim);

				BlockPos beacon = new BlockPos(dataTag.m_128454_("X"), dataTag.m_128454_("Y"),
						dataTag.m_128454_("Z"));

				// only teleport if the bound beacon still exists
				if (dest != null && dest.m_8055_(beacon).m_60713_(Blocks.f_50273_)) {
					doTeleport(player, world, dest, beacon.m_123341_(), beacon.m_123342_(), beacon.m_123343_());
				}
			}

			// These two calls run whether or not a teleport happened, as long as the level is a
			// ServerLevel; a stack with no tag gets only these.
			player.m_6672_(hand);
			player.m_36335_().m_41524_(this, 80);
		}

		// The stack is read again from the hand because itemstack exists only inside the
		// ServerLevel branch.
		return InteractionResultHolder.m_19090_(player.m_21120_(hand));
	}

	public InteractionResult m_6225_(UseOnContext context) {
		ItemStack stack = context.m_43723_().m_21120_(context.m_43724_());
		BlockPos blockpos = context.m_8083_();
		Level level = context.m_43725_();
		context.m_43719_();
		level.m_8055_(blockpos);

		if (level.m_7702_(blockpos) instanceof BeaconBlockEntity blockentity) {
			// A fresh tag is built on every click, so the stored keys always come from the latest
			// beacon.
			CompoundTag beaconData = new CompoundTag();

			beaconData.m_128359_("Name", blockentity.m_5446_().getString());
			beaconData.m_128359_("Reg", level.m_46472_().m_211136_().toString());
			beaconData.m_128359_("Level", level.m_46472_().m_135782_().toString());
			beaconData.m_128356_("X", blockpos.m_123341_());
			beaconData.m_128356_("Y", blockpos.m_123342_());
			beaconData.m_128356_("Z", blockpos.m_123343_());

			stack.m_41751_(beaconData);
		}

		// SUCCESS is returned even when the clicked block has no BeaconBlockEntity and the tag is
		// left unchanged.
		return InteractionResult.SUCCESS;
	}

	/**
	 * Arrival is offset to the block centre and two blocks up: a beacon at (10, 64, -3) puts the
	 * player at (10.5, 66, -2.5). A different target level goes through m_8999_ on the
	 * ServerPlayer, which also carries the current yaw and pitch; within one level m_6021_ is
	 * used.
	 */
	private static void doTeleport(Player player, Level origin, Level target, double x, double y, double z) {
		origin.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11736_,
				SoundSource.PLAYERS, 1f, 1f);

		if (origin != target) {
			((ServerPlayer) player).m_8999_((ServerLevel) target, x + 0.5, y + 2, z + 0.5, player.m_146908_(),
					player.m_146909_());
		} else {
			player.m_6021_(x + 0.5, y + 2, z + 0.5);
		}

		if (player.f_19789_ > 0) {
			player.f_19789_ = 0f;
		}

		// The second sound plays at the target with pitch 2 rather than 1, at the raw block
		// coordinates.
		target.m_6263_(null, x, y, z, SoundEvents.f_11736_, SoundSource.PLAYERS, 1f, 2f);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);

		list.add(Component.m_237113_("Ut Lumen Suum Regat Domum"));

		if (itemstack.m_41783_() != null) {
			long X = itemstack.m_41783_().m_128454_("X");
			long Y = itemstack.m_41783_().m_128454_("Y");
			long Z = itemstack.m_41783_().m_128454_("Z");
			
			list.add(Component.m_237113_(itemstack.m_41783_().m_128461_("Name")));
			// coordinates are shown as concatenated hex values
			list.add(Component.m_237113_(Long.toHexString(X) + Long.toHexString(Y) + Long.toHexString(Z)));
		} 
	}
}
