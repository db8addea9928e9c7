/*
 * A levelable sword built with argument 1 with two effects. On a hit it adds an extra hit on the
 * target and a sweep on nearby entities. While selected, it reverses projectiles near its holder
 * and takes ownership of them. The hit path reads the tag's "Level" and casts the attacker to
 * Player, so both effects expect a player holder.
 */
package net.cydetix.wos.item;

import java.util.List;

import net.cydetix.wos.LevelableItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FileItem extends LevelableItem {

    public FileItem() {
        super(1);
    }

    @Override
    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        if (itemStack.m_41783_() != null) {
            // Passes the stored "Level" integer to the attacker's m_5634_; a missing key is read
            // as 0 by CompoundTag.
            attacker.m_5634_(itemStack.m_41783_().m_128451_("Level"));
            ((Player) attacker).m_36346_();
            // Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
            target.f_19802_ = 0;
            // The extra hit's damage source is built from the attacker.
            target.m_6469_(target.m_269291_().m_269333_(attacker), this.getAtkDamage(itemStack));

            // Sweep targets skip the attacker and the target, and are limited to non-allies,
            // non-marker armour stands within 3 blocks (squared distance 9).
            for(LivingEntity livingentity : attacker.m_9236_().m_45976_(LivingEntity.class, itemStack.getSweepHitBox((Player) attacker, target))) {
                if (livingentity != attacker && livingentity != target && !attacker.m_7307_(livingentity) && (!(livingentity instanceof ArmorStand) || !((ArmorStand)livingentity).m_31677_()) && attacker.m_20280_(livingentity) < 9.0D) {
                    // The attacker's yaw is converted from degrees to radians for the sine and
                    // cosine parts of the 0.4 push.
                    livingentity.m_147240_(0.4F, Mth.m_14031_(attacker.m_146908_() * ((float)Math.PI / 180F)), -Mth.m_14089_(attacker.m_146908_() * ((float)Math.PI / 180F)));
                    // Sweep damage uses the target's m_269387_ source, not one tied to the
                    // attacker.
                    livingentity.m_6469_(target.m_269291_().m_269387_(), this.getAtkDamage(itemStack));
                }
            }
        }
        return super.m_7579_(itemStack, target, attacker);
    }

    // While held, reflects nearby projectiles that don't belong to an ally
    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        if (selected) {
            // The search box is centred one block above the holder's position. Inflating the
            // zero-size box by 1.5 gives a 3-block cube.
            Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
            List<Projectile> nearby = entity.m_9236_().m_6443_(Projectile.class, new AABB(center, center).m_82400_(1.5), e -> true);
            for (Projectile projectile : nearby) {
                // Projectiles owned by the holder or an ally are left alone, so one turned back
                // (now the holder's) is not turned again.
                if (projectile.m_19749_() != null && (projectile.m_19749_() == entity || projectile.m_19749_().m_7307_(entity)))
                    continue;
                // Every velocity component is negated, so the projectile travels back along its
                // path.
                projectile.m_20256_(
                        new Vec3(projectile.m_20184_().m_7096_() * -1, projectile.m_20184_().m_7098_() * -1, projectile.m_20184_().m_7094_() * -1));
                // The holder becomes the owner, which the ownership check above relies on to skip
                // it later.
                projectile.m_5602_(entity);
                // Arrows still in flight also get m_36781_ set to 15.0.
                if (projectile instanceof AbstractArrow arrow && !arrow.m_20096_())
                    arrow.m_36781_(15.0D);
                if(entity instanceof Player player) player.m_6674_(InteractionHand.MAIN_HAND);
                entity.m_9236_().m_7106_(ParticleTypes.f_123766_, projectile.m_20185_(), projectile.m_20186_(),
                        projectile.m_20189_(), 0, 1, 0);
                // The m_5776_ check picks between the level-wide sound call with no excluded
                // player and the local sound call at the projectile.
                if (!entity.m_9236_().m_5776_())
                    entity.m_9236_().m_5594_(null, projectile.m_20183_(), SoundEvents.f_11669_, SoundSource.PLAYERS,
                            1, 2);
                else
                    entity.m_9236_().m_7785_(projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_(),
                            SoundEvents.f_11669_, SoundSource.PLAYERS, 1, 2, false);
            }
        }
    }
}
