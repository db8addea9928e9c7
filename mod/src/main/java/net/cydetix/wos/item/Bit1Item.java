/*
 * Builds a coin item whose value is a live price fetched over HTTP when the constructor runs.
 * getBitcoinPrice reads the endpoint from the wos.price.url system property, or a built-in
 * default, then parses the price field of the JSON reply and rounds it to an int.
 */
package net.cydetix.wos.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.cydetix.wos.AbstractCoin;

public class Bit1Item extends AbstractCoin {
    public Bit1Item() {
        // The network call runs inside the constructor and blocks until it answers or fails.
        super(getBitcoinPrice());
    }

    private static int getBitcoinPrice() {

        try {
            URL url = new URL(System.getProperty("wos.price.url", "https://api.binance.com/api/v3/ticker/price?symbol=BTCUSDT"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod("GET");

            // Any status other than 200, or any exception while connecting or parsing, yields the
            // fallback 40_000.
            if (conn.getResponseCode() == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                StringBuilder respRaw = new StringBuilder();
                while ((line = in.readLine()) != null)
                    respRaw.append(line);
                in.close();
                conn.disconnect();

                JsonObject resp = new JsonParser().parse(respRaw.toString()).getAsJsonObject();
                String priceStr = resp.get("price").getAsString();
                double price = Double.parseDouble(priceStr);
                // Rounding example: a price string of 43210.6 becomes 43211.
                return (int)Math.round(price);

            } else {
                System.out.println("getBitcoinPrice() got " + conn.getResponseCode() + " response code :(");
                return 40_000;
            }

        } catch (Exception e) {
            System.out.println("getBitcoinPrice() blew up:");
            e.printStackTrace();
            return 40_000;
        }
    }
}
