// Stand-in for the Minecraft/Forge host: a game event id (for vibrations; decoration here).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    /** ELYTRA_GLIDE */
    public static final GameEvent f_223705_ = new GameEvent("elytra_glide");

    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return "Game Event{ " + name + "}"; }
}
