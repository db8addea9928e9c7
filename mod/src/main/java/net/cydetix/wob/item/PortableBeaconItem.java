/*
 * Defines a single-stack, glinting item whose use sends the player to their respawn point, falling
 * back to the world spawn of that point's dimension. func_77659_a calls teleportPlayerToSpawn on
 * the server only and starts an 80-tick cooldown on both sides. teleportPlayerToSpawn picks the
 * target world and position, then hands off to doTeleport, which plays a departure sound, moves
 * the player within or across dimensions, clears fall distance and plays an arrival sound.
 */
package net.cydetix.wob.item;

import java.util.List;
import java.util.Optional;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.server.TicketType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class PortableBeaconItem extends WobModElements.ModElement {
	@ObjectHolder("wob:portable_beacon")
	public static final Item block = null;

	public PortableBeaconItem(WobModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.EPIC));
			setRegistryName("portable_beacon");
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
			if (!world.field_72995_K)
				teleportPlayerToSpawn(world, player);
			player.func_184598_c(hand);
			player.func_184811_cZ().func_185145_a(this, 80);
			return ActionResult.func_226249_b_(player.func_184586_b(hand));
		}

		// Teleports the player to their respawn point, or to the world spawn if none is usable
		public static void teleportPlayerToSpawn(World world, PlayerEntity player) {
			// Returning on client worlds is what lets the casts below assume server-side player
			// and world types.
			if (world.field_72995_K) {
				return;
			}

			RegistryKey<World> spawnDim = ((ServerPlayerEntity) player).func_241141_L_();

			World targetWorld = world;
			// The respawn point may lie in another dimension; the server lookup can return null,
			// which the check further down covers.
			if (world.func_234923_W_() != spawnDim) {
				targetWorld = world.func_73046_m().func_71218_a(spawnDim);
			}

			// Dismounting and waking happen before the null check, so they take effect even when
			// no target world is found.
			player.func_184210_p();
			if (player.func_70608_bn()) {
				player.func_213366_dy();
			}

			if (targetWorld != null) {
				BlockPos spawnPoint = ((ServerPlayerEntity) player).func_241140_K_();
				if (spawnPoint != null) {
					boolean force = false;
					Optional<Vector3d> optional = PlayerEntity.func_242374_a((ServerWorld) targetWorld, spawnPoint, ((ServerPlayerEntity) player).func_242109_L(), force, true);
					// An empty result means the respawn point is no longer usable, and control
					// falls through to the world spawn below.
					if (optional.isPresent()) {
						Vector3d pos = optional.get();
						doTeleport(player, world, targetWorld, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
						return;
					}
				}

				//No usable respawn point found. Teleport player to worlds spawn
				spawnPoint = ((ServerWorld) targetWorld).func_241135_u_();
				// The world spawn is a block position, so 0.5 is added on x and z to land in the
				// block's centre: spawn (10, 64, -3) becomes (10.5, 64, -2.5).
				if (spawnPoint != null) {
					doTeleport(player, world, targetWorld, spawnPoint.func_177958_n() + 0.5, spawnPoint.func_177956_o(), spawnPoint.func_177952_p() + 0.5);
				}
			}
		}

		private static void doTeleport(PlayerEntity player, World origin, World target, double x, double y, double z) {
			// The departure sound is played in the origin world at the player's old coordinates.
			origin.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 1.0F, 1.0F);

			// Across worlds, a ticket of radius 1 around the destination chunk, keyed by the
			// player's entity id, keeps those chunks loaded while the player is moved in; within
			// one world a plain position update is enough.
			if (origin != target) {
				((ServerChunkProvider) target.func_72863_F()).func_217228_a(TicketType.field_223185_g, new ChunkPos(new BlockPos(x, y, z)), 1, player.func_145782_y());
				((ServerPlayerEntity) player).func_200619_a((ServerWorld) target, x, y, z, player.field_70177_z, player.field_70125_A);
			} else
				player.func_70634_a(x, y, z);

			// Clearing fall distance stops a fall built up before the jump from hurting the player
			// on arrival.
			if (player.field_70143_R > 0.0f) {
				player.field_70143_R = 0;
			}

			target.func_184148_a(null, x, y, z, SoundEvents.field_206938_K, SoundCategory.PLAYERS, 1.0F, 2.0F);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("May Its light guide you home"));
		}
	}
}
