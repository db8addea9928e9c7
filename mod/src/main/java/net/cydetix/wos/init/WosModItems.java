/*
 * Declares every item of the mod in one deferred registry under the "wos" namespace and attaches
 * that registry to the mod event bus through load(). Each static field pairs a registry name with
 * a constructor supplier. Forge calls the suppliers only when the item registration event fires,
 * which comes after block registration, so the block item at the end can resolve
 * WosModBlocks.BOOKHUB inside its supplier. Until that event has run, get() on any field throws,
 * so other code must read these fields only after registration. Both this class and WosModBlocks
 * need their load() called during mod construction for that chain to work.
 */
package net.cydetix.wos.init;

import net.cydetix.wos.item.AngelCoreItem;
import net.cydetix.wos.item.ArtifactArmorItem;
import net.cydetix.wos.item.ArtifactItem;
import net.cydetix.wos.item.ArtifiberArmorItem;
import net.cydetix.wos.item.ArtifiberItem;
import net.cydetix.wos.item.ArtifractalArmorItem;
import net.cydetix.wos.item.ArtifractalAxeItem;
import net.cydetix.wos.item.ArtifractalHoeItem;
import net.cydetix.wos.item.ArtifractalItem;
import net.cydetix.wos.item.ArtifractalPickaxeItem;
import net.cydetix.wos.item.ArtifractalShovelItem;
import net.cydetix.wos.item.ArtifractalSwordItem;
import net.cydetix.wos.item.ArtiwaxFinishItem;
import net.cydetix.wos.item.Bit1Item;
import net.cydetix.wos.item.BloodyMoonItem;
import net.cydetix.wos.item.BlueprintItem;
import net.cydetix.wos.item.CalliopeScytheItem;
import net.cydetix.wos.item.CataclysmicCrystalItem;
import net.cydetix.wos.item.ChelonianItem;
import net.cydetix.wos.item.CockworkGunItem;
import net.cydetix.wos.item.CockworkSpearItem;
import net.cydetix.wos.item.CockworkUmbrellaItem;
import net.cydetix.wos.item.CodexItem;
import net.cydetix.wos.item.CopperCrystalItem;
import net.cydetix.wos.item.CornucopiaItem;
import net.cydetix.wos.item.CrystalCarrotItem;
import net.cydetix.wos.item.CrystalKnowledgeItem;
import net.cydetix.wos.item.CrystallineCompoundItem;
import net.cydetix.wos.item.CultivationSeedItem;
import net.cydetix.wos.item.DemonCoreItem;
import net.cydetix.wos.item.DragonsBreezeItem;
import net.cydetix.wos.item.DreigoItem;
import net.cydetix.wos.item.EnchantedQuill;
import net.cydetix.wos.item.EverflameBladeItem;
import net.cydetix.wos.item.Exp1024Item;
import net.cydetix.wos.item.Exp16Item;
import net.cydetix.wos.item.Exp1Item;
import net.cydetix.wos.item.Exp256Item;
import net.cydetix.wos.item.Exp4096Item;
import net.cydetix.wos.item.Exp4Item;
import net.cydetix.wos.item.Exp64Item;
import net.cydetix.wos.item.ExpStaffItem;
import net.cydetix.wos.item.FileItem;
import net.cydetix.wos.item.FoxcaliburItem;
import net.cydetix.wos.item.FoxcavatorItem;
import net.cydetix.wos.item.GaiaBlessingItem;
import net.cydetix.wos.item.GoldCrystalItem;
import net.cydetix.wos.item.GoldenCudgelItem;
import net.cydetix.wos.item.GroundPounderItem;
import net.cydetix.wos.item.GuiltyRingItem;
import net.cydetix.wos.item.GuraTridentItem;
import net.cydetix.wos.item.HardenedWillItem;
import net.cydetix.wos.item.HoarfrostBladeItem;
import net.cydetix.wos.item.HoarfrostRoseItem;
import net.cydetix.wos.item.IceRoseSwordItem;
import net.cydetix.wos.item.IceSickleItem;
import net.cydetix.wos.item.InnkeeperStaffItem;
import net.cydetix.wos.item.IronCrystalItem;
import net.cydetix.wos.item.JianqiItem;
import net.cydetix.wos.item.LightMirrorItem;
import net.cydetix.wos.item.MidnightBladeItem;
import net.cydetix.wos.item.NightBreakerItem;
import net.cydetix.wos.item.OrangeFuryItem;
import net.cydetix.wos.item.PhoenixBowItem;
import net.cydetix.wos.item.PlasmicForkItem;
import net.cydetix.wos.item.PortableBeaconItem;
import net.cydetix.wos.item.RageQuitterItem;
import net.cydetix.wos.item.RawcarinaItem;
import net.cydetix.wos.item.RedstoneCrystalItem;
import net.cydetix.wos.item.Saiga18Item;
import net.cydetix.wos.item.ScytheItem;
import net.cydetix.wos.item.SkypiercerItem;
import net.cydetix.wos.item.SoulFragmentItem;
import net.cydetix.wos.item.SoulcarinaItem;
import net.cydetix.wos.item.StarlightItem;
import net.cydetix.wos.item.StarnightItem;
import net.cydetix.wos.item.StockpileBookItem;
import net.cydetix.wos.item.SwordOfEnvyItem;
import net.cydetix.wos.item.SwordOfGluttonyItem;
import net.cydetix.wos.item.SwordOfJudgmentItem;
import net.cydetix.wos.item.SwordOfPrideItem;
import net.cydetix.wos.item.SwordOfTheVoidItem;
import net.cydetix.wos.item.SwordOfWisdomItem;
import net.cydetix.wos.item.SwordofthezeusItem;
import net.cydetix.wos.item.SystemicNeedleItem;
import net.cydetix.wos.item.T2ArtifactItem;
import net.cydetix.wos.item.TangerineItem;
import net.cydetix.wos.item.TimeSwordItem;
import net.cydetix.wos.item.TimoRageItem;
import net.cydetix.wos.item.TorturedSoulItem;
import net.cydetix.wos.item.UndyingWillItem;
import net.cydetix.wos.item.VigilanteItem;
import net.cydetix.wos.item.WeaselArchItem;
import net.cydetix.wos.item.WhateverItem;
import net.cydetix.wos.item.YamatoItem;
import net.cydetix.wos.item.ZincCrystalItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static state lives here. The first call to load() triggers class initialization, which runs
 * every field initializer below in textual order and so queues each entry before the bus is
 * attached.
 */
