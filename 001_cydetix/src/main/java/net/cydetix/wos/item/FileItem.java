/*
 * Gives a levelable item a hit that adds damage scaled by the stack's Level value to the target
 * and to sweep-box victims. While the item is selected, it also turns nearby projectiles fired by
 * other entities back the way they came. The hit path needs tag data on the stack and does nothing
 * extra without it.
 */
package net.cydetix.wos.item;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.cydetix.wos.LevelableItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FileItem extends LevelableItem {
	public FileItem() {
		super("ExampleUser1", "file", 1, Enchantments.f_44982_, Enchantments.f_44977_, Enchantments.f_44984_);
	}

	/**
	 * Bonus damage is 15 plus the stack's Level number, so Level 10 gives 25 to the target and 25
	 * to each sweep victim.
	 */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (stack.m_41783_() != null) {
			float dmg = stack.m_41783_().m_128451_("Level");

			attacker.m_5634_(dmg);
			((Player) attacker).m_36346_();
			// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
			target.f_19802_ = 0;
			target.m_6469_(DamageSource.f_19305_, 15.0F + dmg);
			List<LivingEntity> list = attacker.f_19853_.m_45976_(LivingEntity.class, stack.getSweepHitBox((Player) attacker, target));

			for (LivingEntity livingEntity : list) {
				// Skips the attacker, the main target already hit above, entities accepted by the
				// attacker's m_7307_, and armor stands where m_31677_ holds; only a distance
				// measure under 9.0 qualifies.
				if (livingEntity != attacker && livingEntity != target && !attacker.m_7307_(livingEntity) && (!(livingEntity instanceof ArmorStand) || !((ArmorStand) livingEntity).m_31677_())
						&& attacker.m_20280_(livingEntity) < 9.0D) {
					// Converts the attacker's yaw from degrees to radians so victims are pushed,
					// at strength 0.4, along the way the attacker faces.
					livingEntity.m_147240_(0.4000000059604645D, Mth.m_14031_(attacker.m_146908_() * 0.017453292F), -Mth.m_14089_(attacker.m_146908_() * 0.017453292F));
					livingEntity.m_6469_(DamageSource.f_19305_, 15.0F + dmg);

				}
			}
		}
		return super.m_7579_(stack, target, attacker);
	}

	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		if (selected) {
			// Reflect nearby projectiles fired by others back the way they came
			Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.0D, entity.m_20189_());
			// The box is the point one block above the holder grown 1.5 each way, which makes a 3
			// by 3 by 3 cube, and hits are handled nearest first.
			List<Entity> nearby = entity.f_19853_.m_6443_(Entity.class, (new AABB(center, center)).m_82400_(1.5D), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
					.collect(Collectors.toList());
			for (Entity entityIterator : nearby) {

				if (entityIterator instanceof Projectile && ((Projectile) entityIterator).m_37282_() != entity) {
					// Negating each velocity component reverses the flight, so (0.5, -0.1, 2)
					// becomes (-0.5, 0.1, -2); making the holder the owner next means later ticks
					// fail the owner check and do not flip it back.
					entityIterator.m_20256_(new Vec3(entityIterator.m_20184_().m_7096_() * -1.0D, entityIterator.m_20184_().m_7098_() * -1.0D, entityIterator.m_20184_().m_7094_() * -1.0D));
					((Projectile) entityIterator).m_5602_(entity);

					if (entityIterator instanceof AbstractArrow arrow && !arrow.m_20096_()) {
						arrow.m_36781_(15.0D);
					}

					if (entity instanceof Player player) {
						player.m_6674_(InteractionHand.MAIN_HAND);
					}

					entity.f_19853_.m_7106_(ParticleTypes.f_123766_, entityIterator.m_20185_(), entityIterator.m_20186_(), entityIterator.m_20189_(), 0.0D, 1.0D, 0.0D);
					if (!entity.f_19853_.m_5776_()) {
						entity.f_19853_.m_5594_(null, new BlockPos(entityIterator.m_20185_(), entityIterator.m_20186_(), entityIterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 2);

					} else {
						entity.f_19853_.m_7785_(entityIterator.m_20185_(), entityIterator.m_20186_(), entityIterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 2, false);

					}
				}
			}
		}
	}


}
