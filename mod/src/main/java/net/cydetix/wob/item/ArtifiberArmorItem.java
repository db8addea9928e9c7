/*
 * Registers four armor pieces that share one anonymous material, with the same numbers as the
 * Artifactual armor but the material name "artifiber_armor". Each of the four suppliers builds an
 * ArmorItem for one slot in ItemGroup.field_78037_j and names it to match one of the ObjectHolder
 * fields. The repair ingredient comes from ArtifactualItem.block and is read only when requested.
 * The worn textures come from files named "artifactual_layer_1" and "artifactual_layer_2".
 */
package net.cydetix.wob.item;

import net.cydetix.wob.WobModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifiberArmorItem extends WobModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered items into these final fields. Each one is null
	 * until its name has been registered.
	 */
	@ObjectHolder("wob:artifiber_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("wob:artifiber_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("wob:artifiber_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("wob:artifiber_armor_boots")
	public static final Item boots = null;
	public ArtifiberArmorItem(WobModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		// One material object serves all four pieces, so any value changed here applies to every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects one of four entries, which is then multiplied by 150.
				// Index 0 gives 13 * 150 = 1950. The array has entries only for indices 0 to 3.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 150;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same four-entry lookup without scaling, so index 2 gives 9.
				return new int[]{4, 7, 9, 4}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 90;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// ArtifactualItem.block is read on every call, so this holder must already be
				// filled when the ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "artifiber_armor";
			}

			@Override
			public float func_200901_e() {
				return 2f;
			}

			@Override
			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// The supplier defers building each item until it is called, and a new anonymous subclass
		// is created on each call.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot maps to layer 2 and all other slots map to layer 1. Boots, for
				// example, use "artifactual_layer_1.png".
				return "wob:textures/models/armor/artifactual_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifiber_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "wob:textures/models/armor/artifactual_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifiber_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "wob:textures/models/armor/artifactual_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifiber_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "wob:textures/models/armor/artifactual_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifiber_armor_boots"));
	}
}
