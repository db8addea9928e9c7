// Stand-in for the Minecraft/Forge host: a hoe (a digger tool).
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        // No tilling here, unlike the real hoe.
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
