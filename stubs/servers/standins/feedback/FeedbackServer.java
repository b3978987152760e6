// Stand-in of the feedback server and its object storage that the question library
// (com.garsavex.questionlibrary: api.Api, utils.ReportQuestionUtil, utils.HttpUtil) reports
// problems to (job J57).
package standins.feedback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The feedback server in memory, answering {ret, message, data}:
 * - PUT /question/upload?appId=..&fileName=.. with the file's bytes stores one object and answers
 *   its address in data (http://127.0.0.1:port/oss/appId/yyyyMMdd/uuid/fileName);
 * - GET /oss/... serves a stored object;
 * - POST /question/report with the JSON report {appId, appVersion, type, description, contactType,
 *   contact, fileUrl, ticketId, phoneModel, osVersion} stores it and answers its id in data.
 * A report is refused (ret 1) without appId, type or description, with a contactType other than 10
 * (phone) or 20 (e-mail), or when fileUrl (addresses joined by ";") names an object not stored here.
 * start() points the setting questionlib.server here.
 */
public final class FeedbackServer {
    public static final String SETTING = "questionlib.server";
    static final long MAX_OBJECT_BYTES = 64L << 20;

    private static HttpServer server;
    private static String base;
    private static final Map<String, StoredObject> objects = new LinkedHashMap<>();
    private static final List<Report> reports = new ArrayList<>();
    private static int nextReportId = 1;

    private FeedbackServer() {
    }

    /** One uploaded file. */
    public static final class StoredObject {
        public final String url;
        public final String appId;
        public final String fileName;
        public final byte[] bytes;

        StoredObject(String url, String appId, String fileName, byte[] bytes) {
            this.url = url;
            this.appId = appId;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One stored report. */
    public static final class Report {
        public int id;
        public String appId;
        public String appVersion;
        public String type;
        public String description;
        public int contactType;
        public String contact;
        public String ticketId;
        public String phoneModel;
        public String osVersion;
        public long receivedAt;
        public final List<StoredObject> files = new ArrayList<>();
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", FeedbackServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "feedback-standin");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            base = "http://127.0.0.1:" + s.getAddress().getPort();
            System.setProperty(SETTING, base);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("feedback stand-in did not start", e);
        }
    }

    /** The reports stored so far, oldest first. */
    public static synchronized List<Report> reports() {
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }

    /** The object stored under this address, or null. */
    public static synchronized StoredObject object(String url) {
        return objects.get(url);
    }

    public static synchronized int objectCount() {
        return objects.size();
    }

    public static synchronized void reset() {
        objects.clear();
        reports.clear();
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/oss/")) {
                if (!"GET".equals(method)) {
                    sendJson(ex, 405, fail(405, "method not allowed"));
                    return;
                }
                StoredObject o;
                synchronized (FeedbackServer.class) {
                    o = objects.get(base + ex.getRequestURI().getRawPath());
                }
                if (o == null) {
                    sendJson(ex, 404, fail(404, "object not found"));
                } else {
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.sendResponseHeaders(200, o.bytes.length == 0 ? -1 : o.bytes.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(o.bytes);
                    }
                }
                return;
            }
            switch (path) {
                case "/question/upload":
                    if (!"PUT".equals(method)) {
                        sendJson(ex, 405, fail(405, "method not allowed"));
                        return;
                    }
                    sendJson(ex, 200, upload(ex));
                    return;
                case "/question/report":
                    if (!"POST".equals(method)) {
                        sendJson(ex, 405, fail(405, "method not allowed"));
                        return;
                    }
                    sendJson(ex, 200, report(readAll(ex.getRequestBody(), MAX_OBJECT_BYTES)));
                    return;
                default:
                    sendJson(ex, 404, fail(404, "not found"));
            }
        } catch (RuntimeException e) {
            sendJson(ex, 500, fail(500, "server error: " + e));
        }
    }

    private static JsonObject upload(HttpExchange ex) throws IOException {
        Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
        String appId = q.get("appId");
        String fileName = q.get("fileName");
        String declared = ex.getRequestHeaders().getFirst("Content-Length");
        if (declared != null && Long.parseLong(declared.trim()) > MAX_OBJECT_BYTES) {
            return fail(1, "file too large");
        }
        byte[] bytes = readAll(ex.getRequestBody(), MAX_OBJECT_BYTES);
        if (bytes == null) {
            return fail(1, "file too large");
        }
        if (empty(appId)) {
            return fail(1, "appId is required");
        }
        if (empty(fileName) || fileName.contains("/") || fileName.contains("\\") || fileName.startsWith(".")) {
            return fail(1, "fileName is invalid");
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String url = base + "/oss/" + encodeSegment(appId) + "/" + day + "/"
                + UUID.randomUUID().toString().replace("-", "") + "/" + encodeSegment(fileName);
        synchronized (FeedbackServer.class) {
            objects.put(url, new StoredObject(url, appId, fileName, bytes));
        }
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("message", "success");
        o.addProperty("data", url);
        return o;
    }

    private static JsonObject report(byte[] body) {
        if (body == null) {
            return fail(1, "report too large");
        }
        JsonObject b;
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) {
                return fail(1, "body is not a JSON object");
            }
            b = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(1, "body is not JSON");
        }
        Report r = new Report();
        r.appId = str(b, "appId");
        r.appVersion = str(b, "appVersion");
        r.type = str(b, "type");
        r.description = str(b, "description");
        r.contact = str(b, "contact");
        r.ticketId = str(b, "ticketId");
        r.phoneModel = str(b, "phoneModel");
        r.osVersion = str(b, "osVersion");
        try {
            r.contactType = b.has("contactType") && !b.get("contactType").isJsonNull()
                    ? (int) Math.round(b.get("contactType").getAsDouble()) : 0;
        } catch (RuntimeException e) {
            r.contactType = 0;
        }
        if (empty(r.appId)) {
            return fail(1, "appId is required");
        }
        if (empty(r.type)) {
            return fail(1, "type is required");
        }
        if (empty(r.description)) {
            return fail(1, "description is required");
        }
        if (r.contactType != 10 && r.contactType != 20) {
            return fail(1, "contactType must be 10 (phone) or 20 (email)");
        }
        String fileUrl = str(b, "fileUrl");
        synchronized (FeedbackServer.class) {
            if (fileUrl != null) {
                for (String url : fileUrl.split(";")) {
                    url = url.trim();
                    if (url.isEmpty()) {
                        continue;
                    }
                    StoredObject o = objects.get(url);
                    if (o == null) {
                        return fail(1, "file not found: " + url);
                    }
                    r.files.add(o);
                }
            }
            r.id = nextReportId++;
            r.receivedAt = System.currentTimeMillis();
            reports.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("message", "success");
        o.addProperty("data", r.id);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject fail(int ret, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("message", message);
        return o;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String encodeSegment(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~') {
                sb.append((char) c);
            } else {
                sb.append('%').append(String.format("%02X", c));
            }
        }
        return sb.toString();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                v = URLDecoder.decode(v, "UTF-8");
            } catch (Exception ignored) {
                // a raw value with a stray % is kept as sent
            }
            map.put(k, v);
        }
        return map;
    }

    private static byte[] readAll(InputStream in, long limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        long total = 0;
        while ((n = in.read(buf)) > 0) {
            total += n;
            if (total > limit) {
                // keep draining so the client sees an answer, but stop storing
                continue;
            }
            out.write(buf, 0, n);
        }
        // null: longer than the limit
        return total > limit ? null : out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
