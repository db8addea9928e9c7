/*
 * Defines a projectile built on AbstractArrow that carries the JIANQI item stack, damages the
 * first entity it hits and then removes itself. Each tick it also removes itself as soon as its
 * f_36703_ flag is set. The static shoot helper creates one for a living shooter, sets its damage,
 * owner and flags, and adds it to the world.
 */
package net.cydetix.wos.entity;

import net.cydetix.wos.init.WosModEntities;
import net.cydetix.wos.init.WosModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Jianqi extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack is returned by both m_7846_ and m_7941_ for every instance.
	 */
	public static final ItemStack projectileItem = new ItemStack(WosModItems.JIANQI.get());

	/**
	 * Used when the entity is built from a spawn packet; the packet itself is not read, only the
	 * registered type and the world.
	 */
	public Jianqi(PlayMessages.SpawnEntity packet, Level world) {
		super(WosModEntities.JIANQI.get(), world);
	}

	public Jianqi(EntityType<? extends Jianqi> type, Level world) {
		super(type, world);
	}

	public Jianqi(EntityType<? extends Jianqi> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public Jianqi(EntityType<? extends Jianqi> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is used so the entity is also created on clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		return projectileItem;
	}

	@Override
	protected ItemStack m_7941_() {
		return projectileItem;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the parent handling of a hit living entity, that entity's m_21234_ count is
		// lowered by one through m_21317_.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		Entity owner = this.m_19749_();
		DamageSource damagesource;
		// A player owner makes the damage source attributed to that player; any other owner, or
		// none, uses m_269264_ instead.
		if (owner instanceof Player player) {
			damagesource = this.m_269291_().m_269075_(player);
		} else {
			damagesource = this.m_269291_().m_269264_();
		}

		// Damage is the m_36789_ value cast to float, which shoot sets from pBaseDamage; the
		// parent's entity-hit handling is not called.
		hitResult.m_82443_().m_6469_(damagesource, (float) this.m_36789_());

		// The projectile is removed right after damaging the entity it hit.
		this.m_146870_();
	}


	@Override
	public void m_8119_() {
		super.m_8119_();
		// The flag is checked after the parent tick, so removal happens in the same tick that sets
		// it.
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static Jianqi shoot(Level world, LivingEntity entity, double pBaseDamage) {
		Jianqi entityarrow = new Jianqi(WosModEntities.JIANQI.get(), entity, world);
		// The direction comes from the shooter's m_20252_(1.0F) vector, with 5 and 0 passed as the
		// last two arguments.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, 5, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(true);
		entityarrow.m_36781_(pBaseDamage);
		entityarrow.m_36735_(1);
		entityarrow.m_5602_(entity);
		entityarrow.m_20242_(true);
		// The entity is added only after every setting above has been applied, so it enters the
		// world with its damage and owner already set.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
