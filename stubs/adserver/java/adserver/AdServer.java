// Stand-in for the ad server (an ad service, not rebuilt here), JDK only. Start it alone with
//   java stubs/adserver/java/adserver/AdServer.java PORT DATA_DIR
// or in-process with new AdServer(port, dataDir). The SDK's URLs (http://api.example/...) reach it
// through the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=PORT.
// POST /app and /bannerApp carry the form field "data", the signed params; a wrong "sign" gets 403.
// /bannerApp answers {"images": banner.<position_key>} from DATA_DIR/ads.properties ([] when there is none),
// /app answers event.<event> (404 when there is none); any other GET answers the file of that name
// from DATA_DIR (404 when missing).
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class AdServer {

    private final HttpServer server;
    private final Path dataDir;
    private final AtomicInteger requests = new AtomicInteger();

    public AdServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** How many requests have come in, answered or not. */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        try {
            if ("POST".equals(exchange.getRequestMethod()) && ("/app".equals(path) || "/bannerApp".equals(path))) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String signed = formParams(body).get("data");
                int at = signed == null ? -1 : signed.lastIndexOf("&sign=");
                if (at < 0 || !md5Hex(signed.substring(0, at)).equals(signed.substring(at + 6))) {
                    send(exchange, 403, "text/plain", "bad sign".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, String> params = formParams(signed.substring(0, at));
                Properties ads = loadAds();
                if ("/bannerApp".equals(path)) {
                    String images = ads.getProperty("banner." + params.get("position_key"), "[]");
                    send(exchange, 200, "application/json", ("{\"images\": " + images + "}").getBytes(StandardCharsets.UTF_8));
                } else {
                    String config = ads.getProperty("event." + params.get("event"));
                    if (config == null) {
                        send(exchange, 404, "text/plain", "no such event".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(exchange, 200, "application/json", config.getBytes(StandardCharsets.UTF_8));
                    }
                }
            } else if ("GET".equals(exchange.getRequestMethod())) {
                Path file = dataDir.resolve(path.substring(1));
                if (Files.isRegularFile(file)) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private Properties loadAds() throws IOException {
        Properties ads = new Properties();
        Path file = dataDir.resolve("ads.properties");
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                ads.load(reader);
            }
        }
        return ads;
    }

    private static Map<String, String> formParams(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        System.out.println("AdServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java AdServer.java PORT DATA_DIR");
            System.exit(2);
        }
        AdServer adServer = new AdServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("AdServer: listening on 127.0.0.1:" + adServer.port() + ", data in " + args[1]);
    }
}
