/*
 * Base class for tiered weapons whose strength grows with a Level number stored in each stack's
 * tag. A constructor sets the tier numbers and the main-hand attribute modifiers; the
 * three-argument form also sets an owner name and a multiplier. Creation clears the tag. Using the
 * item lets the owner spend XP levels to raise Level and writes Owner, and each hit adds extra
 * damage derived from Level. The tooltip reads the same Owner and Level keys back. WeaponOwner and
 * atkmultiplyer are fields of the item, so every stack of one item shares them.
 */
package net.cydetix.wob;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.cydetix.wob.item.ArtifactItem;
import net.cydetix.wob.itemgroup.WeaponsOfSeventeenItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.TieredItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class LevelableItem extends TieredItem
{
	/**
	 * Built once per constructor and returned only for the main hand; other slots fall back to the
	 * parent's map.
	 */
	private Multimap<Attribute, AttributeModifier> attributeModifiers;
	/**
	 * Null in the one-argument form, which skips the owner check in the use method so any player
	 * can level the item.
	 */
	String WeaponOwner = null;
	/**
	 * Copied from tier; at 0 or below, dig speed and bonus damage fall back to their unscaled
	 * values.
	 */
	int atkmultiplyer = 0;
	
    public LevelableItem(String name)
    {
        super(new IItemTier() 
        { 
        	public int func_200926_a() { return 0; }
        	public float func_200928_b() { return 15F; }
        	public float func_200929_c() { return 15F; } 
        	public int func_200925_d() { return 5; } 
        	public int func_200927_e() { return 30; } 
        	public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
        }, 
        new Item.Properties().func_200916_a(WeaponsOfSeventeenItemGroup.tab));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Adds 15 to field_233823_f_ and 1.0 to field_233825_h_; the other constructor multiplies
        // the first value by tier.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 15, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", 1D, AttributeModifier.Operation.ADDITION));
        this.attributeModifiers = builder.build();
        this.setRegistryName(name);
    }
    
    /**
     * Example: tier 3 gives a modifier of 45 on field_233823_f_ and a dig speed of 45, while tier
     * 0 gives a modifier of 0 but a dig speed of 15. Unlike the one-argument form, this one sets
     * no item group.
     */
    public LevelableItem(String owner, String name,int tier)
    {
        super(new IItemTier() 
        { 
        	public int func_200926_a() { return 0; }
        	public float func_200928_b() { return 15F; }
        	public float func_200929_c() { return 15F; } 
        	public int func_200925_d() { return 5; } 
        	public int func_200927_e() { return 30; } 
        	public Ingredient func_200924_f() { return Ingredient.field_193370_a; }
        }, 
        new Item.Properties());
        WeaponOwner = owner;
        atkmultiplyer = tier;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 15 * tier, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", 1D, AttributeModifier.Operation.ADDITION));
        this.attributeModifiers = builder.build();
        this.setRegistryName(name);
    }
    @Override
    public void func_77622_d(ItemStack itemStack, World world, PlayerEntity player)
    {
        // Replaces any existing tag with an empty compound, so the tooltip and the hit bonus both
        // see a tag that has no Level written yet.
        itemStack.func_77982_d(new CompoundNBT());
    }
    
    // A non-owner gets the artifact back; the owner spends XP levels to raise the weapon's level.
    public ActionResultType func_195939_a(ItemUseContext context)
    {
    	PlayerEntity entity = context.func_195999_j();
    	String name = entity.func_145748_c_().getString();
	    // This is the stack that gets shrunk or retagged below.
	    ItemStack trueStack = context.func_195999_j().func_184586_b(context.func_221531_n());
        // Nothing changes unless the world's field_72995_K flag is false; otherwise the use
        // returns FAIL without touching the stack.
        if(!entity.field_70170_p.field_72995_K)
        {
    	    // Compares against the player's name string. On a mismatch, one item is removed from
    	    // the held stack and one artifact is handed over instead of leveling.
    	    if(WeaponOwner != null && !name.equals(WeaponOwner))
    	    {
    	    	trueStack.func_190918_g(1);
    	        ItemStack artifact = new ItemStack(ArtifactItem.block);
    	        artifact.func_190920_e(1);
    	        ItemHandlerHelper.giveItemToPlayer(entity, artifact);
    	        return ActionResultType.SUCCESS;
    	    }
        	CompoundNBT tag = trueStack.func_77978_p();
        	int lvl = 0;
        	if(tag != null)
        	{
        		lvl = tag.func_74762_e("Level");
        	}
        	else
        	{
        		tag = new CompoundNBT();
        	}
        	// The cost equals the current level. At Level 3, a player with 5 XP levels drops to 2
        	// and the stack reaches Level 4. Level 0 costs nothing.
        	if(entity.field_71068_ca >= lvl)
        	{
        		entity.func_82242_a(-lvl);
        		lvl += 1;
        	}
        	else
        	{
        		// With too few levels, Level stays as it is and the item's other use handler runs
        		// instead; its result is ignored.
        		this.func_77659_a(entity.field_70170_p, entity, context.func_221531_n());
        	}
        	// Owner and Level are written even when the level did not change. The owner check
        	// above reads the WeaponOwner field, not this tag.
        	tag.func_74778_a("Owner", name);
            tag.func_74768_a("Level", lvl);
            
            trueStack.func_77982_d(tag);
        	
            return ActionResultType.SUCCESS;
        }
        else
        {
        	return ActionResultType.FAIL;
        }
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.attributeModifiers : super.func_111205_h(equipmentSlot);
    }
    
    @OnlyIn(Dist.CLIENT)
    public boolean func_77636_d(ItemStack itemstack)
    {
        return true;
    }
    
    public boolean func_150897_b(BlockState state)
    {
    	// True for blocks whose harvest level is 5 or lower.
    	return 5 >= state.getHarvestLevel();
    }
    
    public float func_150893_a(ItemStack itemstack, BlockState blockstate)
    {
        // Example: atkmultiplyer 2 gives 30, and 0 gives 15.
        if(atkmultiplyer > 0)
        {
        	return 15.0f * atkmultiplyer;
        }
        else
        {
        	return 15.0f;
        }
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
    	// Without a tag there is no bonus hit at all.
    	if(stack.func_77978_p() != null)
    	{
    		float dmg = stack.func_77978_p().func_74762_e("Level");
    		// Clear the hurt immunity the melee hit has just started, so this extra hit lands in full.
    		target.field_70172_ad = 0;
    		// The extra damage is Level, multiplied by atkmultiplyer when that is positive. Level
    		// 4 with tier 3 deals 12 on top of the normal hit.
    		if(atkmultiplyer > 0)
    		{
    			target.func_70097_a(DamageSource.field_76377_j, dmg * atkmultiplyer);
    		}
    		else
			{
    			target.func_70097_a(DamageSource.field_76377_j, dmg);
			}
    	}
        // The parent's result is returned whether or not the bonus hit was dealt.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
    	// Both lines appear whenever a tag exists, including the empty compound set on creation.
    	if (stack.func_77978_p() != null)
    	{
    		tooltip.add(new StringTextComponent("Owner: " + stack.func_77978_p().func_74779_i("Owner")).func_240699_a_(TextFormatting.GRAY));
   
    		String lvl = "Level " + String.valueOf(stack.func_77978_p().func_74762_e("Level"));
    		tooltip.add(new StringTextComponent(lvl).func_240699_a_(TextFormatting.GRAY));
    	}
    }
}
