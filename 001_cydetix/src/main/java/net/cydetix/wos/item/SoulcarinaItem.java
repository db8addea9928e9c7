/*
 * Stores a living mob in the item's tag and releases it later. Hitting a non-player mob with an
 * empty carina saves the mob's data, type id and UUID into the held stack and removes the mob.
 * Using the carina on a block rebuilds the mob from that tag one block above the click, then
 * empties the tag once the level accepts the mob. Using a filled carina on a spawner sets the
 * spawner's type instead. Hitting a player with an empty carina hurts the wielder and gives a soul
 * fragment.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.init.WosModItems;
import net.cydetix.wos.init.WosModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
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

public class SoulcarinaItem extends Item {
    public SoulcarinaItem(){
        super(new Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(1).m_41497_(Rarity.RARE));
    }
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand) {
        // The stack is read again from the hand, so the capture tag is written onto the held item.
        ItemStack trueStack = playerIn.m_21120_(hand);
        if (!playerIn.f_19853_.f_46443_) {
            // Empty means no tag, or an EntityTag compound with no keys. A missing EntityTag reads
            // as an empty compound, so it also counts as empty. A filled carina skips both
            // branches and returns FAIL. The player case comes first because a Player is also a
            // LivingEntity.
            if (target instanceof Player && (trueStack.m_41783_() == null || trueStack.m_41783_() != null && trueStack.m_41783_().m_128469_("EntityTag").m_128456_())) {
                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(WosModItems.SOUL_FRAGMENT.get()));
                // The wielder takes the 19 damage, not the target, and the method still ends in
                // FAIL.
                playerIn.m_6469_(DamageSource.f_19320_, 19);
            } else if (target instanceof LivingEntity && (trueStack.m_41783_() == null || trueStack.m_41783_() != null && trueStack.m_41783_().m_128469_("EntityTag").m_128456_())) {
                // Capture the entity's data into the item and remove it from the world
                CompoundTag entityTag = new CompoundTag();
                target.m_20240_(entityTag);
                CompoundTag newTag = new CompoundTag();
                // EntityID keeps the registry key of the target's type as a string. The tooltip
                // and release paths resolve it back into an EntityType.
                newTag.m_128359_("EntityID", Registry.f_122826_.m_7981_(target.m_6095_()).toString());
                newTag.m_128365_("EntityTag", entityTag);
                newTag.m_128362_("EntityUUID",target.m_20148_());
                // The new tag replaces the stack's whole tag, so any other keys on it are dropped.
                trueStack.m_41751_(newTag);
                playerIn.m_6674_(hand);
                target.m_142687_(Entity.RemovalReason.KILLED);

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.FAIL;
    }
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        ItemStack stack = context.m_43723_().m_21120_(context.m_43724_());
        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        context.m_43719_();
        BlockState blockstate = level.m_8055_(blockpos);
        // Used on a mob spawner, a stored type becomes the spawner's entity; the stored data stays
        // on the item. An empty carina skips this; an unknown id gives a null type.
        if (blockstate.m_60713_(Blocks.f_50085_)) {
            BlockEntity blockentity = level.m_7702_(blockpos);
            if (blockentity instanceof SpawnerBlockEntity && stack.m_41783_() != null && !stack.m_41783_().m_128461_("EntityID").isEmpty()) {
                BaseSpawner basespawner = ((SpawnerBlockEntity)blockentity).m_59801_();
                EntityType<?> spawnType = EntityType.m_20632_(stack.m_41783_().m_128461_("EntityID")).orElse(null);
                basespawner.m_45462_(spawnType);
                // The block entity is marked changed and a block update with flag 3 is sent, so
                // the new spawn type is saved and reaches clients.
                blockentity.m_6596_();
                level.m_7260_(blockpos, blockstate, blockstate, 3);

                // Returning here means a spawner use never releases the stored mob.
                return InteractionResult.CONSUME;
            }
        }
        if (stack.m_41783_() != null && !stack.m_41783_().m_128461_("EntityID").isEmpty()){
            Level world = context.m_43725_();
            String id = stack.m_41783_().m_128461_("EntityID");
            EntityType type = EntityType.m_20632_(id).orElse(null);
            // An id that no longer resolves spawns nothing and leaves the tag as it is.
            if(type != null) {
                Entity entity = type.m_20615_(world);
                entity.m_20258_(stack.m_41783_().m_128469_("EntityTag"));
                if(stack.m_41783_().m_128403_("EntityUUID")) {
                    entity.m_20084_(stack.m_41783_().m_128342_("EntityUUID"));
                }
                // Example: a click on block (10, 64, -3) places the mob at (10.5, 65, -2.5),
                // centred on top of that block.
                entity.m_6034_(context.m_8083_().m_123341_() + 0.5D, context.m_8083_().m_123342_() + 1, context.m_8083_().m_123343_() + 0.5D);
                entity.m_146922_(context.m_43723_().m_146908_());
                // The tag is emptied only when adding succeeds. If the level refuses the mob, it
                // stays stored in the carina.
                if (world.m_7967_(entity)) {
                    stack.m_41751_(new CompoundTag());
                }
            }
        }

        return InteractionResult.SUCCESS;
    }
    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // A type line is added only for a non-empty EntityTag whose EntityID resolves, so an empty
        // carina shows nothing extra.
        if(stack.m_41783_() != null) {
            CompoundTag entityTag = stack.m_41783_().m_128469_("EntityTag");
            if(!entityTag.m_128456_()) {
                String id = stack.m_41783_().m_128461_("EntityID");
                if(EntityType.m_20632_(id).isPresent()) {
                    EntityType type = EntityType.m_20632_(id).get();
                    tooltip.add(Component.m_237115_(type.m_20675_()));
                }
            }
        }
    }
}
