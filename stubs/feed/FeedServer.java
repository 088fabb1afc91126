// Stand-in for the app-list feed server that Vehicle_SkipActivity asks (DATA_URL1..4): a small
// HTTP server on localhost:8907 that answers /apps1.json .. /apps4.json, POST included, with the
// lists in this folder, and serves the placeholder images those lists name.
// Start it by hand from the project's root with: java stubs/feed/FeedServer.java
package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {
    public static final int PORT = 8907;

    /** Serves each file of the folder under its own name, whatever the request's method. */
    public static HttpServer start(final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring(1));
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type",
                        file.getName().endsWith(".json") ? "application/json" : "image/png");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/feed"));
        System.out.println("Feed stand-in serving on http://localhost:" + PORT + "/");
    }
}
