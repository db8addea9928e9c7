// Stand-in for the Minecraft/Forge host: the beacon's block entity (its display name).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class BeaconBlockEntity extends BlockEntity {
    public BeaconBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BEACON, pos, state);
    }

    /** getDisplayName: the default beacon name (no custom names in the stand-in) */
    public Component m_5446_() {
        return Component.m_237115_("container.beacon");
    }
}
