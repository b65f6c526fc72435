// Stand-in for the app's outside hosts (s1.downloads.example, api.openweathermap.org), which can't
// be reached here: a small HTTP server on 127.0.0.1 that the JVM's http.proxyHost and
// http.proxyPort point at, so the app's URLs stay as they are. It serves the files of
// stubs/downloads by URL path, the weather service's /data/2.5/ through WeatherHandler, and 404 for
// any other path.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class StandInServer {
    public static final File DOWNLOADS = new File("stubs/downloads");
    private final HttpServer server;
    private final String previousHost = System.getProperty("http.proxyHost");
    private final String previousPort = System.getProperty("http.proxyPort");

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(DOWNLOADS, exchange.getRequestURI().getPath());
                if (file.isFile())
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                else
                    send(exchange, 404, "not found".getBytes("UTF-8"));
            }
        });
        server.createContext("/data/2.5/", new WeatherHandler());
        server.start();
    }

    /**
     * Starts a server and points the JVM's HTTP proxy setting at it.
     */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.server.getAddress().getPort()));
        return standIn;
    }

    /**
     * Stops the server and gives the proxy setting back what it was.
     */
    public void stop() {
        restore("http.proxyHost", previousHost);
        restore("http.proxyPort", previousPort);
        server.stop(0);
    }

    private static void restore(String key, String value) {
        if (value == null)
            System.clearProperty(key);
        else
            System.setProperty(key, value);
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
