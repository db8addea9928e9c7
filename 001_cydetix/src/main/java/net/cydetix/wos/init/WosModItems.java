/*
 * Declares every item the mod adds and registers each one under the "wos" namespace through a
 * single deferred register. Each static field pairs a registry path with a supplier that builds
 * the item. Nothing is constructed when the class loads; items are built only when Forge fires its
 * item registration event, and only if REGISTRY has been attached to the mod event bus. Other code
 * reads an item through its field's get(), which works only after that event. Entries are queued
 * in declaration order, and their suppliers run in that order.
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
import net.cydetix.wos.item.CalliopeScytheItem;
import net.cydetix.wos.item.CataclysmicCrystalItem;
import net.cydetix.wos.item.ChelonianItem;
import net.cydetix.wos.item.CockworkUmbrellaItem;
import net.cydetix.wos.item.CodexItem;
import net.cydetix.wos.item.CopperCrystalItem;
import net.cydetix.wos.item.CornucopiaItem;
import net.cydetix.wos.item.CrystalCarrotItem;
import net.cydetix.wos.item.CrystalKnowledgeItem;
import net.cydetix.wos.item.CrystallineCompoundItem;
import net.cydetix.wos.item.DemonCoreItem;
import net.cydetix.wos.item.DragonsBreezeItem;
import net.cydetix.wos.item.DreigoItem;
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
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has no instance state: every member is a static final handle, so the class is used only through
 * its static fields.
 */
