// Stand-in for the Minecraft/Forge host: a pickaxe (a digger tool).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
