// Stand-in for the Minecraft/Forge host: the kind of a container menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<ChestMenu> f_39960_ = new MenuType<>("generic_9x4", 4);

    private final String name;

    public MenuType(String name, int rows) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
