/*
 * Carries a sword-slash request from client to server, where the handler spawns the projectile
 * through Jianqi.shoot. encode and decode write and read the single int in the same order, but
 * handle recomputes the strength from the sending player's own inventory instead of reading it.
 */
package net.cydetix.wos.network;

import java.util.function.Supplier;

import net.cydetix.wos.entity.Jianqi;
import net.cydetix.wos.item.CultivationSeedItem;
import net.cydetix.wos.procedures.JianqiSlashProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class SpawnJianqiMessage {

    int damage;

    public SpawnJianqiMessage(int dmg) {
        damage = dmg;
    }

    public static void encode(SpawnJianqiMessage message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.damage);
    }

    public static SpawnJianqiMessage decode(FriendlyByteBuf buffer) {
        return new SpawnJianqiMessage(buffer.readInt());
    }

    public static void handle(SpawnJianqiMessage message, Supplier<NetworkEvent.Context> ctx) {
        // The checks and the spawn run as queued work, so the held item, the seed and its level
        // are read at that later point, not when the packet arrived.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && player.m_21205_().m_41720_() instanceof SwordItem) {
                Inventory inv = player.m_150109_();
                if (JianqiSlashProcedure.getCulivationLevel(inv) > 120) {
                    int seedSlot = JianqiSlashProcedure.getSeedSlot(inv.f_35974_);
                    if (seedSlot >= 0) {
                        int power = CultivationSeedItem.getRankIndex(inv.m_8020_(seedSlot));
                        Level world = player.m_9236_();

                        // Strength is the square of the seed's rank index, so rank 3 gives 9 and
                        // rank 0 gives 0.
                        Jianqi.shoot(world, player, power * power);
                    }
                }
            }
        });

        ctx.get().setPacketHandled(true);
    }
}
