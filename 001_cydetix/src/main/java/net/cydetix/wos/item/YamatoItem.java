package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class YamatoItem extends LevelableItem {

    public YamatoItem() {
        super("PlayerSix", "yamato", 2, Enchantments.f_44977_, Enchantments.f_44982_, Enchantments.f_44981_);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.m_41783_() != null) {
            float dmg = stack.m_41783_().m_128451_("Level");
            // Below half health the hit deals the target's full maximum health as damage.
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            if ((target.m_21233_() / 2) > target.m_21223_()) {
                target.m_6469_(DamageSource.f_19317_, target.m_21233_());
                ((Player) attacker).m_36346_();
            } else {
                // Otherwise the hit is attributed to the attacker, dealing 15 plus the level.
                target.m_6469_(DamageSource.m_19370_(attacker), 15.0f + dmg);
            }
        }
        return super.m_7579_(stack, target, attacker);
    }
}
