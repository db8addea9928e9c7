/*
 * A ring whose behaviour depends on the display name of the entity using it. When it hits a target
 * and the attacker's name matches the fixed string, the attacker is shown the target's name and
 * given a reward item chosen by that name from SoulLinkHelper.tierTwo, tagged with Level 10. Each
 * call of m_6883_ on a player applies two effects, which are stronger and last longer for the
 * matching name.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.SoulLinkHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

public class GuiltyRingItem extends Item {
    public GuiltyRingItem()
    {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Both names are plain strings taken from display names, so the match below is exact and
        // case-sensitive.
        String name=attacker.m_5446_().getString();
        String targetname = target.m_5446_().getString();
        if(name.equals("ExamplePlayer"))
        {
            ((Player) attacker).m_5661_(Component.m_237113_(targetname),true);
            // The reward type is looked up by the target's display-name string, so a target yields
            // its mapped item only when that name is a key of tierTwo.
            ItemStack reward = new ItemStack(SoulLinkHelper.tierTwo.get(targetname));
            reward.m_41764_(1);
            // The tag is built and attached before giveItemToPlayer receives reward, so the given
            // item carries it.
            CompoundTag tag = new CompoundTag();
            // "Level" is the int key that other items in this package read to scale damage, for
            // example 15 + Level in IceRoseSwordItem.
            tag.m_128405_("Level",10);
            reward.m_41751_(tag);
            ItemHandlerHelper.giveItemToPlayer((Player) attacker, reward);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        String name=entity.m_5446_().getString();
        if(entity instanceof Player player)
        {
            if(name.equals("ExamplePlayer"))
            {
                // Both effects are applied again on every call, for 40 ticks at amplifier 4 (level
                // V), non-ambient and without particles, so they last only while this method keeps
                // being called.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 4, false, false));
                player.m_20254_(0);
            }
            else
            {
                // Any other player gets the same two effects for 10 ticks at amplifier 2 (level
                // III), without the m_20254_ call.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 2, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 2, false, false));
            }
        }
    }
}
