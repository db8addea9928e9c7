/*
 * Defines a plain Item, not a LevelableItem, that is both a heavy main-hand weapon and a one-use
 * token. Using it on a block spends one item and gives the player a reward picked by their display
 * name. While it sits in a living entity's inventory it renews ArtifactRadiantionPotionEffect on
 * every tick. The reward table reads the static fields of other item elements at the moment of
 * use.
 */
package net.cydetix.wob.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.cydetix.wob.WobModElements;
import net.cydetix.wob.potion.ArtifactRadiantionPotionEffect;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class NewArtifactItem extends WobModElements.ModElement {
	@ObjectHolder("wob:new_artifact")
	public static final Item block = null;
	public NewArtifactItem(WobModElements instance) {
		super(instance, 68);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64)
					.func_208103_a(Rarity.COMMON));
			setRegistryName("new_artifact");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 7f;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Starts from the parent's modifiers so any the base Item supplies are kept; slots
				// other than the main hand fall through to super unchanged.
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Item modifier",
						48, AttributeModifier.Operation.ADDITION));
				// The 48 is added to attack damage; with the player's default attack speed of 4,
				// the -2.4 here leaves 1.6 attacks per second.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Item modifier",
						-2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Always true on the client, so the stack is drawn with the enchantment glint.
			return true;
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			return true;
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			PlayerEntity entity = context.func_195999_j();
			String name = entity.func_145748_c_().getString();
			ItemStack trueStack = context.func_195999_j().func_184586_b(context.func_221531_n());
			ItemStack reward = new ItemStack(ArtifactItem.block);
			// One item is spent before the name is matched, so every use costs exactly one
			// whichever reward is picked.
			trueStack.func_190918_g(1);
			// A Java string switch matches the display name exactly and case-sensitively.
			// "user_fern" gets WeaselArchItem.block, "Dev" and "user_jade" both get
			// ArtifactPlateItem.helmet, and any unlisted name keeps the ArtifactItem reward.
			switch (name){
				case "Dev":
					reward=new ItemStack(ArtifactPlateItem.helmet);
					break;
				case "user_cedar" :
					reward=new ItemStack(Saiga18Item.block);
					break;
				case "user_iris" :
					reward=new ItemStack(FoxcavatorItem.block);
					break;
				case "user_jade" :
					reward=new ItemStack(ArtifactPlateItem.helmet);
					break;
				case "user_fern" :
					reward=new ItemStack(WeaselArchItem.block);
					break;
				case "user_delta" :
					reward=new ItemStack(ArtifactPlateItem.boots);
					break;
				case "user_kelp" :
					reward=new ItemStack(SkyPiercerItem.block);
					break;
				case "user_ember" :
					reward=new ItemStack(ChelonianItem.block);
					break;
				case "user_grove" :
					reward=new ItemStack(PhoenixBowItem.block);
					break;
				case "user_lark" :
					reward=new ItemStack(RageQuitterItem.block);
					break;
				case "user_moss" :
					reward=new ItemStack(VigilanteItem.block);
					break;
				case "user_amber" :
					reward=new ItemStack(YamatoItem.block);
					break;
				case "user_heron" :
					reward=new ItemStack(OrangeFuryItem.block);
					break;
			}
			if (!(reward == null)) {
				// Sets the reward to one item, then giveItemToPlayer puts it in the inventory or
				// drops it when there is no room.
				reward.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(entity, reward);
				return ActionResultType.SUCCESS;
			}
			return ActionResultType.FAIL;
		}
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// Renewed every inventory tick for any living holder in any slot; the 10-tick duration
			// at amplifier 6 means the effect ends soon after the item leaves the inventory.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(ArtifactRadiantionPotionEffect.potion, 10, 6));
			}
		}
	}
}
