// Stand-in of the GPS cloud (https://gps.server.example:9212/gps/...), the tracker server the app's
// api.ApiClient, app.device.DeviceApi and the tracker screens talk to (jobs J22-J26; J27 pushes).
package standins.gpscloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import standins.push.PushServer;

/**
 * The GPS cloud in memory. Trackers are known by IMEI: every well-formed IMEI (15 digits, Luhn check
 * digit) names a tracker that exists but has not reported yet; registerTracker adds one with its SIM
 * and model. A tracker is bound to one GPS user (/gps/device/add), reports positions (tests feed them
 * with feedPosition), and the latest position, the trips (/gps/device/trips) and the track
 * (/gps/position/list/range) are computed from those positions. Geofences are bound to trackers; a
 * reported position that crosses a bound fence's edge raises an alert message (geofenceEnter /
 * geofenceExit), listed by /gps/extra/message/list and pushed to the owner through the push server.
 *
 * Answers are {ret, message, data}: ret 0 is success, any other ret carries the reason. The app
 * sends GET parameters as a raw query (a=1&b=x&, null as the text "null") and other bodies as JSON;
 * the app's DELETE carries its JSON in the body. start() points the setting gps.base.url here.
 */
public final class GpsCloudStandIn {
    public static final String SETTING = "gps.base.url";

    /** A tracker counts as online while its last report is at most this old. */
    static final long ONLINE_MS = 10 * 60 * 1000L;
    /** A gap longer than this between two reports ends a trip. */
    static final long TRIP_GAP_MS = 5 * 60 * 1000L;
    /** Reports slower than this (km/h) count as standing still. */
    static final double MOVING_KMH = 3.0;
    static final double MIN_TRIP_METERS = 100.0;

    private static HttpServer server;
    private static final Gson GSON = new Gson();

    private static final Map<String, User> usersByKey = new HashMap<>();
    private static final Map<Integer, User> users = new HashMap<>();
    private static final Map<String, Tracker> trackersByImei = new LinkedHashMap<>();
    private static final Map<Integer, Tracker> trackers = new HashMap<>();
    private static final Map<Integer, Fence> fences = new LinkedHashMap<>();
    private static final List<Message> messages = new ArrayList<>();
    private static int nextUserId = 501;
    private static int nextDeviceId = 1001;
    private static int nextFenceId = 1;
    private static int nextMessageId = 1;
    private static int nextPositionId = 1;

    private GpsCloudStandIn() {
    }

    static final class User {
        int userId;
        int thirdId;
        String packageName;
        String accessToken;
    }

    static final class Tracker {
        int deviceId;
        String imei;
        String iccid;
        String model = "GT-06";
        String version = "V1.0.0";
        String name;
        Integer ownerUserId;
        int battery = 100;
        int csq = 0;
        long lastReport;
        final List<Position> positions = new ArrayList<>();
        final LinkedHashSet<Integer> fenceIds = new LinkedHashSet<>();
        /** Whether the last position lay inside each bound fence. */
        final Map<Integer, Boolean> inside = new HashMap<>();
    }

    static final class Position {
        int id;
        long time;
        double latitude;
        double longitude;
        double speed;
        double altitude;
        double course;
        Integer acc;
    }

    static final class Fence {
        int id;
        int uid;
        String name;
        double latitude;
        double longitude;
        int radius;
    }

    /** One alert message, as /gps/extra/message/list lists it. */
    public static final class Message {
        public int id;
        public int deviceId;
        public String deviceName;
        public String eventType;
        public long eventTime;
        public int geofenceId;
        public String geofenceName;
        public double geofenceLatitude;
        public double geofenceLongitude;
        public int geofenceRadius;
        public double latitude;
        public double longitude;
    }

