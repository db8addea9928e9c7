// Stand-in for the Minecraft/Forge host: the vanilla sounds the mod plays (ids are stand-in names).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11669_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "standin.f_11669_"));
    public static final SoundEvent f_11736_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "standin.f_11736_"));
    public static final SoundEvent f_12321_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "standin.f_12321_"));
}