public class WosModItems {
    /**
     * The namespace literal matches the one in WosModBlocks, so every entry gets an id of the form
     * wos:<name>. DeferredRegister rejects a name that is already queued. Because that check runs
     * in a static initializer, a duplicate surfaces as a class initialization error the first time
     * anything touches WosModItems.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "wos");
    /**
     * The seven experience entries carry numbers that grow by a factor of four per step: 1, 4, 16,
     * 64, 256, 1024, 4096, that is 4^0 through 4^6. Each has its own class rather than one class
     * with a parameter.
     */
    public static final RegistryObject<Item> EXP_1 = REGISTRY.register("exp_1", Exp1Item::new);
    /**
     * Exp4Item::new and its siblings act as Supplier<Item>. DeferredRegister calls each supplier
     * once when the item registry event fires, so constructors and their properties run then, not
     * when this class loads.
     */
    public static final RegistryObject<Item> EXP_4 = REGISTRY.register("exp_4", Exp4Item::new);
    public static final RegistryObject<Item> EXP_16 = REGISTRY.register("exp_16", Exp16Item::new);
    public static final RegistryObject<Item> EXP_64 = REGISTRY.register("exp_64", Exp64Item::new);
    public static final RegistryObject<Item> EXP_256 = REGISTRY.register("exp_256", Exp256Item::new);
    public static final RegistryObject<Item> EXP_1024 = REGISTRY.register("exp_1024", Exp1024Item::new);
    public static final RegistryObject<Item> EXP_4096 = REGISTRY.register("exp_4096", Exp4096Item::new);
    /**
     * Entries are registered in the order they were queued, which is the textual order of these
     * fields. Inserting a new line anywhere shifts only that ordering, not any entry's name.
     */
    public static final RegistryObject<Item> BIT_1 = REGISTRY.register("bit_1", Bit1Item::new);
    public static final RegistryObject<Item> EXP_STAFF = REGISTRY.register("exp_staff", ExpStaffItem::new);
    /**
     * Registry names are what saved worlds store for items. Changing a string literal such as
     * "artifact" leaves existing stacks of that item unresolvable in old saves, while renaming the
     * Java field has no such effect.
     */
    public static final RegistryObject<Item> ARTIFACT = REGISTRY.register("artifact", ArtifactItem::new);
    public static final RegistryObject<Item> NIGHT_BREAKER = REGISTRY.register("night_breaker", NightBreakerItem::new);
    public static final RegistryObject<Item> GROUND_POUNDER = REGISTRY.register("ground_pounder", GroundPounderItem::new);
    public static final RegistryObject<Item> FOXCALIBUR = REGISTRY.register("foxcalibur", FoxcaliburItem::new);
    public static final RegistryObject<Item> FILE = REGISTRY.register("file", FileItem::new);
    public static final RegistryObject<Item> LIGHT_MIRROR = REGISTRY.register("light_mirror", LightMirrorItem::new);
    public static final RegistryObject<Item> GURA_TRIDENT = REGISTRY.register("gura_trident", GuraTridentItem::new);
    public static final RegistryObject<Item> SWORDOFTHEZEUS = REGISTRY.register("swordofthezeus", SwordofthezeusItem::new);
    public static final RegistryObject<Item> ICE_SICKLE = REGISTRY.register("ice_sickle", IceSickleItem::new);
    public static final RegistryObject<Item> MIDNIGHT_BLADE = REGISTRY.register("midnight_blade", MidnightBladeItem::new);
    public static final RegistryObject<Item> GOLDEN_CUDGEL = REGISTRY.register("golden_cudgel", GoldenCudgelItem::new);
    public static final RegistryObject<Item> SCYTHE = REGISTRY.register("scythe", ScytheItem::new);
    public static final RegistryObject<Item> DREIGO = REGISTRY.register("dreigo", DreigoItem::new);
    public static final RegistryObject<Item> GAIA_BLESSING = REGISTRY.register("gaia_blessing", GaiaBlessingItem::new);
    public static final RegistryObject<Item> TIMO_RAGE = REGISTRY.register("timo_rage", TimoRageItem::new);
    public static final RegistryObject<Item> T_2_ARTIFACT = REGISTRY.register("t_2_artifact", T2ArtifactItem::new);
    /**
     * Armor slots come from nested classes of one armor type, each with a no-argument constructor
     * that fits the supplier shape. The four pieces are separate entries, so each needs a unique
     * name and its own field.
     */
    public static final RegistryObject<Item> ARTIFACT_ARMOR_HELMET = REGISTRY.register("artifact_armor_helmet", ArtifactArmorItem.Helmet::new);
    public static final RegistryObject<Item> ARTIFACT_ARMOR_CHESTPLATE = REGISTRY.register("artifact_armor_chestplate", ArtifactArmorItem.Chestplate::new);
    public static final RegistryObject<Item> ARTIFACT_ARMOR_LEGGINGS = REGISTRY.register("artifact_armor_leggings", ArtifactArmorItem.Leggings::new);
    public static final RegistryObject<Item> ARTIFACT_ARMOR_BOOTS = REGISTRY.register("artifact_armor_boots", ArtifactArmorItem.Boots::new);
    /**
     * Registry names must be valid resource-location paths made only of lower-case letters, digits
     * and the characters _ - . /. Digits as in saiga_18 are fine, but an upper-case letter or a
     * space would make register throw while building the id.
     */
    public static final RegistryObject<Item> SAIGA_18 = REGISTRY.register("saiga_18", Saiga18Item::new);
    public static final RegistryObject<Item> FOXCAVATOR = REGISTRY.register("foxcavator", FoxcavatorItem::new);
    public static final RegistryObject<Item> WEASEL_ARCH = REGISTRY.register("weasel_arch", WeaselArchItem::new);
    public static final RegistryObject<Item> SKYPIERCER = REGISTRY.register("skypiercer", SkypiercerItem::new);
    public static final RegistryObject<Item> CHELONIAN = REGISTRY.register("chelonian", ChelonianItem::new);
    public static final RegistryObject<Item> PHOENIX_BOW = REGISTRY.register("phoenix_bow", PhoenixBowItem::new);
    public static final RegistryObject<Item> RAGE_QUITTER = REGISTRY.register("rage_quitter", RageQuitterItem::new);
    public static final RegistryObject<Item> VIGILANTE = REGISTRY.register("vigilante", VigilanteItem::new);
    public static final RegistryObject<Item> YAMATO = REGISTRY.register("yamato", YamatoItem::new);
    public static final RegistryObject<Item> ORANGE_FURY = REGISTRY.register("orange_fury", OrangeFuryItem::new);
    public static final RegistryObject<Item> SWORD_OF_THE_VOID = REGISTRY.register("sword_of_the_void", SwordOfTheVoidItem::new);
    /**
     * Every entry in this list is built from a no-argument constructor reference; the block item
     * at the end is the only supplier written as a lambda.
     */
    public static final RegistryObject<Item> RAWCARINA = REGISTRY.register("rawcarina", RawcarinaItem::new);
    public static final RegistryObject<Item> SOULCARINA = REGISTRY.register("soulcarina", SoulcarinaItem::new);
    public static final RegistryObject<Item> PORTABLE_BEACON = REGISTRY.register("portable_beacon", PortableBeaconItem::new);
    /**
     * ARTIFRACTAL and ARTIFIBER are queued before the tools and armor that share their prefixes
     * further down. Nothing in these register calls links one entry to another, so their placement
     * only sets registration order.
     */
    public static final RegistryObject<Item> ARTIFRACTAL = REGISTRY.register("artifractal", ArtifractalItem::new);
    public static final RegistryObject<Item> ARTIFIBER = REGISTRY.register("artifiber", ArtifiberItem::new);
    public static final RegistryObject<Item> STARLIGHT = REGISTRY.register("starlight", StarlightItem::new);
    public static final RegistryObject<Item> HOARFROST_ROSE = REGISTRY.register("hoarfrost_rose", HoarfrostRoseItem::new);
    public static final RegistryObject<Item> SYSTEMIC_NEEDLE = REGISTRY.register("systemic_needle", SystemicNeedleItem::new);
    public static final RegistryObject<Item> ICE_ROSE_SWORD = REGISTRY.register("ice_rose_sword", IceRoseSwordItem::new);
    public static final RegistryObject<Item> HOARFROST_BLADE = REGISTRY.register("hoarfrost_blade", HoarfrostBladeItem::new);
    public static final RegistryObject<Item> EVERFLAME_BLADE = REGISTRY.register("everflame_blade", EverflameBladeItem::new);
    public static final RegistryObject<Item> CATACLYSMIC_CRYSTAL = REGISTRY.register("cataclysmic_crystal", CataclysmicCrystalItem::new);
    public static final RegistryObject<Item> PLASMIC_FORK = REGISTRY.register("plasmic_fork", PlasmicForkItem::new);
    public static final RegistryObject<Item> INNKEEPER_STAFF = REGISTRY.register("innkeeper_staff", InnkeeperStaffItem::new);
    public static final RegistryObject<Item> CALLIOPE_SCYTHE = REGISTRY.register("calliope_scythe", CalliopeScytheItem::new);
    public static final RegistryObject<Item> CORNUCOPIA = REGISTRY.register("cornucopia", CornucopiaItem::new);
    public static final RegistryObject<Item> CODEX = REGISTRY.register("codex", CodexItem::new);
    public static final RegistryObject<Item> CRYSTAL_CARROT = REGISTRY.register("crystal_carrot", CrystalCarrotItem::new);
    public static final RegistryObject<Item> ARTIWAX_FINISH = REGISTRY.register("artiwax_finish", ArtiwaxFinishItem::new);
    public static final RegistryObject<Item> UNDYING_WILL = REGISTRY.register("undying_will", UndyingWillItem::new);
    /**
     * The artifractal tool set is split across the list, with its sword and armor queued further
     * down. Grouping lines together would change only registration order.
     */
    public static final RegistryObject<Item> ARTIFRACTAL_PICKAXE = REGISTRY.register("artifractal_pickaxe", ArtifractalPickaxeItem::new);
    public static final RegistryObject<Item> ARTIFRACTAL_AXE = REGISTRY.register("artifractal_axe", ArtifractalAxeItem::new);
    public static final RegistryObject<Item> ARTIFRACTAL_SHOVEL = REGISTRY.register("artifractal_shovel", ArtifractalShovelItem::new);
    public static final RegistryObject<Item> ARTIFRACTAL_HOE = REGISTRY.register("artifractal_hoe", ArtifractalHoeItem::new);
    public static final RegistryObject<Item> TIME_SWORD = REGISTRY.register("time_sword", TimeSwordItem::new);
    public static final RegistryObject<Item> WHATEVER = REGISTRY.register("whatever", WhateverItem::new);
    public static final RegistryObject<Item> TANGERINE = REGISTRY.register("tangerine", TangerineItem::new);
    public static final RegistryObject<Item> COCKWORK_UMBRELLA = REGISTRY.register("cockwork_umbrella", CockworkUmbrellaItem::new);
    public static final RegistryObject<Item> STARNIGHT = REGISTRY.register("starnight", StarnightItem::new);
    public static final RegistryObject<Item> SWORD_OF_WISDOM = REGISTRY.register("sword_of_wisdom", SwordOfWisdomItem::new);
    public static final RegistryObject<Item> SWORD_OF_JUDGMENT = REGISTRY.register("sword_of_judgment", SwordOfJudgmentItem::new);
    public static final RegistryObject<Item> SWORD_OF_PRIDE = REGISTRY.register("sword_of_pride", SwordOfPrideItem::new);
    public static final RegistryObject<Item> SWORD_OF_GLUTTONY = REGISTRY.register("sword_of_gluttony", SwordOfGluttonyItem::new);
    public static final RegistryObject<Item> SWORD_OF_ENVY = REGISTRY.register("sword_of_envy", SwordOfEnvyItem::new);
    public static final RegistryObject<Item> ARTIFRACTAL_SWORD = REGISTRY.register("artifractal_sword", ArtifractalSwordItem::new);
    /**
     * This uses the same nested-class pattern as the artifact armor. Each set of four has its own
     * outer class, and the distinct prefixes keep the helmet, chestplate, leggings and boots names
     * unique across sets.
     */
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_HELMET = REGISTRY.register("artifractal_armor_helmet", ArtifractalArmorItem.Helmet::new);
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_CHESTPLATE = REGISTRY.register("artifractal_armor_chestplate", ArtifractalArmorItem.Chestplate::new);
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_LEGGINGS = REGISTRY.register("artifractal_armor_leggings", ArtifractalArmorItem.Leggings::new);
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_BOOTS = REGISTRY.register("artifractal_armor_boots", ArtifractalArmorItem.Boots::new);
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_HELMET = REGISTRY.register("artifiber_armor_helmet", ArtifiberArmorItem.Helmet::new);
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_CHESTPLATE = REGISTRY.register("artifiber_armor_chestplate", ArtifiberArmorItem.Chestplate::new);
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_LEGGINGS = REGISTRY.register("artifiber_armor_leggings", ArtifiberArmorItem.Leggings::new);
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_BOOTS = REGISTRY.register("artifiber_armor_boots", ArtifiberArmorItem.Boots::new);
    /**
     * A new material follows this pattern: a class with a no-argument constructor, a new unique
     * lower-case name, and a field here. Within this file, nothing else needs updating for a plain
     * item.
     */
    public static final RegistryObject<Item> IRON_CRYSTAL = REGISTRY.register("iron_crystal", IronCrystalItem::new);
    public static final RegistryObject<Item> ZINC_CRYSTAL = REGISTRY.register("zinc_crystal", ZincCrystalItem::new);
    public static final RegistryObject<Item> COPPER_CRYSTAL = REGISTRY.register("copper_crystal", CopperCrystalItem::new);
    public static final RegistryObject<Item> REDSTONE_CRYSTAL = REGISTRY.register("redstone_crystal", RedstoneCrystalItem::new);
    public static final RegistryObject<Item> GOLD_CRYSTAL = REGISTRY.register("gold_crystal", GoldCrystalItem::new);
    public static final RegistryObject<Item> CRYSTALLINE_COMPOUND = REGISTRY.register("crystalline_compound", CrystallineCompoundItem::new);
    public static final RegistryObject<Item> DEMON_CORE = REGISTRY.register("demon_core", DemonCoreItem::new);
    public static final RegistryObject<Item> ANGEL_CORE = REGISTRY.register("angel_core", AngelCoreItem::new);
    public static final RegistryObject<Item> SOUL_FRAGMENT = REGISTRY.register("soul_fragment", SoulFragmentItem::new);
    public static final RegistryObject<Item> TORTURED_SOUL = REGISTRY.register("tortured_soul", TorturedSoulItem::new);
    public static final RegistryObject<Item> HARDENED_WILL = REGISTRY.register("hardened_will", HardenedWillItem::new);
    public static final RegistryObject<Item> GUILTY_RING = REGISTRY.register("guilty_ring", GuiltyRingItem::new);
    public static final RegistryObject<Item> CRYSTAL_KNOWLEDGE = REGISTRY.register("crystal_knowledge", CrystalKnowledgeItem::new);
    public static final RegistryObject<Item> DRAGONS_BREEZE = REGISTRY.register("dragons_breeze", DragonsBreezeItem::new);
    public static final RegistryObject<Item> BLUEPRINT = REGISTRY.register("blueprint", BlueprintItem::new);
    public static final RegistryObject<Item> STOCKPILE_BOOK = REGISTRY.register("stockpile_book", StockpileBookItem::new);
    public static final RegistryObject<Item> COCKWORK_GUN = REGISTRY.register("cockwork_gun", CockworkGunItem::new);
    public static final RegistryObject<Item> COCKWORK_SPEAR = REGISTRY.register("cockwork_spear", CockworkSpearItem::new);
    public static final RegistryObject<Item> BLOODY_MOON = REGISTRY.register("bloody_moon", BloodyMoonItem::new);
    /**
     * JIANQI shares its name with the entity type WosModEntities.JIANQI. Items and entity types
     * live in separate registries, so the same path under wos does not clash.
     */
    public static final RegistryObject<Item> JIANQI = REGISTRY.register("jianqi", JianqiItem::new);
    public static final RegistryObject<Item> CULTIVATION_SEED = REGISTRY.register("cultivation_seed", CultivationSeedItem::new);
    /**
     * EnchantedQuill lacks the Item suffix the other classes use. The registry name
     * "enchanted_quill" comes from the literal alone, not from the class name.
     */
    public static final RegistryObject<Item> ENCHANTED_QUILL = REGISTRY.register("enchanted_quill", EnchantedQuill::new);
    /**
     * The name is derived from the block entry's id through m_135815_ rather than written out as a
     * literal. getId() is available as soon as the block entry is queued, so reading it during
     * this class's initialization works. WosModBlocks.BOOKHUB.get() is called only inside the
     * supplier, when items are registered after blocks. Touching WosModBlocks here also runs its
     * static initializer, so the block entry is queued before this field is built. If
     * WosModBlocks.load() was never called, that get() throws during item registration. The
     * BlockItem uses default Item.Properties.
     */
    public static final RegistryObject<Item> BOOKHUB = REGISTRY.register(WosModBlocks.BOOKHUB.getId().m_135815_(), () -> new BlockItem(WosModBlocks.BOOKHUB.get(), new Item.Properties()));

    /**
     * Call this during mod construction, before the mod bus fires registry events.
     * DeferredRegister adds its entries only when the event it listens for fires afterwards. If
     * this runs too late or not at all, none of the entries above are registered and every get()
     * on them throws.
     */
    public static void load() {
        // FMLJavaModLoadingContext.get() gives the loading context of the mod being constructed.
        // Outside that phase there is no such context to hand back the mod bus, which is why this
        // call belongs in the mod's constructor path.
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
