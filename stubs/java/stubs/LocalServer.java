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

    private LocalServer() {}

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("local server can't listen on " + PORT, e);
        }
        server.start();
        MdmBackend.register();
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

    public static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
