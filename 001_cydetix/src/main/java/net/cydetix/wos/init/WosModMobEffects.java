package net.cydetix.wos.init;

import net.cydetix.wos.WosMod;
import net.cydetix.wos.potion.ArtifactRadiationMobEffect;
import net.cydetix.wos.potion.BlessedMobEffect;
import net.cydetix.wos.potion.CursedMobEffect;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Holds the mod's status effects, filled in by load at startup.
 */
public class WosModMobEffects
{
    public static class_1291 ARTIFACT_RADIATION;
    public static class_1291 CURSED;
    public static class_1291 BLESSED;

    /**
     * Fields stay null until this runs; each effect is registered under the mod's namespace.
     */
    public static void load()
    {
        ARTIFACT_RADIATION = (class_1291) class_2378.method_10230(class_2378.field_11159, new class_2960(WosMod.MODID, "artifact_radiation"), new ArtifactRadiationMobEffect());

        CURSED = (class_1291) class_2378.method_10230(class_2378.field_11159, new class_2960(WosMod.MODID, "cursed"), new CursedMobEffect());

        BLESSED = (class_1291) class_2378.method_10230(class_2378.field_11159, new class_2960(WosMod.MODID, "blessed"), new BlessedMobEffect());
    }
}
