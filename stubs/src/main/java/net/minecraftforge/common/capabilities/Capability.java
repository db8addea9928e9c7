// Stand-in for the Minecraft/Forge host: a capability key (compared by identity).
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
