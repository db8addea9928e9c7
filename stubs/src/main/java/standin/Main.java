// Stand-in host: the start command; runs a loopback price server, boots the mod and prints what it registered.
package standin;

public final class Main {
    public static final String DEFAULT_PRICE = "30000.00000000";

    private Main() {
    }

    public static void main(String[] args) {
        String price = args.length > 0 ? args[0] : DEFAULT_PRICE;
        PriceServer priceServer = PriceServer.start(price);
        try {
            if (System.getProperty("wos.price.url") == null) {
                System.setProperty("wos.price.url", priceServer.url());
            }
            System.out.println("[host] price server " + priceServer.url() + " (price " + price + ")");
            System.out.println("[host] wos.price.url = " + System.getProperty("wos.price.url"));
            Loader.boot();
        } finally {
            priceServer.stop();
        }
        System.exit(0);
    }
}
