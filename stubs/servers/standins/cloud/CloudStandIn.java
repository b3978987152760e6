/*
 * Stand-in of the app's own cloud server ("Cloud", https://app.iotcloud.example:9412/iotcam-api-server/...,
 * the server app.net.request.NetworkClient talks to), for the jobs J3–J8 (accounts), J15–J18
 * (licence activation, which it always refuses, and the shop, whose orders it never pays), J19–J21
 * (devices bound per user), J46 (dashcam firmware check and download) and J49 (DVR account login).
 * It listens on 127.0.0.1 (free port) and sets the system property cloud.base.url to itself.
 * State (accounts, emailed codes, tokens, devices, orders, firmware) is kept in memory.
 */
package standins.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The HTTP side: one context /iotcam-api-server/, requests decoded (query and JSON body), the
 * client's request signature checked, and each path handed to {@link CloudStore}. Replies are
 * HTTP 200 with {ret, message, data, traceId, timestamp}, the envelope of the app's *PageBean
 * classes; an unknown path is HTTP 404.
 */
public final class CloudStandIn {
    /** The setting NetworkClient.baseUrl() reads. */
    public static final String PROPERTY = "cloud.base.url";
    static final String PREFIX = "/iotcam-api-server";
    /**
     * The salt of the request signature, as NetworkClient signs: sign = md5(salt + timestamp + r),
     * lower-case hex, with the headers timestamp and r sent beside it.
     */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private static HttpServer server;
    private static String baseUrl;
    static final CloudStore store = new CloudStore();

    private CloudStandIn() {
    }

    /** Starts the server once and points cloud.base.url at it. */
    public static synchronized void start() {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext(PREFIX + "/", CloudStandIn::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "cloud-standin");
                    t.setDaemon(true);
                    return t;
                }));
                // HttpServer's dispatcher thread inherits the daemon flag of the thread that
                // starts it: started from a daemon thread, the stand-in never keeps the JVM alive.
                Thread starter = new Thread(s::start, "cloud-standin-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
                baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException("cloud stand-in: cannot listen on 127.0.0.1", e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("cloud stand-in: interrupted while starting", e);
            }
            System.out.println("[cloud stand-in] listening on " + baseUrl + PREFIX);
        }
        System.setProperty(PROPERTY, baseUrl);
    }

    /** http://127.0.0.1:PORT (no path), or null before start(). */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    // ---- for tests only (nothing in stubs/ or the app calls these) ----

    /** The last code emailed to this address and not used yet (what the console printed), or null. */
    public static String lastCodeForTests(String email) {
        return store.pendingCode(email);
    }

    /**
     * Test switch of the payment: while true, an unpaid order is found paid (and fulfilled) when it
     * is next queried. Off by default: the stand-in never pays an order by itself.
     */
    public static void setPaidForTests(boolean paid) {
        store.setPaid(paid);
    }

    /** Makes every token of this account invalid (its next request gets ret 403). */
    public static void revokeTokensForTests(String email) {
        store.revokeTokens(email);
    }

    /**
     * Publishes a firmware for the model of deviceInfo (its fields but the version field) with this
     * version and content. advertisedMd5 null: the file's true MD5 is announced; else that value is
     * announced (a test of the app's MD5 refusal).
     */
    public static void publishFirmwareForTests(String deviceInfo, String version, byte[] content, String advertisedMd5) {
        store.firmware.publish(deviceInfo, version, content, advertisedMd5);
    }

    // ---- HTTP ----

    /** One decoded request. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String path, JsonObject body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter from the query, else from the JSON body (primitive values as text); null if absent. */
        String param(String name) {
            String v = query.get(name);
            if (v != null) {
                return v;
            }
            if (body != null && body.has(name)) {
                JsonElement e = body.get(name);
                if (e != null && e.isJsonPrimitive()) {
                    return e.getAsString();
                }
            }
            return null;
        }

        JsonElement json(String name) {
            return body == null ? null : body.get(name);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String fullPath = ex.getRequestURI().getPath();
            String path = fullPath.substring(PREFIX.length());
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject body = null;
            if (raw.length > 0) {
                try {
                    JsonElement el = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (el.isJsonObject()) {
                        body = el.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: no body parameters
                }
            }
            Call call = new Call(ex, path, body);
            parseQuery(ex.getRequestURI().getRawQuery(), call.query);

            if (path.startsWith("/firmwareUpgrade/")) {
                // The firmware check and download are plain GETs (no token, no signature).
                store.firmware.handle(call);
                return;
            }
            if (!signatureOk(call)) {
                replyJson(ex, CloudStore.fail(10001, "sign error"));
                return;
            }
            JsonObject reply = store.route(call);
            if (reply == null) {
                replyStatus(ex, 404, "no such endpoint: " + fullPath);
                return;
            }
            replyJson(ex, reply);
        } catch (MethodNotAllowed e) {
            replyStatus(ex, 405, "method not allowed");
        } catch (RuntimeException e) {
            e.printStackTrace();
            replyStatus(ex, 500, "server error: " + e);
        } finally {
            ex.close();
        }
    }

    /** Thrown by a route that exists but not for this HTTP method. */
    static final class MethodNotAllowed extends RuntimeException {
        private static final long serialVersionUID = 1L;

        MethodNotAllowed() {
            super(null, null, false, false);
        }
    }

    private static boolean signatureOk(Call call) {
        String sign = call.header("sign");
        String timestamp = call.header("timestamp");
        String nonce = call.header("r");
        if (sign == null || timestamp == null || nonce == null) {
            return false;
        }
        return md5Hex((SIGN_SALT + timestamp + nonce).getBytes(StandardCharsets.UTF_8)).equals(sign);
    }

    static void replyJson(HttpExchange ex, JsonObject reply) throws IOException {
        if (!reply.has("traceId")) {
            reply.addProperty("traceId", UUID.randomUUID().toString().replace("-", ""));
        }
        if (!reply.has("timestamp")) {
            reply.addProperty("timestamp", System.currentTimeMillis());
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void replyStatus(HttpExchange ex, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void replyBytes(HttpExchange ex, byte[] data, String contentType) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static void parseQuery(String rawQuery, Map<String, String> into) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
