/*
 * A levelable item (2 is passed to LevelableItem) that keeps three attribute modifiers in its
 * stack's "AttributeModifiers" NBT list in step with the stack's "Level" integer whenever
 * m_142305_ runs on a server. The attributes are named by ids in the irons_spellbooks namespace.
 * Entries already in the list are found by fixed UUIDs and get their Amount rewritten. Any of the
 * three not found is added through m_41643_ for the main hand, but only if the server's attribute
 * registry resolves its id.
 */
package net.cydetix.wos.item;

import java.util.UUID;

import net.cydetix.wos.LevelableItem;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BloodyMoonItem extends LevelableItem {
	/**
	 * These ids are looked up in the server's attribute registry; when a lookup gives null, no
	 * modifier is added for that attribute.
	 */
	private final ResourceLocation SPELL_POWER = new ResourceLocation("irons_spellbooks", "spell_power");
	private final ResourceLocation MAX_MANA = new ResourceLocation("irons_spellbooks", "max_mana");
	private final ResourceLocation CD_REDUCTION = new ResourceLocation("irons_spellbooks", "cooldown_reduction");


	/**
	 * Fixed UUIDs mark this item's own entries in the NBT list, so later calls find and rewrite
	 * the same entries instead of adding new ones.
	 */
	private final UUID SPELL_POWER_ID = UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3");
	private final UUID MAX_MANA_ID = UUID.fromString("64d1a9f1-49c8-48ee-87c7-d5d6947c33d7");
	private final UUID CD_REDUCTION_ID = UUID.fromString("23ecce2d-42e8-47ea-af94-060e20e635c7");

	public BloodyMoonItem() {
		super(2);
	}

	@Override
	public boolean m_142305_(ItemStack itemStack, ItemStack otherStack, Slot slot, ClickAction clickAction, Player player, SlotAccess slotAccess) {
		// The superclass runs first, and its result is what this method returns, whatever the sync
		// below does.
		var out = super.m_142305_(itemStack, otherStack, slot, clickAction, player, slotAccess);
		var tag = itemStack.m_41783_();
		// Client-side calls skip the sync.
		if (player.m_9236_() instanceof ServerLevel server) {
			Registry<Attribute> attributesReg = server.m_9598_().m_175515_(Registries.f_256728_);
			// A stack with no tag, or no "AttributeModifiers" key, gets nothing here, so these
			// modifiers are never created from an empty tag.
			if (tag != null && tag.m_128441_("AttributeModifiers")) {
				// Type 10 selects compound entries from the list.
				ListTag listTag = tag.m_128437_("AttributeModifiers", 10);
				// The flags record which of the three UUIDs were seen, so only the missing ones
				// are added after the scan.
				boolean found_sp = false;
				boolean found_max = false;
				boolean found_cd = false;
				for (int i = 0; i < listTag.size(); i++) {
					CompoundTag attribute = listTag.m_128728_(i);
					if (attribute.m_128342_("UUID").equals(SPELL_POWER_ID) ||
							attribute.m_128342_("UUID").equals(MAX_MANA_ID) ||
							attribute.m_128342_("UUID").equals(CD_REDUCTION_ID)) {
						// Example: with Level 4, the spell power Amount becomes 4, and the max
						// mana and cooldown reduction Amounts become 4 * 5 = 20.
						int multiplier = attribute.m_128342_("UUID").equals(SPELL_POWER_ID) ? 1 : 5;
						attribute.m_128350_("Amount", multiplier * tag.m_128451_("Level"));
						listTag.m_7615_(i, attribute);
						found_sp |= attribute.m_128342_("UUID").equals(SPELL_POWER_ID);
						found_max |= attribute.m_128342_("UUID").equals(MAX_MANA_ID);
						found_cd |= attribute.m_128342_("UUID").equals(CD_REDUCTION_ID);
						// The scan stops once all three have been seen, so later entries,
						// duplicates of a UUID included, keep their old Amount.
						if (found_sp && found_max && found_cd) break;
					}
				}
				// A new modifier takes the stack's Level as its amount, with ADDITION in the main
				// hand; the next call finds it by UUID and rewrites its Amount in the loop above.
				if (!found_sp)
					if (attributesReg.m_7745_(SPELL_POWER) != null)
						itemStack.m_41643_(attributesReg.m_7745_(SPELL_POWER), new AttributeModifier(SPELL_POWER_ID, "Level Bonus", tag.m_128451_("Level"), AttributeModifier.Operation.ADDITION), EquipmentSlot.MAINHAND);
				if (!found_max)
					if (attributesReg.m_7745_(MAX_MANA) != null)
						itemStack.m_41643_(attributesReg.m_7745_(MAX_MANA), new AttributeModifier(MAX_MANA_ID, "Level Bonus", tag.m_128451_("Level"), AttributeModifier.Operation.ADDITION), EquipmentSlot.MAINHAND);
				if (!found_cd)
					if (attributesReg.m_7745_(CD_REDUCTION) != null)
						itemStack.m_41643_(attributesReg.m_7745_(CD_REDUCTION), new AttributeModifier(CD_REDUCTION_ID, "Level Bonus", tag.m_128451_("Level"), AttributeModifier.Operation.ADDITION), EquipmentSlot.MAINHAND);
				// The edited list goes back under the same key, and the tag is set back onto the
				// stack.
				tag.m_128365_("AttributeModifiers", listTag);
				itemStack.m_41751_(tag);
			}
		}
		return out;
	}
}
