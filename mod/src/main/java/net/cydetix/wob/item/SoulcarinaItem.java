/*
 * Lets a player capture a non-player mob into a single carina stack and release it later on top of
 * a block. Right-clicking a mob on the server writes its data, registry id and UUID into the
 * stack's tag and removes it from the world. Right-clicking a block's top face rebuilds that
 * entity from the tag, places it there and, once the world accepts it, swaps in an empty tag. The
 * EntityTag entry is the shared state: capture needs it empty, and the tooltip shows the stored
 * type's name only while it is filled.
 */
package net.cydetix.wob.item;

import java.util.List;

import javax.annotation.Nullable;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class SoulcarinaItem extends WobModElements.ModElement {
	/**
	 * Forge fills this with the item registered as wob:soulcarina; it stays null until
	 * registration has run.
	 */
	@ObjectHolder("wob:soulcarina")
	public static final Item block = null;
	public SoulcarinaItem(WobModElements instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the item is built only when the list is
		// read.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The item goes in the mod's tab, stacks to 1 so each carina holds its own entity, and shows as rare.
			super(new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("soulcarina");
		}

		// Captures the clicked entity into the held stack's NBT and removes it from the world
		@Override
		public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
			ItemStack trueStack = playerIn.func_184586_b(hand);
			// Capture happens only on the server, never for a player, and only while the held stack
			// has no tag or an empty EntityTag, so a filled carina never overwrites its entity.
			if (!playerIn.field_70170_p.field_72995_K && target instanceof LivingEntity && !(target instanceof PlayerEntity) && (trueStack.func_77978_p() == null || (trueStack.func_77978_p() != null && trueStack.func_77978_p().func_74775_l("EntityTag").isEmpty()))) {
				CompoundNBT entityTag = new CompoundNBT();
				// The target's data is written here, while the target is still intact, before the
				// removal below.
				target.func_213281_b(entityTag);
				CompoundNBT newTag = new CompoundNBT();
				// EntityID holds the registry key as text, for example minecraft:cow, which
				// release and the tooltip turn back into a type with EntityType.byKey.
				newTag.func_74778_a("EntityID", Registry.field_212629_r.func_177774_c(target.func_200600_R()).toString());
				newTag.func_218657_a("EntityTag", entityTag);
				newTag.func_186854_a("EntityUUID", target.func_110124_au());
				// This replaces the whole tag, so any other data already on the stack is dropped.
				trueStack.func_77982_d(newTag);
				playerIn.func_184609_a(hand);
				target.func_70106_y();
				return ActionResultType.SUCCESS;
			}
			return ActionResultType.FAIL;
		}

		// Releases the stored entity on top of the clicked block
		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// Only the top face releases the entity; any other face fails and keeps the entity
			// stored.
			if (context.func_196000_l() != Direction.UP)
				return ActionResultType.FAIL;
			ItemStack stack = context.func_195999_j().func_184586_b(context.func_221531_n());
			// A missing EntityID reads back as empty, so a stack cleared after a release skips
			// this block.
			if (stack.func_77978_p() != null && !stack.func_77978_p().func_74779_i("EntityID").isEmpty()) {
				World world = context.func_195991_k();
				String id = stack.func_77978_p().func_74779_i("EntityID");
				EntityType<?> type = EntityType.func_220327_a(id).orElse(null);
				if (type != null) {
					Entity entity = type.func_200721_a(world);
					entity.func_70020_e(stack.func_77978_p().func_74775_l("EntityTag"));
					if (stack.func_77978_p().func_186855_b("EntityUUID"))
						entity.func_184221_a(stack.func_77978_p().func_186857_a("EntityUUID"));
					// The entity is centred on the clicked block, one block up: a click on block
					// (4, 64, -7) places it at (4.5, 65, -6.5), facing the player's yaw with level
					// pitch.
					entity.func_70012_b(context.func_195995_a().func_177958_n() + 0.5, context.func_195995_a().func_177956_o() + 1, context.func_195995_a().func_177952_p() + 0.5, context.func_195999_j().field_70177_z, 0.0F);
					// The tag is cleared only when the world accepts the entity, so a failed spawn
					// leaves it stored, and the empty tag then lets the carina capture again.
					if (world.func_217376_c(entity))
						stack.func_77982_d(new CompoundNBT());
				}
			}
			// SUCCESS is returned for every top-face click, whether or not an entity was stored.
			return ActionResultType.SUCCESS;
		}

		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
			if (stack.func_77978_p() != null) {
				CompoundNBT entityTag = stack.func_77978_p().func_74775_l("EntityTag");
				if (!entityTag.isEmpty()) {
					String id = stack.func_77978_p().func_74779_i("EntityID");
					if (EntityType.func_220327_a(id).isPresent()) {
						EntityType type = EntityType.func_220327_a(id).get();
						// Shows the stored type's translated name; nothing is added when EntityTag
						// is empty or the id no longer resolves to a type.
						tooltip.add(new TranslationTextComponent(type.func_210760_d()));
					}
				}
			}
		}
	}
}
