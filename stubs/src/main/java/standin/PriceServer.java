// Stand-in host: a loopback price server answering GET /api/v3/ticker/price?symbol=BTCUSDT like the public ticker.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Every valid request gets the one fixed price passed to start, unlike a live ticker, whose price
 * moves. Only the exact query symbol=BTCUSDT is accepted, and setStatus can make valid requests
 * fail with a chosen code.
 */
public final class PriceServer {
    public static final String PATH = "/api/v3/ticker/price";
    public static final String SYMBOL = "BTCUSDT";

    private final HttpServer server;
    private final String price;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile int status = 200;

    private PriceServer(HttpServer server, String price) {
        this.server = server;
        this.price = price;
    }

    // Starts on 127.0.0.1 at an ephemeral port, answering with this price (e.g. "43210.57000000").
    public static PriceServer start(String price) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            PriceServer ps = new PriceServer(http, price);
            http.createContext("/", ps::handle);
            http.start();
            return ps;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the price server", e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            int code;
            String body;
            if (!"GET".equals(exchange.getRequestMethod()) || !PATH.equals(path)) {
                code = 404;
                body = "{\"code\":-1,\"msg\":\"Not found.\"}";
            } else if (query == null || !("symbol=" + SYMBOL).equals(query)) {
                code = 400;
                body = "{\"code\":-1121,\"msg\":\"Invalid symbol.\"}";
            } else if (status != 200) {
                code = status;
                body = "{\"code\":-1,\"msg\":\"Stand-in error " + status + ".\"}";
            } else {
                code = 200;
                body = "{\"symbol\":\"" + SYMBOL + "\",\"price\":\"" + price + "\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + PATH + "?symbol=" + SYMBOL;
    }

    // The status answered to a valid request (200 by default; anything else answers that code with an error body).
    public void setStatus(int status) {
        this.status = status;
    }

    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }
}
