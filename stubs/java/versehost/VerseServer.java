// Stand-in for the verse-of-the-day API server (not reachable here): a small local HTTP server that
// answers GET <base>/verses/random with {"verse": {...}}, a random verse of verses.jsonl (one verse
// per line, in the shape the dashboard parses). Tests start it on 127.0.0.1 and point the
// "verse_api_base_url" setting at baseUrl(); a run can start it with `java versehost.VerseServer [port]`.
package versehost;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class VerseServer {
    private final HttpServer server;
    private final List<String> verses = new ArrayList<>();
    private final Random random = new Random();

    private VerseServer(int port) throws IOException {
        try (InputStream in = VerseServer.class.getResourceAsStream("verses.jsonl");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    verses.add(line.trim());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/verses/random", exchange -> {
            byte[] body;
            synchronized (random) {
                body = ("{\"verse\":" + verses.get(random.nextInt(verses.size())) + "}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static VerseServer start(int port) throws IOException {
        return new VerseServer(port);
    }

    /** The base URL to put in the "verse_api_base_url" setting, ending in "/". */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        VerseServer verseServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Verse API stand-in at " + verseServer.baseUrl());
    }
}
