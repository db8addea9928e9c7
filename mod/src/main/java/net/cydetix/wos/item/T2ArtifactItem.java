/*
 * Single, fire-resistant, epic item that a player trades for a personal item by using it on a
 * block, and that gives its carrier a radiation effect while it sits in the inventory. The
 * replacement is looked up by the player's display name in SoulLinkHelper.tierTwo and placed in
 * the hand that used the artifact.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.SoulLinkHelper;
import net.cydetix.wos.init.WosModMobEffects;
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

public class T2ArtifactItem extends Item {
    public T2ArtifactItem() {
        super(new Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        // A use duration of 0 gives the item no hold-to-use phase.
        return 0;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        // Counts as the correct tool for every block state.
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player entity = context.m_43723_();
        if (entity == null) {
            return InteractionResult.PASS;
        }

        // The lookup key is the display name's text, so map keys must match that text exactly.
        String name = entity.m_5446_().getString();
        // An unlisted name gets FAIL and keeps the artifact.
        if (SoulLinkHelper.tierTwo.get(name) == null) {
            return InteractionResult.FAIL;
        }
        // The new stack takes the artifact's hand slot rather than being added, so the artifact is
        // gone after the swap.
        ItemStack replacement = new ItemStack(SoulLinkHelper.tierTwo.get(name));
        replacement.m_41764_(1);
        entity.m_21008_(context.m_43724_(), replacement);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);

        // Every inventory tick renews a 10-tick ARTIFACT_RADIATION at amplifier 3 with ambient and
        // particles off.
        if (entity instanceof LivingEntity) {
            ((LivingEntity) entity).m_7292_(
                    new MobEffectInstance(WosModMobEffects.ARTIFACT_RADIATION.get(), 10, 3, false, false));
        }
    }
}
