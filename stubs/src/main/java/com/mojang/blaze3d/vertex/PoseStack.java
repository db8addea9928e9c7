// Stand-in for the Minecraft/Forge host: the render transform stack (only its depth is kept).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

public class PoseStack {
    private int depth;

    /** pushPose */
    public void m_85836_() { depth++; }

    /** popPose */
    public void m_85849_() {
        if (depth == 0) throw new IllegalStateException("popPose without pushPose");
        depth--;
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
    }

    /** mulPose */
    public void m_252781_(Quaternion rotation) {
    }
}
