// Stand-in for the Minecraft/Forge host: fired on the FORGE bus at server start so mods add wandering trader trades.
package net.minecraftforge.event.village;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.eventbus.api.Event;

public class WandererTradesEvent extends Event {
    private final List<VillagerTrades.ItemListing> generic;

    /**
     * Rare list dropped, unlike Forge.
     */
    public WandererTradesEvent(List<VillagerTrades.ItemListing> generic, List<VillagerTrades.ItemListing> rare) {
        this.generic = generic;
    }

    public List<VillagerTrades.ItemListing> getGenericTrades() {
        return generic;
    }
}
