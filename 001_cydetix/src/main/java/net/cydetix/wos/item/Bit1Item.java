/*
 * Turns one of this item into experience priced by the live BTCUSDT ticker from Binance's public
 * API. On use it fetches the price, gives m_6756_ ten times that value, fetches again to show a
 * message, and takes one item unless the player's f_35937_ flag is set. Any failed fetch falls
 * back to 40000.
 */
package net.cydetix.wos.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.cydetix.wos.init.WosModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class Bit1Item extends Item {
	public Bit1Item() {
		super(new Item.Properties().m_41491_(WosModTabs.TAB_WOS_TAB).m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
	}

	/**
	 * Runs synchronously on the caller's thread; it returns the "price" field parsed as a double,
	 * or 40000 on a non-200 status or any exception, such as a network error, a missing field or
	 * an unparsable number.
	 */
	private double getBitcoinPrice() {
		try {
			URL url = new URL("https://api.binance.com/api/v3/ticker/price?symbol=BTCUSDT");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");

			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) { // success
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line;
				StringBuffer respRaw = new StringBuffer();

				while ((line = in.readLine()) != null) {
					respRaw.append(line);
				}
				in.close();
				conn.disconnect();

				JsonParser parser = new JsonParser();
				// The body is read line by line into one string and must be a JSON object whose
				// "price" is a string, which is then parsed as a double.
				JsonObject resp = parser.parse(respRaw.toString()).getAsJsonObject();

				String priceStr = resp.get("price").getAsString();
				double price = Double.parseDouble(priceStr);

				return price;
			}

			System.out.println("getBitcoinPrice() got " + conn.getResponseCode() + " response code :(");
			return 40000;

		} catch (Exception e) {
			System.out.println("getBitcoinPrice() blew up:");
			e.printStackTrace();
			return 40000;
		}
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player playerIn, InteractionHand hand) {
		ItemStack itemstack = playerIn.m_21120_(hand);
		// The int cast truncates: a price of 30000.25 gives 300002.5 and then 300002, and the
		// 40000 fallback gives 400000; any price above about 214 million clamps to
		// Integer.MAX_VALUE.
		int xp = (int) (getBitcoinPrice() * 10d);
		playerIn.m_6756_(xp);

		// This is a second network request, so the displayed price can differ from the one used
		// for the experience above, and each use blocks twice.
		playerIn.m_5661_(Component.m_237113_("1 BTC redeemed for " + getBitcoinPrice() + "€"), true);

		// Players with f_35937_ set keep the item; everyone else loses one per use.
		if (!playerIn.m_150110_().f_35937_)
			itemstack.m_41774_(1);

		return InteractionResultHolder.m_19090_(itemstack);
	}
}
