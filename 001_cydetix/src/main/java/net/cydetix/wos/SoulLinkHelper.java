/*
 * Holds two static lookup tables that map a player name to a fixed item stack, one table for a
 * first tier and one for a second. Both are filled once, when the class is first loaded, from the
 * mod's registered items, so that first load has to come after those items exist for their get
 * calls to succeed. Callers look a name up in tierOne or tierTwo; a name that is not listed
 * returns null.
 */
package net.cydetix.wos;

import java.util.Dictionary;
import java.util.Hashtable;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.ItemStack;

public class SoulLinkHelper {

	/**
	 * Hashtable-backed, so lookups are synchronized and a null name passed to get throws instead
	 * of returning null.
	 */
	public static final Dictionary<String, ItemStack> tierOne = new Hashtable<String, ItemStack>();
	/**
	 * Keys mirror tierOne, but a name may appear in only one table, and the two tiers may hold the
	 * same item.
	 */
	public static final Dictionary<String, ItemStack> tierTwo = new Hashtable<String, ItemStack>();

	static {

		// Each entry is a single stack object kept for the life of the class, so a caller that
		// changes or hands out the returned stack changes the table entry itself.
		tierOne.put("Dev", new ItemStack(WosModItems.NIGHT_BREAKER.get()));
		tierTwo.put("Dev", new ItemStack(WosModItems.CODEX.get()));

		tierOne.put("SamplePlayer01", new ItemStack(WosModItems.GROUND_POUNDER.get()));
		tierTwo.put("SamplePlayer01", new ItemStack(WosModItems.SAIGA_18.get()));

		tierOne.put("SamplePlayer02", new ItemStack(WosModItems.FOXCALIBUR.get()));
		tierTwo.put("SamplePlayer02", new ItemStack(WosModItems.FOXCAVATOR.get()));

		tierOne.put("SamplePlayer03", new ItemStack(WosModItems.FILE.get()));
		tierTwo.put("SamplePlayer03", new ItemStack(WosModItems.ARTIFACT_ARMOR_HELMET.get()));

		tierOne.put("SamplePlayer04", new ItemStack(WosModItems.LIGHT_MIRROR.get()));
		tierTwo.put("SamplePlayer04", new ItemStack(WosModItems.WEASEL_ARCH.get()));

		tierOne.put("SamplePlayer05", new ItemStack(WosModItems.GURA_TRIDENT.get()));
		tierTwo.put("SamplePlayer05", new ItemStack(WosModItems.ARTIFACT_ARMOR_BOOTS.get()));

		tierOne.put("SamplePlayer06", new ItemStack(WosModItems.SWORDOFTHEZEUS.get()));
		tierTwo.put("SamplePlayer06", new ItemStack(WosModItems.SKYPIERCER.get()));

		tierOne.put("SamplePlayer07", new ItemStack(WosModItems.ICE_SICKLE.get()));
		tierTwo.put("SamplePlayer07", new ItemStack(WosModItems.CHELONIAN.get()));

		tierOne.put("SamplePlayer08", new ItemStack(WosModItems.MIDNIGHT_BLADE.get()));
		tierTwo.put("SamplePlayer08", new ItemStack(WosModItems.PHOENIX_BOW.get()));

		tierOne.put("SamplePlayer09", new ItemStack(WosModItems.GOLDEN_CUDGEL.get()));
		tierTwo.put("SamplePlayer09", new ItemStack(WosModItems.GOLDEN_CUDGEL.get()));

		tierOne.put("SamplePlayer10", new ItemStack(WosModItems.SCYTHE.get()));
		tierTwo.put("SamplePlayer10", new ItemStack(WosModItems.RAGE_QUITTER.get()));

		tierOne.put("SamplePlayer11", new ItemStack(WosModItems.DREIGO.get()));
		tierTwo.put("SamplePlayer11", new ItemStack(WosModItems.VIGILANTE.get()));

		tierOne.put("SamplePlayer12", new ItemStack(WosModItems.GAIA_BLESSING.get()));
		tierTwo.put("SamplePlayer12", new ItemStack(WosModItems.YAMATO.get()));

		tierOne.put("SamplePlayer13", new ItemStack(WosModItems.TIMO_RAGE.get()));
		tierTwo.put("SamplePlayer13", new ItemStack(WosModItems.ORANGE_FURY.get()));

		tierOne.put("SamplePlayer14", new ItemStack(WosModItems.INNKEEPER_STAFF.get()));
		tierTwo.put("SamplePlayer14", new ItemStack(WosModItems.CALLIOPE_SCYTHE.get()));

		tierOne.put("SamplePlayer15", new ItemStack(WosModItems.WHATEVER.get()));
		tierTwo.put("SamplePlayer15", new ItemStack(WosModItems.TANGERINE.get()));

		// This name has a second-tier entry only, so a tierOne lookup for it returns null.
		tierTwo.put("SamplePlayer16", new ItemStack(WosModItems.COCKWORK_UMBRELLA.get()));
	}
}
