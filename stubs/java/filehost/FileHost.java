// Stand-in for two outside servers that are not reachable here, the tafseer zip host and the
// recitation host: each serves files beside this one over HTTP on 127.0.0.1 and answers 404 for
// any other path. Runs and tests start one and point the app's matching base URL at it.
package filehost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.UnaryOperator;

public final class FileHost {
    private final HttpServer server;

    private FileHost(HttpServer server) {
        this.server = server;
    }

    /** The tafseer zip host: serves tafseer<id>.zip, each holding tafaseer/tafseer<id>.sqlite. */
    public static FileHost tafseer() throws IOException {
        return start("tafseer\\d+\\.zip", name -> name, "application/zip");
    }

    /** The recitation host: serves a short spoken placeholder, recitation.ogg, as any <reader>/<sura>.ogg. */
    public static FileHost recitations() throws IOException {
        return start("[\\w-]+/\\d{3}\\.ogg", name -> "recitation.ogg", "audio/ogg");
    }

    /** Starts a host on a free port of 127.0.0.1 that serves file(path) for each path matching pathPattern. */
    private static FileHost start(String pathPattern, UnaryOperator<String> file, String contentType) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = null;
            if (name.matches(pathPattern)) {
                try (InputStream in = FileHost.class.getResourceAsStream(file.apply(name))) {
                    body = in == null ? null : in.readAllBytes();
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", contentType);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new FileHost(server);
    }

    /** The base URL to set as the app's tafseer or recitation base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
