/*
 * StoreServer: a small stand-in for the app store's server, for local runs and tests.
 *
 * It reads a catalogue folder (default: stubs/catalogue next to this file) on every request and
 * answers what the app asks its server (the 服务地址 preference) for:
 *   GET /configs.json (also //configs.json)  the flat catalogue object: 总数, n<k>, i<k>, p<k>,
 *                                            列表公告, 搜索提示, 版本号, 更新内容, api1
 *   GET /api/link?a=<name>                   {"data":{"url":".../files/<name>.apk"}}  (api1, %a = name)
 *   GET /api/shot?a=<name>                   {"data":{"url":".../shots/<name>.png"}}  (p<k>)
 *   GET /files/<name>.apk, /shots/<name>.png the files, with Content-Length
 *   GET /notices.json                        {"内容": notices.txt}
 *   GET /promo.json                          {"内容", "跳转地址"} from promo.properties
 *   GET /                                    200
 * Unknown names and paths get 404. URLs carry the address the request came in on (Host header).
 * The Cookie header is ignored.
 *
 * Catalogue folder layout:
 *   store.properties   列表公告, 搜索提示, 版本号, 更新内容 (UTF-8)
 *   notices.txt        the notice board text
 *   promo.properties   内容, 跳转地址 (UTF-8)
 *   apps/<order>-<name>/info.txt        the description (i<k>)
 *   apps/<order>-<name>/app.apk         the download
 *   apps/<order>-<name>/screenshot.png  optional; without it p<k> is ""
 *
 * Run:   java stubs/StoreServer.java PORT [CATALOGUE_DIR]     (listens on 127.0.0.1:PORT)
 * Tests: StoreServer s = stubs.StoreServer.start(0, dir);  s.port();  s.stop();
 *
 * It is a tiny HTTP/1.1 server of its own (one request per connection), because the JDK's
 * com.sun.net.httpserver cannot route "//configs.json" (it reads "configs.json" there as a host
 * name and finds no context).
 */
package stubs;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

public class StoreServer {
    private static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;

