// Stand-in for the Minecraft/Forge host: a player's abilities (set by the game mode).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_; // invulnerable
    public boolean f_35937_; // instabuild
}
