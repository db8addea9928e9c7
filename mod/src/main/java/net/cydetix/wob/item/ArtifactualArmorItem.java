/*
 * Registers four armor pieces that share one anonymous armor material, which is built inside
 * initElements and captured by four item suppliers. Each supplier creates an ArmorItem for one
 * slot, with the shared material and the ItemGroup.field_78037_j tab, and gives it a registry name
 * that matches one of the ObjectHolder fields. The material's repair ingredient reads
 * ArtifactualItem.block only when it is asked for, so that item has to be registered by then. All
 * four pieces use the same two texture files.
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
public class ArtifactualArmorItem extends WobModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills these final fields with the items registered under the given
	 * names. They read null until that has happened.
	 */
	@ObjectHolder("wob:artifactual_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("wob:artifactual_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("wob:artifactual_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("wob:artifactual_armor_boots")
	public static final Item boots = null;
	public ArtifactualArmorItem(WobModElements instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so changing a value here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four entries, which is then multiplied by 150.
				// Index 2 gives 16 * 150 = 2400. Only slots whose index is 0 to 3 fit the array.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 150;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing without a multiplier, so index 1 gives 7.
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
				// The ingredient is built from the holder field each time this runs, so it depends
				// on ArtifactualItem's item already being registered.
				return Ingredient.func_193369_a(new ItemStack(ArtifactualItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "artifactual_armor";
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
		// The lambda defers construction, so each item and its anonymous subclass is created only
		// when the supplier is called.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings get layer 2 and every other slot gets layer 1. The helmet, for example,
				// resolves to the "_layer_1.png" file.
				return "wob:textures/models/armor/artifractal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifactual_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "wob:textures/models/armor/artifractal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifactual_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "wob:textures/models/armor/artifractal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifactual_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "wob:textures/models/armor/artifractal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("artifactual_armor_boots"));
	}
}
