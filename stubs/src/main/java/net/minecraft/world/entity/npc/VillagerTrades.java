// Stand-in for the Minecraft/Forge host: villager and wandering trader trades.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
    // One trade offer; Forge's BasicItemListing is one.
    public interface ItemListing {
    }
}
