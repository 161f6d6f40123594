// Stand-in for the tafseer zip host (an outside server, not reachable here): serves the zips beside
// this file (tafseer<id>.zip, each holding tafaseer/tafseer<id>.sqlite) over HTTP on 127.0.0.1, and
// answers 404 for any other path. Runs and tests start it and point the app's tafseer base URL at it.
package tafseerhost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class TafseerHost {
    private final HttpServer server;

    private TafseerHost(HttpServer server) {
        this.server = server;
    }

    /** Starts the host on a free port of 127.0.0.1. */
    public static TafseerHost start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = null;
            if (name.matches("tafseer\\d+\\.zip")) {
                try (InputStream in = TafseerHost.class.getResourceAsStream(name)) {
                    body = in == null ? null : in.readAllBytes();
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new TafseerHost(server);
    }

    /** The base URL to set as the app's tafseer base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
