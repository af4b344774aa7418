// Stand-in for the portal servers the app calls: one loopback HTTP server over the seed data.
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the portal servers the app calls (every host of the code is mapped to this one
 * loopback server by the app's `server` setting). JDK HttpServer + Gson, data from a seed file,
 * changes kept in memory. Paths match case-insensitively; the query string takes no part in routing.
 * Add endpoints with {@link #on}: a handler gets the form and query parameters and returns an object
 * (sent as JSON), a {@link Text} (HTML or plain text) or null (404). Areas register themselves in
 * {@link #start}, one class each (NewsApi, AccountApi, ...), each with its own section of the seed.
 */
public class PortalServer {

    /** One endpoint: request parameters in, reply out. */
    public interface Handler {
        Object handle(Map<String, String> params) throws Exception;
    }

    /** A reply that is not JSON. */
    public record Text(int status, String contentType, String body) {
        public static Text html(String body) { return new Text(200, "text/html; charset=utf-8", body); }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private HttpServer server;

    public static PortalServer start(int port, String seedPath) throws IOException {
        PortalServer s = new PortalServer();
        Seed data = Seed.load(seedPath);
        NewsApi.register(s, data);
        AccountApi.register(s, data);
        UpgradeApi.register(s, data);
        QueryApi.register(s, data);
        DeclarationApi.register(s, data);
        PaymentApi.register(s, data);
        StatisticsApi.register(s, data);
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8893;
        PortalServer s = start(port, args.length > 1 ? args[1] : "stubs/portal/seed.json");
        System.out.println("Portal stand-in on http://127.0.0.1:" + s.port());
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** Adds an endpoint and returns the one it replaces; a path ending in "/*" matches every path below it, the rest in param "*". */
    public Handler on(String path, Handler handler) { return routes.put(path.toLowerCase(Locale.ROOT), handler); }

    /** Shares an area's state with other areas (e.g. AccountApi for token checks). */
    public <T> void put(Class<T> type, T service) { services.put(type, service); }

    public <T> T get(Class<T> type) { return type.cast(services.get(type)); }

    /** {Result:"success", Message:"", key1: value1, ...} */
    public static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> m = reply("success", "");
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** {Result:"fail", Message: message} */
    public static Map<String, Object> fail(String message) { return reply("fail", message); }

    private static Map<String, Object> reply(String result, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", result);
        m.put("Message", message);
        return m;
    }

    private Handler route(String path, Map<String, String> params) {
        String key = path.toLowerCase(Locale.ROOT);
        Handler h = routes.get(key);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String prefix = e.getKey();
            if (prefix.endsWith("/*") && key.startsWith(prefix.substring(0, prefix.length() - 1))) {
                params.put("*", path.substring(prefix.length() - 1));
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            String path = ex.getRequestURI().getPath();
            Object reply;
            synchronized (this) {
                Handler h = route(path, params);
                if (h == null) System.err.println("portal: no endpoint for " + path);
                reply = h == null ? null : h.handle(params);
            }
            if (reply == null) reply = new Text(404, "text/plain; charset=utf-8", "Not Found");
            if (reply instanceof Text t) send(ex, t.status(), t.contentType(), t.body());
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
