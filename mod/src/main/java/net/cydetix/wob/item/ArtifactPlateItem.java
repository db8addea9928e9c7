/*
 * Registers four armor pieces built on one shared anonymous armor material, each with its own slot
 * and registry name. All four pick their texture the same way: layer 2 for the leg slot and layer
 * 1 otherwise. Each overrides onArmorTick to re-apply two effects for 20 ticks at amplifier 4
 * while worn. The static fields receive the registered pieces by registry name.
 */
package net.cydetix.wob.item;

import java.util.function.Supplier;

import net.cydetix.wob.WobModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@WobModElements.ModElement.Tag
public class ArtifactPlateItem extends WobModElements.ModElement 
{
	/**
	 * Each of these four fields stays null until its named piece is registered.
	 */
	@ObjectHolder("wob:artifact_plate_helmet")
	public static final Item helmet = null;
	@ObjectHolder("wob:artifact_plate_chestplate")
	public static final Item body = null;
	@ObjectHolder("wob:artifact_plate_leggings")
	public static final Item legs = null;
	@ObjectHolder("wob:artifact_plate_boots")
	public static final Item boots = null;
	
	public ArtifactPlateItem(WobModElements instance)
	{
		super(instance, 54);
	}

	@Override
	public void initElements() 
	{
		// A single instance shared by all four pieces, so any change to it affects every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() 
		{
			@Override
			public int func_200896_a(EquipmentSlotType slot)
			{
				return 0;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot)
			{
				// Returns 15 for every slot, just as the method above returns 0 for every slot.
				return 15;
			}

			@Override
			public int func_200900_a()
			{
				return 30;
			}

			@Override
			public SoundEvent func_200899_b()
			{
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c()
			{
				return Ingredient.field_193370_a;
			}

			@Override
			@OnlyIn(value = Dist.CLIENT)
			public String func_200897_d()
			{
				// Compiled for the client only, per the annotation.
				return "artifact_plate";
			}

			@Override
			public float func_200901_e()
			{
				return 10;
			}

			@Override
			public float func_230304_f_()
			{
				return 0;
			}
		};
		// Each supplier builds a new anonymous ArmorItem with default properties, so unlike the
		// other items shown, these pieces carry no item group.
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties()) 
		{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) 
			{
				// The slot argument picks the file: LEGS gives modarmor__layer_2.png and any other
				// slot gives modarmor__layer_1.png.
				return "wob:textures/models/armor/modarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity)
			{
				// Duration 20 with amplifier 4, passed as ambient and without particles.
				// Re-applying on each armor tick keeps the effects active only while the piece is
				// worn.
				entity.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 4, true, false));
				entity.func_195064_c(new EffectInstance(Effects.field_76426_n, 20, 4, true, false));
			}
		}.setRegistryName("artifact_plate_helmet"));
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties()) 
		{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) 
			{
				return "wob:textures/models/armor/modarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity)
			{
				entity.func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 4, true, false));
				// The chestplate shares its first effect with the helmet and differs only in the
				// second.
				entity.func_195064_c(new EffectInstance(Effects.field_76444_x, 20, 4, true, false));
			}
		}.setRegistryName("artifact_plate_chestplate"));
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties()) 
		{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) 
			{
				return "wob:textures/models/armor/modarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity)
			{
				// The leggings use their own pair of effects with the same duration, amplifier and
				// flags.
				entity.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 4, true, false));
				entity.func_195064_c(new EffectInstance(Effects.field_76426_n, 20, 4, true, false));
			}
		}.setRegistryName("artifact_plate_leggings"));
		elements.items.add((Supplier<Item>) () -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties()) 
		{
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) 
			{
				return "wob:textures/models/armor/modarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity)
			{
				// The boots also use their own pair of effects with the same 20-tick, amplifier 4
				// settings.
				entity.func_195064_c(new EffectInstance(Effects.field_205136_C, 20, 4, true, false));
				entity.func_195064_c(new EffectInstance(Effects.field_206827_D, 20, 4, true, false));
			}
		}.setRegistryName("artifact_plate_boots"));
	}
}
