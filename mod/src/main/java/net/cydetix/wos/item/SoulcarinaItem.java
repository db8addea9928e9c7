/*
 * Captures a living entity into the stack's tag and releases it later, either as a new entity on a
 * clicked block or as the mob type of a clicked spawner. A stack counts as empty when it has no
 * tag or its EntityTag compound is empty, which is also what a successful release leaves behind.
 * Players are never captured; they give a soul fragment at a health cost instead.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulcarinaItem extends Item
{
    public SoulcarinaItem()
    {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    // PLAYERS CAPTURED GIVE A SOUL FRAGMENT

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand)
    {
        // The stack is read again from the hand, and every later tag read and write goes to it
        // rather than to the stack argument.
        ItemStack trueStack = playerIn.m_21120_(hand);

        if (!playerIn.m_9236_().f_46443_)
        {
            // A player target with an empty stack grants a fragment and deals 19 damage to the
            // user, then falls through to the FAIL return. With a filled stack, a player matches
            // neither branch.
            if (target instanceof Player && (trueStack.m_41783_() == null || (trueStack.m_41783_() != null && trueStack.m_41783_().m_128469_("EntityTag").m_128456_())))
            {
                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(WosModItems.SOUL_FRAGMENT.get()));
                // hurt the user in return
                playerIn.m_6469_(playerIn.m_269291_().m_269251_(), 19.0f); // 1 hp left
            }// OTHER ENTITIES CAN BE CAPTURED AS NORMAL
            else if (target instanceof LivingEntity && ((trueStack.m_41783_() == null) || trueStack
                    .m_41783_().m_128469_("EntityTag").m_128456_()))
            {
                // save other entity's data
                CompoundTag entityTag = new CompoundTag();
               target.m_20240_(entityTag);

                CompoundTag newTag = new CompoundTag();
                // The type is kept as its registry key string, which the block use and the tooltip
                // parse back into an EntityType.
                newTag.m_128359_("EntityID", ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_()).toString());
                newTag.m_128365_("EntityTag", entityTag);
                newTag.m_128362_("EntityUUID", target.m_20148_());

                // assign nbt data
                trueStack.m_41751_(newTag);
                playerIn.m_6674_(hand);

                // After removal the entity survives only as the data in this stack's tag.
                target.m_142687_(Entity.RemovalReason.KILLED);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.FAIL;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        ItemStack stack = context.m_43723_().m_21120_(context.m_43724_());

        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        Direction direction = context.m_43719_();
        BlockState blockstate = level.m_8055_(blockpos);
        // Spawner handling runs first: a filled stack only sets the spawner's mob type, and the
        // stack keeps its captured data.
        if (blockstate.m_60713_(Blocks.f_50085_))
        {
            BlockEntity blockentity = level.m_7702_(blockpos);
            if (blockentity instanceof SpawnerBlockEntity spawner && stack.m_41783_() != null && !stack.m_41783_().m_128461_("EntityID").isEmpty())
            {
                BaseSpawner basespawner = spawner.m_59801_();
                EntityType<?> entitytype = EntityType.m_20632_(stack.m_41783_().m_128461_("EntityID")).orElse(null);
                basespawner.m_253197_(entitytype, level, level.f_46441_, blockpos);
                blockentity.m_6596_();
                // Marking the block entity changed and sending a block update saves the new type
                // and syncs it; CONSUME is then returned.
                level.m_7260_(blockpos, blockstate, blockstate, 3);
                return InteractionResult.CONSUME;
            }
        }
        // A missing EntityID reads as an empty string, so nothing is released, yet SUCCESS is
        // still returned.
        if (stack.m_41783_() == null || stack.m_41783_().m_128461_("EntityID").isEmpty()) return InteractionResult.SUCCESS;
        else
        {
            Level world = context.m_43725_();
            String id = stack.m_41783_().m_128461_("EntityID");
            EntityType type = EntityType.m_20632_(id).orElse(null);
            if (type != null)
            {
                Entity entity = type.m_20615_(world);
                // The saved data loads first and the stored UUID is restored afterward, so the
                // released entity keeps the captured one's identity.
                entity.m_20258_(stack.m_41783_().m_128469_("EntityTag"));
                if (stack.m_41783_().m_128403_("EntityUUID"))
                {
                    entity.m_20084_(stack.m_41783_().m_128342_("EntityUUID"));
                }

                // set start position
                entity.m_6034_(context.m_8083_().m_123341_() + 0.5d, context
                        .m_8083_().m_123342_() + 1, context.m_8083_().m_123343_() + 0.5d);
                // The entity sits on top of the centre of the clicked block, e.g. block (10, 64,
                // -3) gives (10.5, 65, -2.5), and takes the player's yaw.
                entity.m_146922_(context.m_43723_().m_146908_());

                // The stack is emptied only when the world accepts the entity; a rejected spawn
                // keeps the data.
                if (world.m_7967_(entity))
                {
                    stack.m_41751_(new CompoundTag());
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
    {
        // The hint always shows; the type name is added only for a non-empty EntityTag whose
        // EntityID names a known type.
        tooltip.add(Component.m_237115_("wos.jei.hint.soulcarina"));
        if (stack.m_41783_() != null)
        {
            CompoundTag entityTag = stack.m_41783_().m_128469_("EntityTag");
            if(!entityTag.m_128456_()){
                String id = stack.m_41783_().m_128461_("EntityID");
                if(EntityType.m_20632_(id).isPresent())
                {
                    EntityType type = EntityType.m_20632_(id).get();
                    tooltip.add(Component.m_237115_(type.m_20675_()));
                }

            }
        }
    }

}
