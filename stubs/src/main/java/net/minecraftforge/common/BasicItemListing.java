// Stand-in for the Minecraft/Forge host: a plain trade (price, optional second price, goods, uses, xp, price multiplier).
package net.minecraftforge.common;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;

public class BasicItemListing implements VillagerTrades.ItemListing {
    protected final ItemStack price;
    protected final ItemStack price2;
    protected final ItemStack forSale;
    protected final int maxTrades;
    protected final int xp;
    protected final float priceMult;

    public BasicItemListing(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this.price = price;
        this.price2 = price2;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
        this.xp = xp;
        this.priceMult = priceMult;
    }

    public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this(price, ItemStack.f_41583_, forSale, maxTrades, xp, priceMult);
    }

    /**
     * Forge's class has no such getters; it turns these fields into a MerchantOffer in getOffer.
     */
    public ItemStack getPrice() {
        return price;
    }

    public ItemStack getPrice2() {
        return price2;
    }

    public ItemStack getForSale() {
        return forSale;
    }

    public int getMaxTrades() {
        return maxTrades;
    }

    public int getXp() {
        return xp;
    }

    public float getPriceMult() {
        return priceMult;
    }
}
