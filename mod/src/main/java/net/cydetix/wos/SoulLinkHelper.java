/*
 * Two static lookup tables map a name key to that key's first- or second-tier item, used to
 * recreate soul-linked weapons. Both are filled once in the static initializer, which calls get()
 * on each WosModItems entry when this class is first initialized, so any failure there fails the
 * class's initialization.
 */
package net.cydetix.wos;

import java.util.Dictionary;
import java.util.Hashtable;

import net.cydetix.wos.init.WosModItems;
import net.minecraft.world.item.Item;

public class SoulLinkHelper {

    // dictionary to recreate Soul Link Weapons
    public static final Dictionary<String, Item> tierOne = new Hashtable<>();
    /**
     * Keys match those of tierOne, apart from the one key further down that appears only here.
     */
    public static final Dictionary<String, Item> tierTwo = new Hashtable<>();

    static {
        // Specs
        tierOne.put("Dev", WosModItems.NIGHT_BREAKER.get());
        tierTwo.put("Dev", WosModItems.CODEX.get());
        tierOne.put("ExampleUser01", WosModItems.GROUND_POUNDER.get());
        tierTwo.put("ExampleUser01", WosModItems.SAIGA_18.get());
        tierOne.put("ExampleUser02", WosModItems.FOXCALIBUR.get());
        tierTwo.put("ExampleUser02", WosModItems.FOXCAVATOR.get());
        tierOne.put("ExampleUser03", WosModItems.FILE.get());
        tierTwo.put("ExampleUser03", WosModItems.ARTIFACT_ARMOR_HELMET.get());
        tierOne.put("ExampleUser04", WosModItems.LIGHT_MIRROR.get());
        tierTwo.put("ExampleUser04", WosModItems.WEASEL_ARCH.get());
        tierOne.put("ExampleUser05", WosModItems.GURA_TRIDENT.get());
        tierTwo.put("ExampleUser05", WosModItems.ARTIFACT_ARMOR_BOOTS.get());
        tierOne.put("ExampleUser06", WosModItems.SWORDOFTHEZEUS.get());
        tierTwo.put("ExampleUser06", WosModItems.SKYPIERCER.get());
        tierOne.put("ExampleUser07", WosModItems.ICE_SICKLE.get());
        tierTwo.put("ExampleUser07", WosModItems.CHELONIAN.get());
        tierOne.put("ExampleUser08", WosModItems.MIDNIGHT_BLADE.get());
        tierTwo.put("ExampleUser08", WosModItems.PHOENIX_BOW.get());

        // Super Special Cool Guys
        tierOne.put("ExampleUser09", WosModItems.GOLDEN_CUDGEL.get());
        // This key maps to the same item in both tables.
        tierTwo.put("ExampleUser09", WosModItems.GOLDEN_CUDGEL.get());
        tierOne.put("ExampleUser10", WosModItems.SCYTHE.get());
        tierTwo.put("ExampleUser10", WosModItems.RAGE_QUITTER.get());
        tierOne.put("ExampleUser11", WosModItems.DREIGO.get());
        tierTwo.put("ExampleUser11", WosModItems.VIGILANTE.get());
        tierOne.put("ExampleUser12", WosModItems.GAIA_BLESSING.get());
        tierTwo.put("ExampleUser12", WosModItems.YAMATO.get()); 
        tierOne.put("ExampleUser13", WosModItems.TIMO_RAGE.get());
        tierTwo.put("ExampleUser13", WosModItems.ORANGE_FURY.get());
        tierOne.put("ExampleUser14", WosModItems.INNKEEPER_STAFF.get());
        tierTwo.put("ExampleUser14", WosModItems.CALLIOPE_SCYTHE.get());
        tierOne.put("ExampleUser15", WosModItems.WHATEVER.get());
    	tierTwo.put("ExampleUser15", WosModItems.TANGERINE.get());
        
        // This key exists only in tierTwo, so tierOne.get for it yields null.
        tierTwo.put("ExampleUser16", WosModItems.COCKWORK_UMBRELLA.get());
    }
}