    private final Path dir;
    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "StoreServer");
        t.setDaemon(true);
        return t;
    });

    private StoreServer(ServerSocket socket, Path dir) {
        this.socket = socket;
        this.dir = dir;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) serving the catalogue folder dir. */
    public static StoreServer start(int port, Path dir) throws IOException {
        ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        StoreServer s = new StoreServer(ss, dir.toAbsolutePath());
        Thread t = new Thread(s::acceptLoop, "StoreServer-accept");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/StoreServer.java PORT [CATALOGUE_DIR]");
            System.exit(2);
        }
        Path dir = args.length > 1 ? Paths.get(args[1]) : defaultCatalogue();
        StoreServer s = start(Integer.parseInt(args[0]), dir);
        System.out.println("StoreServer on http://127.0.0.1:" + s.port() + "/ serving " + dir);
        Thread.currentThread().join();
    }

    /** stubs/catalogue next to this source file when run from source, else ./stubs/catalogue. */
    private static Path defaultCatalogue() {
        try {
            Path src = Paths.get(StoreServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path c = src.resolveSibling("catalogue");
            if (Files.isRegularFile(src) && Files.isDirectory(c)) return c;
        } catch (Exception ignored) {
            // no usable code source: fall back to the working directory
        }
        return Paths.get("stubs", "catalogue");
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try { socket.close(); } catch (IOException ignored) { }
        workers.shutdownNow();
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                workers.execute(() -> serve(c));
            } catch (IOException | RejectedExecutionException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    /** One answer: status, content type, body. */
    private record Reply(int status, String type, byte[] body) {
        static Reply json(int status, String json) { return new Reply(status, "application/json; charset=utf-8", json.getBytes(UTF8)); }
        static Reply notFound(String what) { return json(404, "{\"error\":" + q("not found: " + what) + "}"); }
    }

    private void serve(Socket c) {
        try (c) {
            c.setSoTimeout(10_000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) return;
            Map<String, String> headers = new HashMap<>();
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            String[] parts = requestLine.split(" ");
            Reply r;
            if (parts.length < 2) {
                r = Reply.json(400, "{\"error\":\"bad request\"}");
            } else if (!parts[0].equals("GET") && !parts[0].equals("HEAD")) {
                r = Reply.json(405, "{\"error\":\"method not allowed\"}");
            } else {
                String host = headers.getOrDefault("host", "127.0.0.1:" + socket.getLocalPort());
                try {
                    r = answer(parts[1], "http://" + host);
                } catch (IllegalArgumentException e) {
                    r = Reply.json(400, "{\"error\":" + q(String.valueOf(e.getMessage())) + "}");
                } catch (Exception e) {
                    r = Reply.json(500, "{\"error\":" + q(e.toString()) + "}");
                }
            }
            OutputStream out = new BufferedOutputStream(c.getOutputStream());
            String head = "HTTP/1.1 " + r.status + " " + reason(r.status) + "\r\n"
                    + "Content-Type: " + r.type + "\r\n"
                    + "Content-Length: " + r.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!parts[0].equals("HEAD")) out.write(r.body);
            out.flush();
        } catch (IOException ignored) {
            // client went away
        }
    }

    /** A CRLF- or LF-terminated line, read as UTF-8 (so a raw Chinese name in a query still decodes). */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) != '\n'; ) {
            if (ch < 0) return b.size() == 0 ? null : b.toString(UTF8);
            if (ch != '\r') b.write(ch);
            if (b.size() > 16384) throw new IOException("line too long");
        }
        return b.toString(UTF8);
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Error";
        }
    }

    /** Routes one request target; base is "http://<Host>". */
    private Reply answer(String target, String base) throws IOException {
        if (target.startsWith("http://") || target.startsWith("https://")) { // absolute form
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int qm = target.indexOf('?');
        String path = (qm < 0 ? target : target.substring(0, qm)).replaceAll("/{2,}", "/");
        Map<String, String> query = parseQuery(qm < 0 ? "" : target.substring(qm + 1));

        switch (path) {
            case "/": return new Reply(200, "text/plain; charset=utf-8", "StoreServer\n".getBytes(UTF8));
            case "/configs.json": return Reply.json(200, configs(base));
            case "/notices.json": return Reply.json(200, object(Map.of("内容", readText(dir.resolve("notices.txt")))));
            case "/promo.json": {
                Properties p = props(dir.resolve("promo.properties"));
                Map<String, String> m = new LinkedHashMap<>();
                m.put("内容", p.getProperty("内容", ""));
                m.put("跳转地址", p.getProperty("跳转地址", ""));
                return Reply.json(200, object(m));
            }
            case "/api/link": {
                Path app = app(query.get("a"));
                if (app == null) return Reply.notFound("app " + query.getOrDefault("a", "(no a= parameter)"));
                return Reply.json(200, dataUrl(base + "/files/" + enc(query.get("a")) + ".apk"));
            }
            case "/api/shot": {
                Path app = app(query.get("a"));
                if (app == null || !Files.isRegularFile(app.resolve("screenshot.png"))) return Reply.notFound("screenshot of " + query.get("a"));
                return Reply.json(200, dataUrl(base + "/shots/" + enc(query.get("a")) + ".png"));
            }
            default:
        }
        if (path.startsWith("/files/") && path.endsWith(".apk")) {
            return file(path.substring(7, path.length() - 4), "app.apk", "application/vnd.android.package-archive");
        }
        if (path.startsWith("/shots/") && path.endsWith(".png")) {
            return file(path.substring(7, path.length() - 4), "screenshot.png", "image/png");
        }
        return Reply.notFound(path);
    }

    private Reply file(String rawName, String fileName, String type) throws IOException {
        String name = URLDecoder.decode(rawName.replace("+", "%2B"), UTF8);
        Path app = app(name);
        if (app == null || !Files.isRegularFile(app.resolve(fileName))) return Reply.notFound(fileName + " of " + name);
        return new Reply(200, type, Files.readAllBytes(app.resolve(fileName)));
    }

    // ---- catalogue ----

    /** The app folders in catalogue order (apps/<order>-<name>). */
    private List<Path> apps() throws IOException {
        Path appsDir = dir.resolve("apps");
        if (!Files.isDirectory(appsDir)) return List.of();
        try (Stream<Path> s = Files.list(appsDir)) {
            return s.filter(Files::isDirectory)
                    .sorted(Comparator.comparingLong(StoreServer::order).thenComparing(StoreServer::appName))
                    .collect(Collectors.toList());
        }
    }

    private static long order(Path appDir) {
        String f = appDir.getFileName().toString();
        int dash = f.indexOf('-');
        try { return dash < 0 ? Long.MAX_VALUE : Long.parseLong(f.substring(0, dash)); }
        catch (NumberFormatException e) { return Long.MAX_VALUE; }
    }

    private static String appName(Path appDir) {
        String f = appDir.getFileName().toString();
        int dash = f.indexOf('-');
        return dash >= 0 && order(appDir) != Long.MAX_VALUE ? f.substring(dash + 1) : f;
    }

    private Path app(String name) throws IOException {
        if (name == null) return null;
        for (Path a : apps()) if (appName(a).equals(name)) return a;
        return null;
    }

    private String configs(String base) throws IOException {
        List<Path> apps = apps();
        Properties store = props(dir.resolve("store.properties"));
        Map<String, String> m = new LinkedHashMap<>();
        m.put("总数", String.valueOf(apps.size()));
        for (String k : new String[] {"版本号", "更新内容", "列表公告", "搜索提示"}) m.put(k, store.getProperty(k, ""));
        m.put("api1", base + "/api/link?a=%a");
        for (int k = 0; k < apps.size(); k++) {
            Path a = apps.get(k);
            String name = appName(a);
            m.put("n" + k, name);
            m.put("i" + k, readText(a.resolve("info.txt")));
            m.put("p" + k, Files.isRegularFile(a.resolve("screenshot.png")) ? base + "/api/shot?a=" + enc(name) : "");
        }
        return object(m);
    }

    private static String readText(Path p) throws IOException {
        return Files.isRegularFile(p) ? Files.readString(p, UTF8).strip() : "";
    }

    private static Properties props(Path p) throws IOException {
        Properties props = new Properties();
        if (Files.isRegularFile(p)) try (Reader r = Files.newBufferedReader(p, UTF8)) { props.load(r); }
        return props;
    }

    // ---- URL and JSON helpers ----

    private static String enc(String s) {
        return URLEncoder.encode(s, UTF8).replace("+", "%20");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, UTF8), URLDecoder.decode(v, UTF8));
        }
        return m;
    }

    private static String dataUrl(String url) {
        return "{\"data\":{\"url\":" + q(url) + "}}";
    }

    private static String object(Map<String, String> m) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append('\n').append(q(e.getKey())).append(':').append(q(e.getValue()));
        }
        return sb.append("\n}").toString();
    }

    /** A JSON string literal. */
    static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
}
