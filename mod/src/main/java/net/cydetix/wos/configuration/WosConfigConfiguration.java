/*
 * Builds the mod's configuration spec once, in a static block. Three double values are defined
 * inside a "main" section, and the spec is built from the builder only after they are all defined.
 */
package net.cydetix.wos.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class WosConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final net.minecraftforge.common.ForgeConfigSpec.ConfigValue<Double> ATKUP_PER_LEVEL;
    public static final net.minecraftforge.common.ForgeConfigSpec.ConfigValue<Double> REVIVAL_COST;
    public static final net.minecraftforge.common.ForgeConfigSpec.ConfigValue<Double> BASE_ATTACK;
    static {
        // Open the main category
        BUILDER.push("main");

        ATKUP_PER_LEVEL = BUILDER
                .comment("The damage bonus per level")
                .define("BonusPerLevel",1d);

        // No comment or range is given, so any double is accepted, and 3.0 is used when the key is
        // absent. The key itself contains a space.
        REVIVAL_COST = BUILDER.define("Revive Cost",3D);
        BASE_ATTACK = BUILDER.define("Base Attack",3D);

        // Close the category
        BUILDER.pop();

        // The spec is built after all values have been defined
        SPEC = BUILDER.build();
    }
}
