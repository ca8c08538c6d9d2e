// Stand-in for the app's backend, for tests and the local launcher: a small in-process HTTP server
// (JDK HttpServer + Gson) serving config, uploads, AI tasks, templates, reports, auth and user routes.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    record Blob(byte[] bytes, String type) {}
    record Res(int code, byte[] body, String type) {}

    /** Ends a request with an HTTP error whose body is {"message": ...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A parsed request: method, decoded path segments, query and raw body. */
    record Req(String method, List<String> path, Map<String, String> query, Headers headers, byte[] raw) {
        /** Methods are "|"-separated; "*" matches one segment, a trailing "**" one or more. */
        boolean is(String methods, String pattern) {
            if (!Arrays.asList(methods.split("\\|")).contains(method)) return false;
            String[] p = pattern.split("/");
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("**")) return path.size() > i;
                if (i >= path.size() || !(p[i].equals("*") || p[i].equals(path.get(i)))) return false;
            }
            return path.size() == p.length;
        }
        String seg(int i) { return path.get(i); }
        String rest(int from) { return String.join("/", path.subList(from, path.size())); }
        JsonObject json() {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            try { return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject(); }
            catch (RuntimeException e) { throw new Fail(400, "Body is not a JSON object"); }
        }
        /** The JSON body plus query parameters (the body wins). */
        JsonObject params() {
            JsonObject o = json();
            query.forEach((k, v) -> { if (!o.has(k)) o.addProperty(k, v); });
            return o;
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final JsonObject config;
    private final Map<String, JsonElement> configOverrides = new ConcurrentHashMap<>();
    private final JsonArray categories, templates;
    private final Map<String, Blob> files = new ConcurrentHashMap<>();
    private final Set<String> pendingUploads = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> reports = new CopyOnWriteArrayList<>(), flags = new CopyOnWriteArrayList<>();
    private final Jobs jobs = new Jobs(this);
    private final Auth auth = new Auth(this);

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // baseUrl uses the port actually bound, so start(0) takes a free port and the URLs in the
        // data files still point at it.
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        config = readData("config.json").getAsJsonObject();
        JsonObject t = readData("templates.json").getAsJsonObject();
        categories = t.getAsJsonArray("categories");
        templates = t.getAsJsonArray("templates");
        // The same values also under the names the app's CategoryDto / TemplateDto read.
        for (JsonElement e : categories) {
            e.getAsJsonObject().add("categoryId", e.getAsJsonObject().get("id"));
            e.getAsJsonObject().add("displayName", e.getAsJsonObject().get("name"));
        }
        for (JsonElement e : templates) {
            e.getAsJsonObject().add("displayName", e.getAsJsonObject().get("title"));
            e.getAsJsonObject().add("previewUrl", e.getAsJsonObject().get("imageUrl"));
        }
        pool = Executors.newFixedThreadPool(8, r -> { Thread th = new Thread(r, "backend-stub"); th.setDaemon(true); return th; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return baseUrl; }
    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Overrides a top-level key of the served config object, e.g. "latestVersion"; null takes the data file's value back. */
    public void setConfigValue(String key, Object value) {
        if (value == null) configOverrides.remove(key); else configOverrides.put(key, GSON.toJsonTree(value));
    }

    /** Copies of the bodies received on POST api/reports, oldest first. */
    public List<JsonObject> reports() { return reports.stream().map(JsonObject::deepCopy).toList(); }

    /** Copies of the bodies received on POST /v1/flags, oldest first. */
    public List<JsonObject> flags() { return flags.stream().map(JsonObject::deepCopy).toList(); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private JsonElement readData(String name) {
        Path p = Path.of("stubs/backend/data", name);
        try { return JsonParser.parseString(Files.readString(p).replace("{base}", baseUrl)); }
        catch (IOException e) { throw new UncheckedIOException("Cannot read " + p.toAbsolutePath() + " (run from the project root)", e); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            URI uri = ex.getRequestURI();
            List<String> path = new ArrayList<>();
            for (String s : uri.getRawPath().split("/")) if (!s.isEmpty()) path.add(decode(s));
            Map<String, String> query = new LinkedHashMap<>();
            if (uri.getRawQuery() != null) for (String kv : uri.getRawQuery().split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            res = route(new Req(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), ex.getRequestBody().readAllBytes()));
        } catch (Fail f) {
            res = json(f.code, obj("message", f.getMessage()));
        } catch (Exception e) {
            res = json(500, obj("message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", res.type());
        // A length of -1 tells HttpServer that no body follows.
        ex.sendResponseHeaders(res.code(), res.body().length == 0 ? -1 : res.body().length);
        if (res.body().length > 0) ex.getResponseBody().write(res.body());
        ex.close();
    }

    /**
     * "+" is escaped first so that URLDecoder keeps a literal plus in path segments, whereas query
     * values decoded plainly turn "+" into a space.
     */
    private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    static Res json(int code, JsonElement body) {
        return new Res(code, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The first non-blank string among the keys, trimmed, or null. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isBlank()) return e.getAsString().trim();
        }
        return null;
    }

    static String need(JsonObject o, String... keys) {
        String v = str(o, keys);
        if (v == null) throw new Fail(400, String.join(" or ", keys) + " is required");
        return v;
    }

    private Res route(Req r) {
        if (r.path().isEmpty()) return json(200, obj("ok", true));
        if (r.is("GET", "v1/config-apps/package/*")) return json(200, obj("data", config()));
        if (r.is("GET", "api/config/mobile/*")) return json(200, obj("data", GSON.toJson(config())));
        if (r.is("POST", "v1/storage/s3/presigned-url")) {
            JsonObject b = r.json();
            String type = Objects.requireNonNullElse(str(b, "contentType"), "image/jpeg");
            String key = newUpload(Objects.requireNonNullElse(str(b, "purpose", "kind"), "upload"),
                    Objects.requireNonNullElse(str(b, "fileName", "objectName"), "file"));
            return json(200, obj("method", "PUT", "uploadUrl", uploadUrl(key), "headers", Map.of("Content-Type", type), "key", key,
                    "objectName", key, "bucketName", publicUrl(key), "publicUrl", publicUrl(key), "expiresInSeconds", 900));
        }
        if (r.is("PUT|POST", "upload/**")) {
            String key = r.rest(1), type = r.headers().getFirst("Content-Type");
            // Each reserved key takes one upload: remove fails on a second PUT or on a key never
            // reserved, giving 403.
            if (!pendingUploads.remove(key)) throw new Fail(403, "No presigned upload for key " + key);
            if (r.raw().length == 0) throw new Fail(400, "Empty upload");
            files.put(key, new Blob(r.raw(), type == null ? "application/octet-stream" : type));
            return json(200, obj("key", key, "url", publicUrl(key), "size", r.raw().length));
        }
        if (r.is("GET", "files/**") || r.is("GET", "images/*/*")) {
            Blob b = blob(r.rest(0));
            return new Res(200, b.bytes(), b.type());
        }
        if (r.is("GET", "legal/*"))
            return new Res(200, ("<html><body><h1>" + r.seg(1) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8), "text/html");
        if (r.is("POST", "v1/task-token")) {
            String t = UUID.randomUUID().toString();
            return json(200, obj("token", t, "data", obj("token", t)));
        }
        if (r.is("POST|GET", "v1/ai/*")) return jobs.submit(r.seg(2), r.params());
        if (r.is("GET", "v1/ai/*/*")) return jobs.status(r.seg(3));
        if (r.is("POST|DELETE", "v1/ai/*/*/cancel")) return jobs.cancel(r.seg(3));
        if (r.is("POST", "api/reports") || r.is("POST", "v1/flags")) {
            JsonObject b = r.json();
            need(b, "imageUrl");
            if (r.seg(0).equals("api")) { need(b, "feature"); reports.add(b); } else flags.add(b);
            return json(201, obj("id", UUID.randomUUID().toString(), "message", "Received"));
        }
        if (r.is("GET", "api/templates")) {
            String cat = r.query().get("category");
            return json(200, obj("templates", pick(t -> cat == null || cat.equals(str(t, "category")), false)));
        }
        if (r.is("GET", "api/templates/trending")) return json(200, obj("trendingTemplates", trending()));
        if (r.is("GET", "api/templates/categories")) return json(200, obj("categories", categories));
        if (r.is("GET", "api/templates/category/*")) {
            String id = categoryId(r.seg(3));
            return json(200, obj("templates", pick(t -> id.equals(str(t, "category")), false)));
        }
        if (r.is("GET", "api/templates/feed")) return json(200, obj("data", obj("categories", categories,
                "trendingTemplates", trending(), "recentTemplates", pick(t -> true, true))));
        if (r.is("GET", "api/home")) return json(200, obj("categories", categories, "primaryTemplates", trending(),
                "secondaryTemplates", pick(t -> !trending(t), true), "trendingTemplates", trending(), "recentTemplates", pick(t -> true, true)));
        if (r.path().size() > 1 && r.seg(0).equals("api") && List.of("auth", "users").contains(r.seg(1))) return auth.handle(r);
        throw new Fail(404, "No route for " + r.method() + " /" + r.rest(0));
    }

    JsonObject config() {
        JsonObject c = config.deepCopy();
        configOverrides.forEach(c::add);
        // Overrides are applied before the {base} replacement, so an override string containing
        // {base} also gets the server URL.
        return JsonParser.parseString(GSON.toJson(c).replace("{base}", baseUrl)).getAsJsonObject();
    }

    private static boolean trending(JsonObject t) { return t.has("trending") && t.get("trending").getAsBoolean(); }
    private JsonArray trending() { return pick(BackendServer::trending, false); }

    /** Templates passing the filter, sorted by "order", or by "createdAt" newest first when recent. */
    private JsonArray pick(Predicate<JsonObject> filter, boolean recent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : templates) if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        Comparator<JsonObject> byOrder = Comparator.comparingInt(t -> t.has("order") ? t.get("order").getAsInt() : Integer.MAX_VALUE);
        Comparator<JsonObject> byDate = Comparator.comparing(t -> String.valueOf(str(t, "createdAt")));
        list.sort(recent ? byDate.reversed() : byOrder);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private String categoryId(String idOrName) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (idOrName.equalsIgnoreCase(str(c, "id")) || idOrName.equalsIgnoreCase(str(c, "name"))) return str(c, "id");
        }
        throw new Fail(404, "Unknown category: " + idOrName);
    }

    /** Reserves a fresh object key that one PUT (or POST) to uploadUrl(key) may fill. */
    String newUpload(String folder, String fileName) {
        String key = folder.replaceAll("[^A-Za-z0-9._/-]", "_") + "/" + UUID.randomUUID() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        pendingUploads.add(key);
        return key;
    }

    String uploadUrl(String key) { return baseUrl + "upload/" + key; }
    String publicUrl(String key) { return baseUrl + "files/" + key; }

    /** Stores a generated PNG and returns its public URL. */
    String storePng(String key, BufferedImage img) {
        files.put(key, new Blob(Images.png(img), "image/png"));
        return publicUrl(key);
    }

    /** Resolves an object key, a files/ path or a URL on this server to stored (or drawn placeholder) bytes. */
    Blob blob(String ref) {
        String p = ref.trim();
        if (p.startsWith("http://") || p.startsWith("https://")) {
            try { p = URI.create(p).getPath(); } catch (IllegalArgumentException e) { throw new Fail(400, "Bad URL: " + ref); }
        }
        p = p.replaceFirst("^/+", "").replaceFirst("^files/", "");
        Blob b = files.get(p);
        if (b != null) return b;
        String[] s = p.split("/");
        // Unknown images/<folder>/<name>.png paths get a 480x640 solid placeholder instead of a
        // 404.
        if (s.length == 3 && s[0].equals("images") && s[2].endsWith(".png"))
            return new Blob(Images.png(Images.solid(s[1] + "/" + s[2], 480, 640)), "image/png");
        throw new Fail(404, "Unknown object: " + ref);
    }

    BufferedImage image(String ref) {
        BufferedImage img = Images.decode(blob(ref).bytes());
        if (img == null) throw new Fail(400, "Not a decodable image: " + ref);
        return img;
    }
}
