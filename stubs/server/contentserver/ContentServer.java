// Stands in for the app's content server: a small local replacement that answers every call
// the app makes (config, last update, home feeds, categories, month view, year-keyed datasets,
// palan feeds, articles, sunrise, images, palan videos, registration and error POSTs) on
// 127.0.0.1 only.
// Answers are computed per request in Feeds; words come from data/calendar-data.txt.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ContentServer {

    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Feeds feeds;
    private final List<String> requests = new ArrayList<>();
    private final List<String> posts = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private ContentServer(HttpServer http, ExecutorService pool, Feeds feeds) {
        this.http = http;
        this.pool = pool;
        this.feeds = feeds;
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port); stop() ends it. */
    public static ContentServer start(int port) {
        HttpServer http = null;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            Path data = Path.of(System.getProperty("contentserver.data", "stubs/server/data/calendar-data.txt"));
            Feeds feeds = new Feeds(data, base);
            // Volley, Picasso and Glide fetch in parallel, so requests are served on a pool.
            ExecutorService pool = Executors.newCachedThreadPool();
            ContentServer server = new ContentServer(http, pool, feeds);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            if (http != null) {
                http.stop(0);
            }
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The URL of the config JSON (E1), for SplashActivity.BASE_URL. */
    public String configUrl() {
        return baseUrl() + "/calendar_api.json";
    }

    /** "METHOD /path?query" of every request, in the order received. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** "/path body" of every POST, in the order received. */
    public List<String> posts() {
        synchronized (posts) {
            return new ArrayList<>(posts);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.configUrl());
        // Serve until the process is killed.
        Thread.currentThread().join();
    }

    // -------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath();
            String rawQuery = uri.getRawQuery();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + utf8(rawQuery)));
            }
            if (exchange.getRequestMethod().equalsIgnoreCase("POST")) {
                // Registration and error report: keep what came (the app sends the form
                // unencoded UTF-8) and answer 200; the app ignores the body.
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (posts) {
                    posts.add(path + " " + body);
                }
                send(exchange, 200, JSON_TYPE, Json.write(Json.obj("status", "ok")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", images.computeIfAbsent(path, ContentServer::png));
                return;
            }
            if (path.startsWith("/video/") && path.endsWith(".mp4")) {
                send(exchange, 200, "video/mp4", mp4());
                return;
            }
            if (path.startsWith("/page/")) {
                String html = feeds.page(path.substring("/page/".length()));
                if (html != null) {
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            Object answer = answer(path.split("/"), query(rawQuery));
            if (answer == null) {
                send(exchange, 404, JSON_TYPE, Json.write(Json.obj("error", "not found", "path", path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, JSON_TYPE, Json.write(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // A malformed number in the path or query: answer 400 instead of dropping the connection.
            send(exchange, 400, JSON_TYPE, Json.write(Json.obj("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Routes "/a/b/c" (parts[0] is empty) to the feed that answers it; null when unknown. */
    private Object answer(String[] parts, Map<String, String> query) {
        String first = parts.length > 1 ? parts[1] : "";
        int count = parts.length - 1;
        LocalDate today = LocalDate.now();
        switch (first) {
            case "calendar_api.json":
                return feeds.config();
            case "lastupdate":
                return feeds.lastUpdate();
            case "home":
                // Built by the app as HOMEFEED_URL?Month=M&Year=YYYY.
                return feeds.home(number(query.get("Year"), today.getYear()), number(query.get("Month"), today.getMonthValue()));
            case "categories":
                return feeds.categories();
            case "monthview":
                return feeds.monthView(number(query.get("year"), Feeds.fromYear()));
            case "festival":
                return feeds.yearKeyed("7", year(query));
            case "holidays":
                return feeds.yearKeyed("12", year(query));
            case "fasting":
                return feeds.yearKeyed("13", year(query));
            case "ashtami":
                return feeds.yearKeyed("6", year(query));
            case "vasthu":
                return feeds.yearKeyed("101", year(query));
            case "subam":
                // The year is in the path; the filter's own "year" is always 2017 in the app.
                return count == 2 ? feeds.subam(Integer.parseInt(parts[2]), query.get("rasi"), query.get("star"),
                        query.get("cat"), query.containsKey("month") ? Integer.valueOf(query.get("month")) : null) : null;
            case "gowri":
                return feeds.hourTable("5");
            case "grahaoorai":
                return feeds.hourTable("4");
            case "raasi":
                return count == 2 ? feeds.raasi(parts[2]) : null;
            case "palan":
                if (count == 3 && parts[2].equals("more")) {
                    return feeds.palan(parts[3], true);
                }
                return count == 2 && parts[2].matches("\\d+") ? feeds.palan(parts[2], false) : null;
            case "birth":
                return count == 2 ? feeds.birthday(parts[2]) : null;
            case "special":
                return count == 4 ? feeds.special(LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]))) : null;
            case "more":
                return count == 2 ? feeds.more(parts[2]) : null;
            case "sun":
                if (count == 3) {
                    return feeds.sunMonth(Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
                }
                return count == 1 ? feeds.sun() : null;
            default:
                return null;
        }
    }

    private static Integer year(Map<String, String> query) {
        return query.containsKey("year") ? Integer.valueOf(query.get("year")) : null;
    }

    private static int number(String value, int fallback) {
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
    }

    /**
     * The server reads the request line byte by byte as ISO-8859-1, while the app puts raw UTF-8
     * Tamil names into some queries: turn the bytes back into UTF-8 text.
     */
    private static String utf8(String raw) {
        return new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : utf8(rawQuery).split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // Not percent-encoded after all (a stray %): keep the text as sent.
            }
            map.put(key, value);
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        // No Cache-Control header: the app reads Volley's cache as its offline store.
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small PNG of one solid, light colour (chosen by the path, so icons differ). */
    private static byte[] png(String path) {
        int[] colours = {0xFFE0B2, 0xC8E6C9, 0xBBDEFB, 0xF8BBD0, 0xFFF9C4, 0xD1C4E9};
        // The splash picture lies under the splash's white percentage text, so it is dark.
        int rgb = path.equals("/img/splash.png") ? 0x2E7D32 : colours[Math.floorMod(path.hashCode(), colours.length)];
        int size = 64;
        // Written by hand (java.util.zip only) so no AWT is loaded into a test JVM.
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);                            // filter: none
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2);
        chunk(out, "IHDR", header.array());             // 8-bit RGB, no interlace
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(packed)) {
            pixels.writeTo(zip);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * A palan video: an MP4 of one minute with no tracks (no host here decodes a picture), just
     * the file type and the movie header a player reads first.
     */
    private static byte[] mp4() {
        ByteBuffer mvhd = ByteBuffer.allocate(108).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).putInt(0).putInt(0)          // version, flags, creation and change times
                .putInt(1000).putInt(60000)             // a thousand units a second, 60 s
                .putInt(0x00010000).putShort((short) 0x0100).put(new byte[10])
                .putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0)
                .putInt(0).putInt(0).putInt(0x40000000)  // the identity matrix
                .put(new byte[24]).putInt(1);           // next track id
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII))
                .putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII)).array());
        out.writeBytes(ByteBuffer.allocate(8).putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).array());
        out.writeBytes(mvhd.array());
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
