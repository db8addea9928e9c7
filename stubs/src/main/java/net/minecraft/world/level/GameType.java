// Stand-in for the Minecraft/Forge host: the game modes and the abilities each gives.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR;

    // updatePlayerAbilities
    public void m_46398_(Abilities abilities) {
        if (this == CREATIVE) {
            abilities.f_35936_ = true;
            abilities.f_35937_ = true;
            abilities.f_35934_ = true;
        } else if (this == SPECTATOR) {
            abilities.f_35936_ = true;
            abilities.f_35937_ = false;
            abilities.f_35934_ = true;
            abilities.f_35935_ = true;
        } else {
            abilities.f_35936_ = false;
            abilities.f_35937_ = false;
            abilities.f_35934_ = false;
            abilities.f_35935_ = false;
        }
        abilities.f_35938_ = this != ADVENTURE && this != SPECTATOR;
    }

    public boolean m_46407_() {
        return this == CREATIVE;
    }

    public boolean m_46409_() {
        return this == SURVIVAL || this == ADVENTURE;
    }

    public String m_46405_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
