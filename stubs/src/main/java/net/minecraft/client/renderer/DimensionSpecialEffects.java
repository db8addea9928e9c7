// Stand-in for the Minecraft/Forge host: client sky/fog settings per dimension, kept in a static map.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    /** EFFECTS: dimension effects id -> effects */
    public static final Map<ResourceLocation, DimensionSpecialEffects> f_108857_ = new HashMap<>();

    /**
     * Every argument is dropped here; the game keeps these settings.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
    }

    /** getBrightnessDependentFogColor */
    public abstract Vec3 m_5927_(Vec3 color, float sunHeight);

    /** isFoggyAt */
    public abstract boolean m_5781_(int x, int y);

    public enum SkyType {
        NORMAL
    }
}
