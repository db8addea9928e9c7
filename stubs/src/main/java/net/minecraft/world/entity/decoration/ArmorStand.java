// Stand-in for the Minecraft/Forge host: an armour stand (a living entity that can be a marker).
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean marker;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
        super(type, level);
    }

    // isMarker
    public boolean m_31677_() {
        return marker;
    }
}
