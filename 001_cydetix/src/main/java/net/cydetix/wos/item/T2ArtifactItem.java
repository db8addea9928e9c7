/*
 * Turns a tier-two artifact into a linked item. Using it on a block looks up a stack stored under
 * the player's display name in SoulLinkHelper.tierTwo; when one exists, one artifact is spent and
 * a single copy is handed over. While the artifact sits in an inventory, it keeps applying
 * artifact radiation to a living holder. It stacks to one, resists fire and has epic rarity.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.SoulLinkHelper;
import net.cydetix.wos.init.WosModMobEffects;
import net.cydetix.wos.init.WosModTabs;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class T2ArtifactItem extends Item {

    public T2ArtifactItem() {
        super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    /**
     * A use duration of 0 means the item has no hold-to-use action.
     */
    @Override
    public int m_8105_(ItemStack itemstack) {
        return 0;
    }

    /**
     * It counts as the correct tool for every block state.
     */
    @Override
    public boolean m_8096_(BlockState state) {
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player entity = context.m_43723_();
        String name = entity.m_5446_().getString();
        ItemStack trueStack = context.m_43723_().m_21120_(context.m_43724_());
        // The map is keyed by the display name string, so the lookup follows the name rather than
        // the player. A missing entry yields FAIL and spends nothing.
        ItemStack stack = SoulLinkHelper.tierTwo.get(name);
        if (stack != null) {
            stack = stack.m_41777_();
            // A copy of the stored stack is handed out, with its count set to 1; the stored stack
            // is left unchanged.
            stack.m_41764_(1);
            // The held artifact is shrunk before the copy is given, so one artifact buys exactly
            // one linked item.
            trueStack.m_41774_(1);
            ItemHandlerHelper.giveItemToPlayer(entity, stack);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // This is reapplied every tick with a 10-tick duration, amplifier 3 and hidden particles,
        // so the effect lasts only while the artifact is carried.
        if (entity instanceof LivingEntity) {
            ((LivingEntity) entity).m_7292_(new MobEffectInstance(WosModMobEffects.ARTIFACT_RADIATION.get(), 10, 3, false, false));
        }
    }
}
