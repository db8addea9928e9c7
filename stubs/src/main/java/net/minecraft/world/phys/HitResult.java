// Stand-in for the Minecraft/Forge host: where a ray or projectile hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    /**
     * Location is dropped; Minecraft's HitResult keeps it.
     */
    protected HitResult(Vec3 location) {
    }
}
