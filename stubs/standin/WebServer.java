package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's web servers (its `.example` hosts), which cannot be had here: one HTTP
 * server on 127.0.0.1:80, where the JVM hosts file stubs/hosts points those names. It serves the
 * game icons under the image base URL from the placeholder PNGs it holds in stubs/standin/icons,
 * and logs the stats ping. It keeps the path of every request it was sent.
 *
 * Start (from the project folder): mvn -q compile exec:java -Dexec.mainClass=standin.WebServer
 */
public final class WebServer {
    public static final int PORT = 80;
    private static final Path ICONS = Paths.get("stubs", "standin", "icons");
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public WebServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new WebServer();
        System.out.println("Stand-in web server on 127.0.0.1:" + PORT);
    }

    public void close() {
        server.stop(0);
    }

    /** The path and query of each request so far, in order. */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestURI().toString());
        if (path.equals("/gen_pgv_stat.fcg")) {
            System.out.println("stats ping: " + exchange.getRequestURI().getQuery());
            reply(exchange, 200, "text/plain", new byte[0]);
        } else if (path.startsWith("/icons/") && Files.isRegularFile(ICONS.resolve(path.substring("/icons/".length())))) {
            reply(exchange, 200, "image/png", Files.readAllBytes(ICONS.resolve(path.substring("/icons/".length()))));
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
