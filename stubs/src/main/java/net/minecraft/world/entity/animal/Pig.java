// Stand-in for the Minecraft/Forge host: a pig, the plain living creature runs and tests spawn (10 health, no AI).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Pig extends LivingEntity {
    public Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
        setAttributeBaseValue(Attributes.f_22276_, 10.0D);
        m_21153_(10.0F);
    }
}
