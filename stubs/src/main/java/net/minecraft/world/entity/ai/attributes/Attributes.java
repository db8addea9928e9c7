// Stand-in for the Minecraft/Forge host: the vanilla attributes the host uses, registered in ForgeRegistries.ATTRIBUTES.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This holds just four vanilla attributes; Minecraft's Attributes also defines movement speed,
 * armour and more.
 */
public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", new Attribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D));
    public static final Attribute f_22278_ = register("generic.knockback_resistance", new Attribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D));
    public static final Attribute f_22281_ = register("generic.attack_damage", new Attribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
    public static final Attribute f_22283_ = register("generic.attack_speed", new Attribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D));

    private static Attribute register(String name, Attribute attribute) {
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", name), attribute);
        return attribute;
    }
}