    // ------------------------------------------------------------------ start and test hooks

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", GpsCloudStandIn::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "gps-cloud-standin");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes the daemon flag of the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            System.setProperty(SETTING, "http://127.0.0.1:" + s.getAddress().getPort());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("GPS cloud stand-in did not start", e);
        }
    }

    /** Adds (or completes) a tracker the cloud knows, with its SIM card and model. */
    public static synchronized int registerTracker(String imei, String iccid, String model, String name) {
        Tracker t = tracker(imei, true);
        if (iccid != null) {
            t.iccid = iccid;
        }
        if (model != null) {
            t.model = model;
        }
        if (name != null) {
            t.name = name;
        }
        return t.deviceId;
    }

    /** The cloud's device id of the tracker with this IMEI, or -1 when it is unknown. */
    public static synchronized int deviceIdOf(String imei) {
        Tracker t = trackersByImei.get(imei);
        return t == null ? -1 : t.deviceId;
    }

    /** The GPS user id the tracker is bound to, or null. */
    public static synchronized Integer ownerOf(String imei) {
        Tracker t = trackersByImei.get(imei);
        return t == null ? null : t.ownerUserId;
    }

    /** The tracker reports its battery (percent) and signal (CSQ 0-31). */
    public static synchronized void reportStatus(String imei, int battery, int csq) {
        Tracker t = tracker(imei, true);
        t.battery = battery;
        t.csq = csq;
        t.lastReport = System.currentTimeMillis();
    }

    /**
     * The tracker reports a position (time in epoch ms, speed in km/h, altitude in m, course in
     * degrees, acc 1 ignition on / 0 off / null unknown).
     */
    public static synchronized void feedPosition(String imei, long timeMillis, double latitude, double longitude,
                                                 double speedKmh, double altitude, double course, Integer acc) {
        Tracker t = tracker(imei, true);
        Position p = new Position();
        p.id = nextPositionId++;
        p.time = timeMillis;
        p.latitude = latitude;
        p.longitude = longitude;
        p.speed = speedKmh;
        p.altitude = altitude;
        p.course = course;
        p.acc = acc;
        Position last = t.positions.isEmpty() ? null : t.positions.get(t.positions.size() - 1);
        int at = t.positions.size();
        while (at > 0 && t.positions.get(at - 1).time > timeMillis) {
            at--;
        }
        t.positions.add(at, p);
        t.lastReport = Math.max(t.lastReport, System.currentTimeMillis());
        // Only a report newer than the last one can cross a fence edge.
        if (last == null || timeMillis >= last.time) {
            checkFences(t, p);
        }
    }

    /** A position whose speed and course are worked out from the tracker's previous report. */
    public static synchronized void feedPosition(String imei, long timeMillis, double latitude, double longitude) {
        Tracker t = tracker(imei, true);
        double speed = 0;
        double course = 0;
        if (!t.positions.isEmpty()) {
            Position prev = t.positions.get(t.positions.size() - 1);
            long dt = timeMillis - prev.time;
            double d = distance(prev.latitude, prev.longitude, latitude, longitude);
            if (dt > 0) {
                speed = d / (dt / 1000.0) * 3.6;
            }
            course = bearing(prev.latitude, prev.longitude, latitude, longitude);
        }
        feedPosition(imei, timeMillis, latitude, longitude, speed, 0, course, 1);
    }

    /** The alert messages of a tracker, newest first. */
    public static synchronized List<Message> messagesOf(String imei) {
        Tracker t = trackersByImei.get(imei);
        List<Message> out = new ArrayList<>();
        if (t != null) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).deviceId == t.deviceId) {
                    out.add(messages.get(i));
                }
            }
        }
        return out;
    }

    /** Names of the geofences bound to the tracker. */
    public static synchronized List<String> geofenceNamesOf(String imei) {
        Tracker t = trackersByImei.get(imei);
        List<String> out = new ArrayList<>();
        if (t != null) {
            for (int id : t.fenceIds) {
                Fence f = fences.get(id);
                if (f != null) {
                    out.add(f.name);
                }
            }
        }
        return out;
    }

    /** Forgets every user, tracker, fence and message. */
    public static synchronized void reset() {
        usersByKey.clear();
        users.clear();
        trackersByImei.clear();
        trackers.clear();
        fences.clear();
        messages.clear();
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject json = null;
            if (body.length > 0 && !"GET".equals(method)) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                    }
                } catch (RuntimeException e) {
                    send(ex, 400, fail(1, "body is not JSON"));
                    return;
                }
            }
            if (json == null) {
                json = new JsonObject();
            }
            JsonObject answer;
            synchronized (GpsCloudStandIn.class) {
                answer = route(path, method, query, json);
            }
            if (answer == null) {
                send(ex, 404, fail(404, "not found"));
            } else if (answer.has("__status")) {
                int status = answer.get("__status").getAsInt();
                answer.remove("__status");
                send(ex, status, answer);
            } else {
                send(ex, 200, answer);
            }
        } catch (RuntimeException e) {
            send(ex, 500, fail(500, "server error: " + e));
        }
    }

    private static JsonObject route(String path, String method, Map<String, String> q, JsonObject b) {
        switch (path) {
            case "/gps/user/iot/login":
                return need(method, "POST", () -> iotLogin(b));
            case "/gps/device/add":
                return need(method, "POST", () -> addDevice(b));
            case "/gps/device/delete":
                return need(method, "DELETE", () -> deleteDevice(b));
            case "/gps/extra/deviceinfo":
                return need(method, "GET", () -> deviceInfo(q));
            case "/gps/position/latest":
                return need(method, "GET", () -> latestPosition(q));
            case "/gps/device/trips":
                return need(method, "GET", () -> trips(q));
            case "/gps/position/list/range":
                return need(method, "GET", () -> positionRange(q));
            case "/gps/extra/device/geofenceList":
                return need(method, "GET", () -> geofenceList(q));
            case "/gps/extra/geofence/add":
                return need(method, "POST", () -> addGeofence(b));
            case "/gps/permission/bind":
                return need(method, "GET", () -> bindGeofence(q));
            case "/gps/geofence/update":
                return need(method, "PUT", () -> updateGeofence(b));
            case "/gps/extra/message/list":
                return need(method, "GET", () -> messageList(q));
            case "/gps/extra/message/delete":
                return need(method, "POST", () -> deleteMessage(b));
            default:
                if (path.startsWith("/gps/geofence/delete/")) {
                    String id = path.substring("/gps/geofence/delete/".length());
                    return need(method, "DELETE", () -> deleteGeofence(id));
                }
                return null;
        }
    }

    private interface Action {
        JsonObject run();
    }

    private static JsonObject need(String method, String expected, Action action) {
        if (!expected.equals(method)) {
            JsonObject o = fail(405, "method " + method + " not allowed");
            o.addProperty("__status", 405);
            return o;
        }
        return action.run();
    }

    // ------------------------------------------------------------------ users and trackers

    private static JsonObject iotLogin(JsonObject b) {
        int uid = intOf(b, "uid", 0);
        String packageName = strOf(b, "packageName");
        if (uid <= 0) {
            return fail(1, "uid is required");
        }
        if (empty(packageName)) {
            return fail(1, "packageName is required");
        }
        String key = uid + "/" + packageName;
        User u = usersByKey.get(key);
        if (u == null) {
            u = new User();
            u.userId = nextUserId++;
            u.thirdId = uid;
            u.packageName = packageName;
            usersByKey.put(key, u);
            users.put(u.userId, u);
        }
        u.accessToken = UUID.randomUUID().toString().replace("-", "");
        JsonObject d = new JsonObject();
        d.addProperty("accessToken", u.accessToken);
        d.addProperty("isDeleted", 0);
        d.add("nickName", JsonNull.INSTANCE);
        d.addProperty("packageName", u.packageName);
        d.add("password", JsonNull.INSTANCE);
        d.addProperty("thirdId", String.valueOf(u.thirdId));
        d.addProperty("thirdType", 3);
        d.addProperty("userId", u.userId);
        d.add("userName", JsonNull.INSTANCE);
        return ok(d);
    }

    private static JsonObject addDevice(JsonObject b) {
        int uid = intOf(b, "uid", 0);
        String packageName = strOf(b, "packageName");
        String imei = strOf(b, "mac");
        User u = users.get(uid);
        if (u == null || (packageName != null && !packageName.equals(u.packageName))) {
            return fail(1, "user not exist");
        }
        if (empty(imei)) {
            return fail(1, "IMEI is required");
        }
        Tracker t = tracker(imei.trim(), false);
        if (t == null) {
            return fail(1, "device not exist: " + imei);
        }
        if (t.ownerUserId != null && t.ownerUserId != uid) {
            return fail(1, "device is bound to another user");
        }
        t.ownerUserId = uid;
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", t.deviceId);
        return ok(d);
    }

    private static JsonObject deleteDevice(JsonObject b) {
        int deviceId = intOf(b, "deviceId", 0);
        int uid = intOf(b, "uid", 0);
        Tracker t = trackers.get(deviceId);
        if (t == null) {
            return fail(1, "device not exist");
        }
        if (t.ownerUserId == null || t.ownerUserId != uid) {
            return fail(1, "device is not bound to this user");
        }
        t.ownerUserId = null;
        t.fenceIds.clear();
        t.inside.clear();
        return ok(null);
    }

    private static JsonObject deviceInfo(Map<String, String> q) {
        Tracker t = null;
        String imei = q.get("mac");
        if (!empty(imei)) {
            t = tracker(imei.trim(), false);
        } else if (!empty(q.get("deviceid"))) {
            Integer id = parseInt(q.get("deviceid"));
            t = id == null ? null : trackers.get(id);
        } else {
            return fail(1, "mac is required");
        }
        if (t == null) {
            return fail(1, "device not exist");
        }
        Position last = t.positions.isEmpty() ? null : t.positions.get(t.positions.size() - 1);
        boolean online = t.lastReport > 0 && System.currentTimeMillis() - t.lastReport <= ONLINE_MS;
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", t.deviceId);
        d.addProperty("mac", t.imei);
        d.addProperty("iccid", t.iccid);
        d.addProperty("deviceName", t.name);
        d.addProperty("gpsModel", t.model);
        d.addProperty("deviceVersion", t.version);
        d.addProperty("protocol", "gt06");
        d.addProperty("isOnline", online ? 1 : 0);
        d.addProperty("rssi", String.valueOf(online ? t.csq : 0));
        d.addProperty("battery", t.battery);
        if (last != null && last.acc != null) {
            d.addProperty("acc", last.acc);
        }
        d.addProperty("isOwner", t.ownerUserId != null ? 1 : 0);
        d.addProperty("isCertification", t.iccid != null ? 1 : 0);
        d.addProperty("isLegal", 1);
        d.addProperty("cardStatus", t.iccid != null ? "normal" : "unknown");
        d.addProperty("deviceMode", 0);
        d.addProperty("sleepTime", 0);
        d.addProperty("updateDate", t.lastReport);
        return ok(d);
    }

    private static JsonObject latestPosition(Map<String, String> q) {
        String imei = q.get("mac");
        if (empty(imei)) {
            return fail(1, "mac is required");
        }
        Tracker t = tracker(imei.trim(), false);
        if (t == null) {
            return fail(1, "device not exist");
        }
        if (t.positions.isEmpty()) {
            return fail(1, "no position reported yet");
        }
        Position p = t.positions.get(t.positions.size() - 1);
        JsonObject d = new JsonObject();
        d.addProperty("gpsTime", p.time);
        d.addProperty("latitude", p.latitude);
        d.addProperty("longitude", p.longitude);
        d.addProperty("speed", p.speed);
        d.addProperty("altitude", p.altitude);
        d.addProperty("fireOff", p.acc != null && p.acc == 0 ? 1 : 0);
        return ok(d);
    }

    private static JsonObject positionRange(Map<String, String> q) {
        Tracker t = trackerById(q);
        if (t == null) {
            return fail(1, "device not exist");
        }
        Long start = parseLong(q.get("startTime"));
        Long end = parseLong(q.get("endTime"));
        if (start == null || end == null || end < start) {
            return fail(1, "startTime and endTime (seconds) are required");
        }
        JsonArray list = new JsonArray();
        for (Position p : t.positions) {
            if (p.time >= start * 1000 && p.time <= end * 1000 + 999) {
                JsonObject o = new JsonObject();
                o.addProperty("gpsTime", p.time);
                o.addProperty("latitude", p.latitude);
                o.addProperty("longitude", p.longitude);
                o.addProperty("speed", p.speed);
                o.addProperty("altitude", p.altitude);
                o.addProperty("rotateAngle", p.course);
                if (p.acc != null) {
                    o.addProperty("acc", p.acc);
                }
                list.add(o);
            }
        }
        return ok(list);
    }

    private static JsonObject trips(Map<String, String> q) {
        Tracker t = trackerById(q);
        if (t == null) {
            return fail(1, "device not exist");
        }
        Long start = parseLong(q.get("startTime"));
        Long end = parseLong(q.get("endTime"));
        if (start == null || end == null || end < start) {
            return fail(1, "startTime and endTime (seconds) are required");
        }
        JsonArray list = new JsonArray();
        for (List<Position> trip : splitTrips(t.positions)) {
            Position first = trip.get(0);
            Position last = trip.get(trip.size() - 1);
            if (last.time < start * 1000 || first.time > end * 1000 + 999) {
                continue;
            }
            list.add(tripJson(t, trip));
        }
        return ok(list);
    }

    /**
     * Trips are the runs of reports with no gap longer than TRIP_GAP_MS and no ignition-off report,
     * trimmed of the standing reports at either end, that cover at least MIN_TRIP_METERS.
     */
    static List<List<Position>> splitTrips(List<Position> positions) {
        List<List<Position>> runs = new ArrayList<>();
        List<Position> run = new ArrayList<>();
        Position prev = null;
        for (Position p : positions) {
            boolean off = p.acc != null && p.acc == 0;
            if (prev != null && (p.time - prev.time > TRIP_GAP_MS)) {
                runs.add(run);
                run = new ArrayList<>();
            }
            if (off) {
                runs.add(run);
                run = new ArrayList<>();
            } else {
                run.add(p);
            }
            prev = p;
        }
        runs.add(run);
        List<List<Position>> trips = new ArrayList<>();
        for (List<Position> r : runs) {
            int from = 0;
            int to = r.size() - 1;
            while (from < to && r.get(from).speed < MOVING_KMH && r.get(from + 1).speed < MOVING_KMH) {
                from++;
            }
            while (to > from && r.get(to).speed < MOVING_KMH && r.get(to - 1).speed < MOVING_KMH) {
                to--;
            }
            if (to - from < 1) {
                continue;
            }
            List<Position> trip = new ArrayList<>(r.subList(from, to + 1));
            if (pathLength(trip) >= MIN_TRIP_METERS) {
                trips.add(trip);
            }
        }
        return trips;
    }

    private static JsonObject tripJson(Tracker t, List<Position> trip) {
        Position first = trip.get(0);
        Position last = trip.get(trip.size() - 1);
        double odometerStart = pathLength(t.positions.subList(0, t.positions.indexOf(first) + 1));
        double distance = pathLength(trip);
        long duration = last.time - first.time;
        double max = 0;
        for (Position p : trip) {
            max = Math.max(max, p.speed);
        }
        double average = duration > 0 ? distance / (duration / 1000.0) * 3.6 : 0;
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", t.deviceId);
        o.addProperty("deviceName", t.name);
        o.addProperty("startTime", iso(first.time));
        o.addProperty("endTime", iso(last.time));
        o.addProperty("startLat", first.latitude);
        o.addProperty("startLon", first.longitude);
        o.addProperty("endLat", last.latitude);
        o.addProperty("endLon", last.longitude);
        o.add("startAddress", JsonNull.INSTANCE);
        o.add("endAddress", JsonNull.INSTANCE);
        o.addProperty("startPositionId", first.id);
        o.addProperty("endPositionId", last.id);
        o.addProperty("distance", Math.round(distance * 100) / 100.0);
        o.addProperty("duration", duration);
        o.addProperty("averageSpeed", Math.round(average * 10) / 10.0);
        o.addProperty("maxSpeed", Math.round(max * 10) / 10.0);
        o.addProperty("startOdometer", Math.round(odometerStart * 100) / 100.0);
        o.addProperty("endOdometer", Math.round((odometerStart + distance) * 100) / 100.0);
        o.addProperty("spentFuel", 0);
        o.add("driverName", JsonNull.INSTANCE);
        o.add("driverUniqueId", JsonNull.INSTANCE);
        return o;
    }

    // ------------------------------------------------------------------ geofences and messages

    private static JsonObject geofenceList(Map<String, String> q) {
        Tracker t = trackerById(q);
        if (t == null) {
            return fail(1, "device not exist");
        }
        Integer uid = parseInt(q.get("uid"));
        JsonArray list = new JsonArray();
        for (int id : t.fenceIds) {
            Fence f = fences.get(id);
            if (f == null || (uid != null && uid != 0 && f.uid != uid)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("geofenceId", f.id);
            o.addProperty("name", f.name);
            o.addProperty("latitude", f.latitude);
            o.addProperty("longitude", f.longitude);
            o.addProperty("radius", f.radius);
            list.add(o);
        }
        return ok(list);
    }

    private static JsonObject addGeofence(JsonObject b) {
        Fence f = new Fence();
        String error = fillFence(f, b);
        if (error != null) {
            return fail(1, error);
        }
        f.id = nextFenceId++;
        f.uid = intOf(b, "uid", 0);
        fences.put(f.id, f);
        JsonObject d = new JsonObject();
        d.addProperty("geofenceId", f.id);
        return ok(d);
    }

    private static JsonObject updateGeofence(JsonObject b) {
        int id = intOf(b, "geofenceId", 0);
        Fence f = fences.get(id);
        if (f == null) {
            return fail(1, "geofence not exist");
        }
        Fence edited = new Fence();
        String error = fillFence(edited, b);
        if (error != null) {
            return fail(1, error);
        }
        f.name = edited.name;
        f.latitude = edited.latitude;
        f.longitude = edited.longitude;
        f.radius = edited.radius;
        // The edge moved: where each tracker stands is judged afresh from its last report.
        for (Tracker t : trackers.values()) {
            if (t.fenceIds.contains(f.id)) {
                initInside(t, f);
            }
        }
        return ok(null);
    }

    private static String fillFence(Fence f, JsonObject b) {
        String name = strOf(b, "name");
        Double lat = parseDouble(strOf(b, "latitude"));
        Double lng = parseDouble(strOf(b, "longitude"));
        int radius = intOf(b, "radius", 0);
        if (empty(name)) {
            return "name is required";
        }
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return "latitude and longitude are required";
        }
        if (radius <= 0 || radius > 100000) {
            return "radius must be between 1 and 100000 m";
        }
        f.name = name.trim();
        f.latitude = lat;
        f.longitude = lng;
        f.radius = radius;
        return null;
    }

    private static JsonObject bindGeofence(Map<String, String> q) {
        Tracker t = trackerById(q);
        if (t == null) {
            return fail(1, "device not exist");
        }
        Integer id = parseInt(q.get("geofenceId"));
        Fence f = id == null ? null : fences.get(id);
        if (f == null) {
            return fail(1, "geofence not exist");
        }
        if (t.fenceIds.add(f.id)) {
            initInside(t, f);
        }
        return ok(null);
    }

    private static JsonObject deleteGeofence(String idText) {
        Integer id = parseInt(idText);
        Fence f = id == null ? null : fences.remove(id);
        if (f == null) {
            return fail(1, "geofence not exist");
        }
        for (Tracker t : trackers.values()) {
            t.fenceIds.remove(f.id);
            t.inside.remove(f.id);
        }
        return ok(null);
    }

    private static JsonObject messageList(Map<String, String> q) {
        Tracker t = trackerById(q);
        if (t == null) {
            return fail(1, "device not exist");
        }
        Integer fenceId = parseInt(q.get("geofenceId"));
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.deviceId != t.deviceId || (fenceId != null && fenceId != 0 && m.geofenceId != fenceId)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("deviceName", m.deviceName);
            o.addProperty("eventTime", m.eventTime);
            o.addProperty("eventType", m.eventType);
            JsonObject g = new JsonObject();
            g.addProperty("geofenceName", m.geofenceName);
            g.addProperty("latitude", m.geofenceLatitude);
            g.addProperty("longitude", m.geofenceLongitude);
            g.addProperty("radius", m.geofenceRadius);
            o.add("geofence", g);
            JsonObject p = new JsonObject();
            p.addProperty("latitude", m.latitude);
            p.addProperty("longitude", m.longitude);
            o.add("position", p);
            o.add("fileUrl", JsonNull.INSTANCE);
            list.add(o);
        }
        return ok(list);
    }

    private static JsonObject deleteMessage(JsonObject b) {
        int id = intOf(b, "id", 0);
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id == id) {
                messages.remove(i);
                return ok(null);
            }
        }
        return fail(1, "message not exist");
    }

    private static void initInside(Tracker t, Fence f) {
        if (t.positions.isEmpty()) {
            t.inside.remove(f.id);
            return;
        }
        Position p = t.positions.get(t.positions.size() - 1);
        t.inside.put(f.id, distance(p.latitude, p.longitude, f.latitude, f.longitude) <= f.radius);
    }

    private static void checkFences(Tracker t, Position p) {
        for (int id : t.fenceIds) {
            Fence f = fences.get(id);
            if (f == null) {
                continue;
            }
            boolean in = distance(p.latitude, p.longitude, f.latitude, f.longitude) <= f.radius;
            Boolean before = t.inside.put(f.id, in);
            if (before == null || before == in) {
                continue;
            }
            Message m = new Message();
            m.id = nextMessageId++;
            m.deviceId = t.deviceId;
            m.deviceName = t.name;
            m.eventType = in ? "geofenceEnter" : "geofenceExit";
            m.eventTime = p.time;
            m.geofenceId = f.id;
            m.geofenceName = f.name;
            m.geofenceLatitude = f.latitude;
            m.geofenceLongitude = f.longitude;
            m.geofenceRadius = f.radius;
            m.latitude = p.latitude;
            m.longitude = p.longitude;
            messages.add(m);
            if (t.ownerUserId != null) {
                Map<String, Object> extra = new LinkedHashMap<>();
                extra.put("type", "1");
                extra.put("eventType", m.eventType);
                extra.put("eventTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.eventTime)));
                extra.put("geofenceName", f.name);
                extra.put("deviceName", t.name);
                PushServer.push(t.ownerUserId, t.name, (in ? "entered " : "left ") + f.name, extra);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The tracker with this IMEI; a well-formed IMEI not seen before is added when create or valid. */
    private static Tracker tracker(String imei, boolean create) {
        Tracker t = trackersByImei.get(imei);
        if (t != null || (!create && !validImei(imei))) {
            return t;
        }
        t = new Tracker();
        t.deviceId = nextDeviceId++;
        t.imei = imei;
        t.name = "GPS-" + (imei.length() > 4 ? imei.substring(imei.length() - 4) : imei);
        trackersByImei.put(imei, t);
        trackers.put(t.deviceId, t);
        return t;
    }

    private static Tracker trackerById(Map<String, String> q) {
        Integer id = parseInt(q.get("deviceId"));
        return id == null ? null : trackers.get(id);
    }

    /** 15 digits whose last one is the Luhn check digit of the first 14. */
    static boolean validImei(String imei) {
        if (imei == null || !imei.matches("\\d{15}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = imei.charAt(i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1d, Math.sqrt(h)));
    }

    static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double y = Math.sin(Math.toRadians(lng2 - lng1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lng2 - lng1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static double pathLength(List<Position> path) {
        double sum = 0;
        for (int i = 1; i < path.size(); i++) {
            Position a = path.get(i - 1);
            Position b = path.get(i);
            sum += distance(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        return sum;
    }

    private static String iso(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC)
                .format(Instant.ofEpochMilli(millis));
    }

    private static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("message", "success");
        if (data instanceof JsonElement) {
            o.add("data", (JsonElement) data);
        } else if (data != null) {
            o.add("data", GSON.toJsonTree(data));
        }
        return o;
    }

    private static JsonObject fail(int ret, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("message", message);
        return o;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? fallback : (int) Math.round(e.getAsDouble());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Integer parseInt(String s) {
        try {
            return s == null ? null : (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long parseLong(String s) {
        try {
            return s == null ? null : Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String s) {
        try {
            return s == null ? null : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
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
                // the app does not encode its values; a stray % stays as it is
            }
            map.put(k, "null".equals(v) ? null : v);
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
