package net.cydetix.wos.potion;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class BlessedMobEffect extends class_1291 {
    public BlessedMobEffect() {
        super(class_4081.field_18273, -52);
    }

    @Override
    public String method_5567() {
        return "effect.wos.blessed";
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
