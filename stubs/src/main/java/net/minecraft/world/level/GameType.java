// Stand-in for the Minecraft/Forge host: the game modes and the abilities each gives.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

/**
 * No ADVENTURE mode, unlike the game's enum.
 */
public enum GameType {
    SURVIVAL,
    CREATIVE,
    SPECTATOR;

    // updatePlayerAbilities
    public void m_46398_(Abilities abilities) {
        if (this == CREATIVE) {
            abilities.f_35937_ = true;
            abilities.f_35934_ = true;
        } else if (this == SPECTATOR) {
            abilities.f_35937_ = false;
            abilities.f_35934_ = true;
        } else {
            abilities.f_35937_ = false;
            abilities.f_35934_ = false;
        }
    }
}
