package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the servers the app talks to (not part of the app): one small HTTP server on this
 * machine (127.0.0.1, {@link #PORT}) that the app's base-URL settings point at. Each API registers
 * its routes under a path prefix; they answer from the data files in stubs/data and keep what is
 * posted to them in memory. The launcher and the tests start it; {@link #start()} is idempotent.
 */
public final class LocalServer {
    public static final int PORT = 8089;

    private static HttpServer server;
    /**
     * The system property (shared by the class loaders of this process) that holds the stop of
     * the server: a Runnable of the class loader that last started it (the launcher's or a
     * Robolectric sandbox's, each with its own routes and state), which stops it whichever loader
     * asks. A start from another loader takes the port over, so the server answers with the state
     * that the caller's loader sees.
     */
    private static final String STOP = "stubs.LocalServer.stop";

    private LocalServer() {}

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        stop(); // another class loader's server, if one runs
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (java.net.BindException e) {
            throw new IllegalStateException("port " + PORT + " is held by another process", e);
        } catch (IOException e) {
            throw new IllegalStateException("local server can't listen on " + PORT, e);
        }
        server.start();
        System.getProperties().put(STOP, (Runnable) LocalServer::halt);
        ContentApi.register();
        SportsApi.register();
        PortalSite.register();
        MdmBackend.register();
    }

    private static synchronized void halt() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Stops the server, whichever class loader started it (to see the app's error paths);
     * {@link #start()} starts it again.
     */
    public static synchronized void stop() {
        Object stop = System.getProperties().get(STOP);
        if (stop != null) {
            ((Runnable) stop).run();
        }
    }

    /** Adds the handler for every path under [prefix]. */
    public static synchronized void route(String prefix, HttpHandler handler) {
        start();
        server.createContext(prefix, handler);
    }

    /** The text of a data file under stubs/data (the working directory is the project's root). */
    public static String data(String name) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs", "data", name)), StandardCharsets.UTF_8);
    }

    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** The parameters of a query string or form body (names with every value, decoded). */
    public static java.util.Map<String, java.util.List<String>> params(String raw) {
        java.util.Map<String, java.util.List<String>> params = new java.util.LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new java.util.ArrayList<>()).add(value);
        }
        return params;
    }

    /** The first value of [name] in [params], or [fallback]. */
    public static String param(java.util.Map<String, java.util.List<String>> params, String name, String fallback) {
        java.util.List<String> values = params.get(name);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    /** [path] made absolute on this server when it starts with "/" (the data files' image paths). */
    public static String url(String path) {
        return path != null && path.startsWith("/") ? "http://localhost:" + PORT + path : path;
    }

    public static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
