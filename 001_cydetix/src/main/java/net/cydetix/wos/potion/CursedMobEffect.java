package net.cydetix.wos.potion;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class CursedMobEffect extends class_1291 {
    public CursedMobEffect() {
        super(class_4081.field_18273, -16777216);
    }

    @Override
    public String method_5567() {
        return "effect.wos.cursed";
    }

    /**
     * Always true, but this class does not override the per-tick method, so each tick runs only
     * the inherited behaviour.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
