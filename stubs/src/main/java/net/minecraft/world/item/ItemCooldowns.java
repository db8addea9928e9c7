// Stand-in for the Minecraft/Forge host: per-player item cooldowns counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return m_41521_(item, 0.0F) > 0.0F;
    }

    public float m_41521_(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null) {
            return 0.0F;
        }
        float total = c[1] - c[0];
        if (total <= 0.0F) {
            return 0.0F;
        }
        float left = c[1] - (tickCount + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    // Ticks the clock and drops the cooldowns that have run out.
    public void m_41518_() {
        tickCount++;
        Iterator<Map.Entry<Item, int[]>> it = cooldowns.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue()[1] <= tickCount) {
                it.remove();
            }
        }
    }

    public void m_41524_(Item item, int ticks) {
        // Minecraft also calls a cooldown-started hook here, which the server uses to notify the
        // client; this stub does not.
        cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
    }
}
