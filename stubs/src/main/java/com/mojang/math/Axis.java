// Stand-in for the Minecraft/Forge host: rotation axes.
package com.mojang.math;

@FunctionalInterface
public interface Axis {
    /** YP */
    Axis f_252436_ = degrees -> new Quaternion(0, 1, 0, degrees);
    /** ZP */
    Axis f_252403_ = degrees -> new Quaternion(0, 0, 1, degrees);

    /** rotationDegrees */
    Quaternion m_252977_(float degrees);
}