public class WosModItems {
    /**
     * Bound to the vanilla item registry with mod id "wos", so each path below becomes
     * "wos:<path>". Its register(IEventBus) must be called with the mod event bus during mod
     * construction; without that, no supplier runs and every get() below throws.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "wos");
    /**
     * Each entry has the same shape. The string is the registry path and must be unique within
     * this register, because DeferredRegister.register throws on a second entry with the same
     * name. It must also follow ResourceLocation rules (lowercase letters, digits, '_', '-', '.',
     * '/'), so "exp_1" is valid and "Exp1" would fail.
     */
    public static final RegistryObject<Item> EXP_1 = REGISTRY.register("exp_1", () -> new Exp1Item());
    public static final RegistryObject<Item> EXP_4 = REGISTRY.register("exp_4", () -> new Exp4Item());
    public static final RegistryObject<Item> EXP_16 = REGISTRY.register("exp_16", () -> new Exp16Item());
    public static final RegistryObject<Item> EXP_64 = REGISTRY.register("exp_64", () -> new Exp64Item());
    /**
     * The exp_ suffixes run 1, 4, 16, 64, 256, 1024, 4096, each four times the one before. This
     * file gives them no meaning beyond the path and field name.
     */
    public static final RegistryObject<Item> EXP_256 = REGISTRY.register("exp_256", () -> new Exp256Item());
    public static final RegistryObject<Item> EXP_1024 = REGISTRY.register("exp_1024", () -> new Exp1024Item());
    public static final RegistryObject<Item> EXP_4096 = REGISTRY.register("exp_4096", () -> new Exp4096Item());
    public static final RegistryObject<Item> BIT_1 = REGISTRY.register("bit_1", () -> new Bit1Item());
    public static final RegistryObject<Item> EXP_STAFF = REGISTRY.register("exp_staff", () -> new ExpStaffItem());
    /**
     * The lambda is the only place the item object is created. Forge invokes it once during
     * registration, and ARTIFACT.get() returns that object afterwards. A separate new
     * ArtifactItem() would be a different object, not the registered item.
     */
    public static final RegistryObject<Item> ARTIFACT = REGISTRY.register("artifact", () -> new ArtifactItem());
    public static final RegistryObject<Item> NIGHT_BREAKER = REGISTRY.register("night_breaker", () -> new NightBreakerItem());
    public static final RegistryObject<Item> GROUND_POUNDER = REGISTRY.register("ground_pounder", () -> new GroundPounderItem());
    public static final RegistryObject<Item> FOXCALIBUR = REGISTRY.register("foxcalibur", () -> new FoxcaliburItem());
    /**
     * The short path "file" is scoped by the namespace as "wos:file", so it cannot collide with
     * another mod's item of the same path.
     */
    public static final RegistryObject<Item> FILE = REGISTRY.register("file", () -> new FileItem());
    public static final RegistryObject<Item> LIGHT_MIRROR = REGISTRY.register("light_mirror", () -> new LightMirrorItem());
    public static final RegistryObject<Item> GURA_TRIDENT = REGISTRY.register("gura_trident", () -> new GuraTridentItem());
    /**
     * Field names are the path in upper case, but only the string is stored as the id.
     * "swordofthezeus" has no underscores, and changing it renames the item, so recipes, models,
     * language keys and saved worlds that use the old id no longer find it.
     */
    public static final RegistryObject<Item> SWORDOFTHEZEUS = REGISTRY.register("swordofthezeus", () -> new SwordofthezeusItem());
    public static final RegistryObject<Item> ICE_SICKLE = REGISTRY.register("ice_sickle", () -> new IceSickleItem());
    public static final RegistryObject<Item> MIDNIGHT_BLADE = REGISTRY.register("midnight_blade", () -> new MidnightBladeItem());
    public static final RegistryObject<Item> GOLDEN_CUDGEL = REGISTRY.register("golden_cudgel", () -> new GoldenCudgelItem());
    public static final RegistryObject<Item> SCYTHE = REGISTRY.register("scythe", () -> new ScytheItem());
    public static final RegistryObject<Item> DREIGO = REGISTRY.register("dreigo", () -> new DreigoItem());
    public static final RegistryObject<Item> GAIA_BLESSING = REGISTRY.register("gaia_blessing", () -> new GaiaBlessingItem());
    public static final RegistryObject<Item> TIMO_RAGE = REGISTRY.register("timo_rage", () -> new TimoRageItem());
    /**
     * The path is "t_2_artifact", with an underscore between t and 2, while the class is
     * T2ArtifactItem. Data files must use the path exactly as written here.
     */
    public static final RegistryObject<Item> T_2_ARTIFACT = REGISTRY.register("t_2_artifact", () -> new T2ArtifactItem());
    /**
     * Each of the four armor entries builds a different nested class of ArtifactArmorItem. That
     * gives four separate items with their own ids, so removing one leaves the other three
     * registered.
     */
    public static final RegistryObject<Item> ARTIFACT_ARMOR_HELMET = REGISTRY.register("artifact_armor_helmet", () -> new ArtifactArmorItem.Helmet());
    public static final RegistryObject<Item> ARTIFACT_ARMOR_CHESTPLATE = REGISTRY.register("artifact_armor_chestplate", () -> new ArtifactArmorItem.Chestplate());
    public static final RegistryObject<Item> ARTIFACT_ARMOR_LEGGINGS = REGISTRY.register("artifact_armor_leggings", () -> new ArtifactArmorItem.Leggings());
    public static final RegistryObject<Item> ARTIFACT_ARMOR_BOOTS = REGISTRY.register("artifact_armor_boots", () -> new ArtifactArmorItem.Boots());
    /**
     * A digit in the path is allowed; "saiga_18" stays valid as long as it is lowercase.
     */
    public static final RegistryObject<Item> SAIGA_18 = REGISTRY.register("saiga_18", () -> new Saiga18Item());
    public static final RegistryObject<Item> FOXCAVATOR = REGISTRY.register("foxcavator", () -> new FoxcavatorItem());
    public static final RegistryObject<Item> WEASEL_ARCH = REGISTRY.register("weasel_arch", () -> new WeaselArchItem());
    public static final RegistryObject<Item> SKYPIERCER = REGISTRY.register("skypiercer", () -> new SkypiercerItem());
    public static final RegistryObject<Item> CHELONIAN = REGISTRY.register("chelonian", () -> new ChelonianItem());
    public static final RegistryObject<Item> PHOENIX_BOW = REGISTRY.register("phoenix_bow", () -> new PhoenixBowItem());
    public static final RegistryObject<Item> RAGE_QUITTER = REGISTRY.register("rage_quitter", () -> new RageQuitterItem());
    public static final RegistryObject<Item> VIGILANTE = REGISTRY.register("vigilante", () -> new VigilanteItem());
    public static final RegistryObject<Item> YAMATO = REGISTRY.register("yamato", () -> new YamatoItem());
    public static final RegistryObject<Item> ORANGE_FURY = REGISTRY.register("orange_fury", () -> new OrangeFuryItem());
    public static final RegistryObject<Item> SWORD_OF_THE_VOID = REGISTRY.register("sword_of_the_void", () -> new SwordOfTheVoidItem());
    public static final RegistryObject<Item> RAWCARINA = REGISTRY.register("rawcarina", () -> new RawcarinaItem());
    public static final RegistryObject<Item> SOULCARINA = REGISTRY.register("soulcarina", () -> new SoulcarinaItem());
    public static final RegistryObject<Item> PORTABLE_BEACON = REGISTRY.register("portable_beacon", () -> new PortableBeaconItem());
    /**
     * ARTIFRACTAL and ARTIFIBER come before the tools and armor whose names share their stem.
     * Declaration order only sets the sequence in which suppliers run; it creates no dependency
     * between items.
     */
    public static final RegistryObject<Item> ARTIFRACTAL = REGISTRY.register("artifractal", () -> new ArtifractalItem());
    public static final RegistryObject<Item> ARTIFIBER = REGISTRY.register("artifiber", () -> new ArtifiberItem());
    public static final RegistryObject<Item> STARLIGHT = REGISTRY.register("starlight", () -> new StarlightItem());
    public static final RegistryObject<Item> HOARFROST_ROSE = REGISTRY.register("hoarfrost_rose", () -> new HoarfrostRoseItem());
    public static final RegistryObject<Item> SYSTEMIC_NEEDLE = REGISTRY.register("systemic_needle", () -> new SystemicNeedleItem());
    public static final RegistryObject<Item> ICE_ROSE_SWORD = REGISTRY.register("ice_rose_sword", () -> new IceRoseSwordItem());
    public static final RegistryObject<Item> HOARFROST_BLADE = REGISTRY.register("hoarfrost_blade", () -> new HoarfrostBladeItem());
    public static final RegistryObject<Item> EVERFLAME_BLADE = REGISTRY.register("everflame_blade", () -> new EverflameBladeItem());
    public static final RegistryObject<Item> CATACLYSMIC_CRYSTAL = REGISTRY.register("cataclysmic_crystal", () -> new CataclysmicCrystalItem());
    public static final RegistryObject<Item> PLASMIC_FORK = REGISTRY.register("plasmic_fork", () -> new PlasmicForkItem());
    public static final RegistryObject<Item> INNKEEPER_STAFF = REGISTRY.register("innkeeper_staff", () -> new InnkeeperStaffItem());
    public static final RegistryObject<Item> CALLIOPE_SCYTHE = REGISTRY.register("calliope_scythe", () -> new CalliopeScytheItem());
    public static final RegistryObject<Item> CORNUCOPIA = REGISTRY.register("cornucopia", () -> new CornucopiaItem());
    public static final RegistryObject<Item> CODEX = REGISTRY.register("codex", () -> new CodexItem());
    public static final RegistryObject<Item> CRYSTAL_CARROT = REGISTRY.register("crystal_carrot", () -> new CrystalCarrotItem());
    public static final RegistryObject<Item> ARTIWAX_FINISH = REGISTRY.register("artiwax_finish", () -> new ArtiwaxFinishItem());
    public static final RegistryObject<Item> UNDYING_WILL = REGISTRY.register("undying_will", () -> new UndyingWillItem());
    /**
     * Each of the four Artifractal tools has its own item class; ARTIFRACTAL_SWORD is declared
     * separately further down, after the sword_of_ entries.
     */
    public static final RegistryObject<Item> ARTIFRACTAL_PICKAXE = REGISTRY.register("artifractal_pickaxe", () -> new ArtifractalPickaxeItem());
    public static final RegistryObject<Item> ARTIFRACTAL_AXE = REGISTRY.register("artifractal_axe", () -> new ArtifractalAxeItem());
    public static final RegistryObject<Item> ARTIFRACTAL_SHOVEL = REGISTRY.register("artifractal_shovel", () -> new ArtifractalShovelItem());
    public static final RegistryObject<Item> ARTIFRACTAL_HOE = REGISTRY.register("artifractal_hoe", () -> new ArtifractalHoeItem());
    public static final RegistryObject<Item> TIME_SWORD = REGISTRY.register("time_sword", () -> new TimeSwordItem());
    /**
     * A field name carries no behaviour; "whatever" is registered exactly like its neighbours.
     */
    public static final RegistryObject<Item> WHATEVER = REGISTRY.register("whatever", () -> new WhateverItem());
    public static final RegistryObject<Item> TANGERINE = REGISTRY.register("tangerine", () -> new TangerineItem());
    /**
     * The path is spelled "cockwork_umbrella". Assets and recipes must match that spelling,
     * because ids are compared as exact strings.
     */
    public static final RegistryObject<Item> COCKWORK_UMBRELLA = REGISTRY.register("cockwork_umbrella", () -> new CockworkUmbrellaItem());
    public static final RegistryObject<Item> STARNIGHT = REGISTRY.register("starnight", () -> new StarnightItem());
    public static final RegistryObject<Item> SWORD_OF_WISDOM = REGISTRY.register("sword_of_wisdom", () -> new SwordOfWisdomItem());
    public static final RegistryObject<Item> SWORD_OF_JUDGMENT = REGISTRY.register("sword_of_judgment", () -> new SwordOfJudgmentItem());
    public static final RegistryObject<Item> SWORD_OF_PRIDE = REGISTRY.register("sword_of_pride", () -> new SwordOfPrideItem());
    public static final RegistryObject<Item> SWORD_OF_GLUTTONY = REGISTRY.register("sword_of_gluttony", () -> new SwordOfGluttonyItem());
    public static final RegistryObject<Item> SWORD_OF_ENVY = REGISTRY.register("sword_of_envy", () -> new SwordOfEnvyItem());
    public static final RegistryObject<Item> ARTIFRACTAL_SWORD = REGISTRY.register("artifractal_sword", () -> new ArtifractalSwordItem());
    /**
     * Second armor set, built from ArtifractalArmorItem's nested classes. Its ids differ from the
     * artifact_armor_ ones only by prefix, which is enough to keep the two sets from clashing.
     */
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_HELMET = REGISTRY.register("artifractal_armor_helmet", () -> new ArtifractalArmorItem.Helmet());
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_CHESTPLATE = REGISTRY.register("artifractal_armor_chestplate", () -> new ArtifractalArmorItem.Chestplate());
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_LEGGINGS = REGISTRY.register("artifractal_armor_leggings", () -> new ArtifractalArmorItem.Leggings());
    public static final RegistryObject<Item> ARTIFRACTAL_ARMOR_BOOTS = REGISTRY.register("artifractal_armor_boots", () -> new ArtifractalArmorItem.Boots());
    /**
     * The Artifiber set follows the same four-piece pattern, so the three sets together register
     * twelve armor items.
     */
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_HELMET = REGISTRY.register("artifiber_armor_helmet", () -> new ArtifiberArmorItem.Helmet());
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_CHESTPLATE = REGISTRY.register("artifiber_armor_chestplate", () -> new ArtifiberArmorItem.Chestplate());
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_LEGGINGS = REGISTRY.register("artifiber_armor_leggings", () -> new ArtifiberArmorItem.Leggings());
    public static final RegistryObject<Item> ARTIFIBER_ARMOR_BOOTS = REGISTRY.register("artifiber_armor_boots", () -> new ArtifiberArmorItem.Boots());
    /**
     * Five crystal entries follow, each with its own path and class. Adding another takes one more
     * line here with a new unique path.
     */
    public static final RegistryObject<Item> IRON_CRYSTAL = REGISTRY.register("iron_crystal", () -> new IronCrystalItem());
    public static final RegistryObject<Item> ZINC_CRYSTAL = REGISTRY.register("zinc_crystal", () -> new ZincCrystalItem());
    public static final RegistryObject<Item> COPPER_CRYSTAL = REGISTRY.register("copper_crystal", () -> new CopperCrystalItem());
    public static final RegistryObject<Item> REDSTONE_CRYSTAL = REGISTRY.register("redstone_crystal", () -> new RedstoneCrystalItem());
    public static final RegistryObject<Item> GOLD_CRYSTAL = REGISTRY.register("gold_crystal", () -> new GoldCrystalItem());
    public static final RegistryObject<Item> CRYSTALLINE_COMPOUND = REGISTRY.register("crystalline_compound", () -> new CrystallineCompoundItem());
    public static final RegistryObject<Item> DEMON_CORE = REGISTRY.register("demon_core", () -> new DemonCoreItem());
    public static final RegistryObject<Item> ANGEL_CORE = REGISTRY.register("angel_core", () -> new AngelCoreItem());
    /**
     * Every supplier calls a no-argument constructor, so this file passes no item properties in;
     * whatever properties an item has come from its own class.
     */
    public static final RegistryObject<Item> SOUL_FRAGMENT = REGISTRY.register("soul_fragment", () -> new SoulFragmentItem());
    public static final RegistryObject<Item> TORTURED_SOUL = REGISTRY.register("tortured_soul", () -> new TorturedSoulItem());
    public static final RegistryObject<Item> HARDENED_WILL = REGISTRY.register("hardened_will", () -> new HardenedWillItem());
    public static final RegistryObject<Item> GUILTY_RING = REGISTRY.register("guilty_ring", () -> new GuiltyRingItem());
    public static final RegistryObject<Item> CRYSTAL_KNOWLEDGE = REGISTRY.register("crystal_knowledge", () -> new CrystalKnowledgeItem());
    /**
     * A new item must be added as another field like this one, initialised when the class loads.
     * Calling REGISTRY.register after the registration event has fired throws.
     */
    public static final RegistryObject<Item> DRAGONS_BREEZE = REGISTRY.register("dragons_breeze", () -> new DragonsBreezeItem());
}
