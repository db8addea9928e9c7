// Stand-in for the Minecraft/Forge host: a rotation (in the game, org.joml.Quaternionf; the mod never names the type).
package com.mojang.math;

public record Quaternion(float x, float y, float z, float degrees) {
}
