// Stand-in for the Minecraft/Forge host: the factory of damage sources a level offers (Entity.m_269291_()).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Built without registry access, unlike Minecraft's DamageSources, which looks up damage types in
 * the level's registries; here the getters without arguments return the shared static DamageSource
 * constants.
 */
public class DamageSources {
    public DamageSource m_269387_() {
        return DamageSource.f_19305_; // inFire
    }

    public DamageSource m_269548_() {
        return DamageSource.f_19306_; // lightningBolt
    }

    public DamageSource m_269549_() {
        return DamageSource.f_19307_; // onFire
    }

    public DamageSource m_269354_() {
        return DamageSource.f_19311_; // cramming
    }

    public DamageSource m_269341_() {
        return DamageSource.f_19317_; // fellOutOfWorld
    }

    public DamageSource m_269264_() {
        return DamageSource.f_19318_; // generic
    }

    public DamageSource m_269425_() {
        return DamageSource.f_19319_; // magic
    }

    public DamageSource m_269251_() {
        return DamageSource.f_19320_; // wither
    }

    public DamageSource m_268989_() {
        return DamageSource.f_19315_; // fall
    }

    public DamageSource m_269109_() {
        return DamageSource.f_146701_; // freeze
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player, player);
    }

    public DamageSource m_269418_(Entity arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public DamageSource m_269453_(Entity fireball, Entity owner) {
        return owner == null ? new DamageSource("unattributedFireball", fireball, null).fire()
                : new DamageSource("fireball", fireball, owner).fire();
    }

    public DamageSource m_269390_(Entity thrown, Entity owner) {
        return new DamageSource("thrown", thrown, owner);
    }
}
