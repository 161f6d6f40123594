// Stand-in for the recitation host (an outside server, not reachable here): serves a short spoken
// placeholder (recitation.ogg beside this file) for any reader folder and sura file
// (<reader>/<sura>.ogg) over HTTP on 127.0.0.1, and answers 404 for any other path. Runs and tests
// start it and point the app's recitation base URL at it.
package recitationhost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class RecitationHost {
    private final HttpServer server;

    private RecitationHost(HttpServer server) {
        this.server = server;
    }

    /** Starts the host on a free port of 127.0.0.1. */
    public static RecitationHost start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = null;
            if (exchange.getRequestURI().getPath().matches("/[\\w-]+/\\d{3}\\.ogg")) {
                try (InputStream in = RecitationHost.class.getResourceAsStream("recitation.ogg")) {
                    body = in.readAllBytes();
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "audio/ogg");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new RecitationHost(server);
    }

    /** The base URL to set as the app's recitation base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
