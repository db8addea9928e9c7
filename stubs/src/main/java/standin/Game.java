// Stand-in host: the game's own actions (use, use on a block, interact, attack, swing, slot click, mine, drop, tick, release, change dimension) for the loader, runs and tests.
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public final class Game {
    // The carried stack after the last clickSlot (the item may have replaced it through the SlotAccess).
    public static ItemStack lastCarried = ItemStack.f_41583_;

    private Game() {
    }

    // ---- setup ----

    // A survival player with 20 health at (0.5, 64, 0.5), standing (onGround flag set), in the level and the player list.
    public static ServerPlayer newPlayer(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level, name);
        player.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        player.m_6853_(true);
        level.m_7967_(player);
        level.m_7654_().m_6846_().addPlayer(player);
        return player;
    }

    // Creates an entity of the type at (x, y, z) and adds it to the level.
    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        if (entity == null) {
            throw new IllegalArgumentException("Cannot spawn " + type);
        }
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    // Puts the stack in the player's main hand (the selected hotbar slot).
    public static void hold(Player player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
    }

    // ---- actions ----

    // useItem (right click in the air): skipped while the item cools down; the resulting stack goes to the hand.
    public static InteractionResultHolder<ItemStack> useItem(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_5833_() || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResultHolder.m_19098_(stack);
        }
        int count = stack.m_41613_();
        int damage = stack.m_41773_();
        InteractionResultHolder<ItemStack> holder = stack.m_41682_(player.m_9236_(), player, hand);
        ItemStack result = holder.m_19095_();
        if (result == stack && result.m_41613_() == count && result.m_41779_() <= 0 && result.m_41773_() == damage) {
            return holder;
        }
        if (holder.m_19089_() == InteractionResult.FAIL && result.m_41779_() > 0 && !player.m_6117_()) {
            return holder;
        }
        if (stack != result) {
            player.m_21008_(hand, result);
        }
        if (player.m_7500_() && result != ItemStack.f_41583_) {
            result.m_41764_(count);
            if (result.m_41763_() && result.m_41773_() != damage) {
                result.m_41721_(damage);
            }
        }
        if (result.m_41619_()) {
            player.m_21008_(hand, ItemStack.f_41583_);
        }
        return holder;
    }

    // useItemOn (right click on a block face): the held stack's useOn unless it cools down.
    public static InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_5833_() || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        // The block's own use is never tried here. The game asks the block before the item's
        // useOn.
        UseOnContext context = new UseOnContext(player, hand, pos, face);
        if (player.m_7500_()) {
            int count = stack.m_41613_();
            InteractionResult result = stack.m_41661_(context);
            stack.m_41764_(count);
            return result;
        }
        return stack.m_41661_(context);
    }

    // interact (right click on an entity): the held stack's interactLivingEntity (a creative player uses a copy).
    public static InteractionResult interact(Player player, Entity target, InteractionHand hand) {
        if (player.m_5833_()) {
            return InteractionResult.PASS;
        }
        ItemStack stack = player.m_21120_(hand);
        // The target's own interact is never tried here. The game asks the entity before the held
        // item.
        if (!stack.m_41619_() && target instanceof LivingEntity living) {
            ItemStack used = player.m_150110_().f_35937_ ? stack.m_41777_() : stack;
            InteractionResult result = used.m_41647_(player, living, hand);
            if (result.m_19077_()) {
                if (used.m_41619_() && !player.m_150110_().f_35937_) {
                    player.m_21008_(hand, ItemStack.f_41583_);
                }
                return result;
            }
        }
        return InteractionResult.PASS;
    }

    // attack (left click on an entity): swing, then the vanilla hit and hurtEnemy (Player.m_5706_).
    public static void attack(Player player, Entity target) {
        player.m_6674_(InteractionHand.MAIN_HAND);
        player.m_5706_(target);
    }

    // swingAtAir (left click on nothing): swing and post LeftClickEmpty.
    public static void swingAtAir(Player player) {
        player.m_6674_(InteractionHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
    }

    // clickSlot (right click on an inventory slot 0..40 with a carried stack): the slot stack's overrideOtherStackedOnMe;
    // the carried stack afterwards is in lastCarried.
    public static boolean clickSlot(Player player, int slotIndex, ItemStack carried) {
        Slot slot = new Slot(player.m_150109_(), slotIndex, 0, 0);
        ItemStack[] held = {carried};
        SlotAccess access = new SlotAccess() {
            @Override
            public ItemStack m_142196_() {
                return held[0];
            }

            @Override
            public boolean m_142104_(ItemStack stack) {
                held[0] = stack;
                return true;
            }
        };
        ItemStack slotStack = slot.m_7993_();
        // Only the slot stack is asked here. The game first asks the carried stack's
        // overrideStackedOnOther.
        boolean handled = !slotStack.m_41619_()
                && slotStack.m_41720_().m_142305_(slotStack, carried, slot, ClickAction.SECONDARY, player, access);
        lastCarried = held[0];
        return handled;
    }

    // mineBlock (survival): the main-hand stack's mineBlock, then the block is removed; creative only removes it.
    public static void mineBlock(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) {
            return;
        }
        if (!player.m_7500_()) {
            ItemStack stack = player.m_21205_();
            stack.m_41686_(level, state, pos, player);
        }
        // The block is removed without drops, unlike survival mining in the game, which drops the
        // block's loot.
        level.m_7471_(pos, false);
    }

    // dropSelected (Q): the selected stack, if its item lets it go, leaves the hand as an item entity.
    public static void dropSelected(Player player) {
        // This drops the whole stack, as Ctrl+Q does in the game. Plain Q there drops only one
        // item.
        ItemStack stack = player.m_21205_();
        if (!stack.m_41619_() && stack.m_41720_().onDroppedByPlayer(stack, player)) {
            hold(player, ItemStack.f_41583_);
            player.m_36176_(stack, true);
        }
    }

    // tick: n server ticks (every level: entity ticks, i.e. effects, use countdown, inventory and cooldown ticks).
    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    // tick: n ticks of one level only.
    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickEntities();
        }
    }

    // releaseUsing: lets go of the item in use (releaseUsing with the ticks left).
    public static void releaseUsing(Player player) {
        player.m_21253_();
    }

    // changeDimension: to the same position in the other level (fires PlayerChangedDimensionEvent).
    public static void changeDimension(ServerPlayer player, ServerLevel level) {
        player.m_8999_(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
    }
}
