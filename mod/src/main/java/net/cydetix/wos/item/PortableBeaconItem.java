/*
 * Links the item to a beacon and teleports the holder back to it. Using the item on a block whose
 * block entity is a BeaconBlockEntity writes the beacon's name, its dimension key as two strings,
 * and its X, Y, Z into a new tag. Using it in the air on the server rebuilds that dimension,
 * checks that the block is still there, and moves the player through doTeleport. The tooltip shows
 * the stored name and a hex value computed from the coordinates.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PortableBeaconItem extends Item {
    public PortableBeaconItem()
    {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 0;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (world instanceof ServerLevel) {
            ItemStack itemstack = player.m_21120_(hand);
            if (itemstack.m_41783_() != null) {
                CompoundTag dataTag = itemstack.m_41783_();
                // "Reg" and "Level" hold the two parts of the dimension key written by m_6225_.
                // Here "Level" is that dimension's location string, not the numeric level that
                // other items in this package read.
                ResourceKey<Level> targetDim = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation(dataTag.m_128461_("Reg"))), new ResourceLocation(dataTag.m_128461_("Level")));
                // If the server has no level for the rebuilt key, dest is null and the check below
                // skips the teleport.
                Level dest = ((ServerLevel) world).m_7654_().m_129880_(targetDim);
                // The coordinates are read back from the same X, Y, Z keys that m_6225_ stored.
                BlockPos beacon = new BlockPos(dataTag.m_128451_("X"), dataTag.m_128451_("Y"), dataTag.m_128451_("Z"));
                // Only teleport if the linked dimension exists and the beacon is still there
                if(dest != null && dest.m_8055_(beacon).m_60713_(Blocks.f_50273_))
                    doTeleport(player, world, dest, beacon.m_123341_(), beacon.m_123342_(), beacon.m_123343_());
            }
            // Both calls run on every server-side use, whether or not a teleport happened, and
            // also for a stack that was never linked.
            player.m_6672_(hand);
            player.m_36335_().m_41524_(this, 80);
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The stack comes from the context's player and hand, so the link is written onto the item
        // actually used.
        ItemStack stack = context.m_43723_().m_21120_(context.m_43724_());
        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        Direction direction = context.m_43719_();
        BlockState blockstate = level.m_8055_(blockpos);
        BlockEntity blockentity = level.m_7702_(blockpos);
        // For any other block the stack is left as it is, yet SUCCESS is still returned.
        if (blockentity instanceof BeaconBlockEntity){
            BeaconBlockEntity beaconEntity = (BeaconBlockEntity)blockentity;
            CompoundTag beaconData = new CompoundTag();
            beaconData.m_128359_("Name",beaconEntity.m_5446_().getString());
            beaconData.m_128359_("Reg",level.m_46472_().m_211136_().toString());
            beaconData.m_128359_("Level",level.m_46472_().m_135782_().toString());
            beaconData.m_128356_("X",blockpos.m_123341_());
            beaconData.m_128356_("Y",blockpos.m_123342_());
            beaconData.m_128356_("Z",blockpos.m_123343_());
            // A fresh CompoundTag is built for each link, so nothing from an earlier beacon is
            // carried into it.
            stack.m_41751_(beaconData);
        }
        return InteractionResult.SUCCESS;
    }

    private static void doTeleport(Player player, Level origin, Level target, double x, double y, double z) {
        // The first sound plays at the departure point, in the level being left.
        origin.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11736_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
        // Moving between levels goes through the ServerPlayer call with the target ServerLevel and
        // the player's current yaw and pitch; within one level only the position is set. In both
        // cases the destination is the beacon block's centre, two blocks up: a beacon at (10, 64,
        // -3) gives (10.5, 66, -2.5).
        if (origin != target)
            ((ServerPlayer) player).m_8999_((ServerLevel) target, x+0.5, y+2, z+0.5, player.m_146908_(), player.m_146909_());
        else
            player.m_6021_(x+0.5,y+2,z+0.5);
        if (player.f_19789_ > 0) {
            player.f_19789_ = 0;
        }
        // The arrival sound plays at the beacon's own coordinates in the target level, with a
        // higher last argument (2.0) than the departure sound.
        target.m_6263_(null, x, y, z, SoundEvents.f_11736_,
                SoundSource.PLAYERS, 1.0F, 2.0F);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("wos.jei.hint.portable_beacon"));
        // The name and hex lines are added only when a tag exists; a stack that was never linked
        // shows just the hint line.
        if(itemstack.m_41783_()!=null)
        {
            // The hex line is the product X*Y*Z: (2, 3, 4) gives 24, shown as 18. Any zero
            // coordinate gives 0, and a negative product prints as the 16 hex digits of its two's
            // complement.
            long X = itemstack.m_41783_().m_128454_("X");
            long Y = itemstack.m_41783_().m_128454_("Y");
            long Z = itemstack.m_41783_().m_128454_("Z");
            list.add(Component.m_237113_(itemstack.m_41783_().m_128461_("Name")));
            // Obfuscated-text line derived from the stored coordinates
            list.add(Component.m_237113_("\u00A7a\u00A7k" + Long.toHexString(X*Y*Z)));
        }

    }

}
