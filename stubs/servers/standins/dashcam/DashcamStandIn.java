/*
 * Stand-in of the WiFi dashcam, jobs J32-J48: one program that plays any of
 * the chip families the app speaks to (Chip: ALLWINNER, YIZHI, MSTAR, HISILICON), selected per run
 * with start(Chip) and switched with switchTo(Chip) (a switch is another camera on the WiFi: a
 * fresh device, and the app's event connections are dropped).
 *
 * Everything listens on 127.0.0.1 and the app's setting "dvr.host" (app.media2.ConnectionFactory)
 * is set to 127.0.0.1. The ports are the ones the protocols fix and the app names without a
 * setting, so they are bound as they are: HTTP 80 (YIZHI /app/*, MStar /cgi-bin/Config.cgi, HiSilicon
 * /cgi-bin/hisnet/*.cgi) and 8082 (AllWinner /api/*), event sockets 9999 (AllWinner), 5000 (YIZHI)
 * and 2020 (MStar), RTSP 554 and 8554 (AllWinner). The camera also talks to ports the app binds:
 * MStar GPS datagrams go to UDP 127.0.0.1:49142 and HiSilicon events to TCP 127.0.0.1:9002. A port
 * that cannot be bound (taken, or below 1024 without root) is reported by problems() and on stderr.
 * Only the current chip answers; the others' addresses give 404 or a closed connection, so the
 * app's detect loop (YIZHI, MStar, AllWinner, HiSilicon in turn) finds the chip played.
 *
 * The device (Dashcam) keeps settings with defaults (factory reset restores them), WiFi name and
 * password, recording, microphone, video/photo mode, lenses, the SD card (format empties it) with
 * videos (small real MP4 via Debian's ffmpeg when installed, each with its GPS track box) and
 * photos, firmware uploads, and feeds live GPS/ADAS to the chips whose app side reads them
 * (YIZHI, MStar). Status changes reach the app the way each chip sends them.
 *
 * The static methods below are for the tests and the start command. When Robolectric loads this
 * class again in another sandbox class loader, the copy there drives the running instance (found
 * through its control thread), since the fixed ports can be bound once per JVM.
 */
package standins.dashcam;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BiFunction;

public final class DashcamStandIn {
    /** The app's setting of the camera's address (app.media2.ConnectionFactory.HOST_PROPERTY). */
    public static final String HOST_PROPERTY = "dvr.host";
    /** Chip start() plays when none is given (for the start command), default ALLWINNER. */
    public static final String CHIP_PROPERTY = "standins.dashcam.chip";
    private static final String CONTROL_THREAD = "standins.dashcam.control";

    static final int HTTP_PORT = 80;
    static final int[] HTTP_PORTS = {HTTP_PORT, AllwinnerSide.HTTP_PORT};
    static final int[] EVENT_PORTS = {AllwinnerSide.EVENT_PORT, YizhiSide.EVENT_PORT, MstarSide.EVENT_PORT};
    static final int[] RTSP_PORTS = {554, AllwinnerSide.RTSP_PORT};

    private static DashcamStandIn instance;
    private static Thread remoteControl;

    private final List<HttpServer> httpServers = new ArrayList<>();
    private final List<ServerSocket> serverSockets = new ArrayList<>();
    private final Map<Integer, EventLink> links = new LinkedHashMap<>();
    private final List<String> problems = Collections.synchronizedList(new ArrayList<>());
    private final Deque<String> log = new ArrayDeque<>();
    private final ExecutorService workers = Executors.newCachedThreadPool(daemon("dashcam-worker"));
    private final ExecutorService events = Executors.newSingleThreadExecutor(daemon("dashcam-events"));
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(daemon("dashcam-feed"));
    private final String serial;
    private final ControlThread control = new ControlThread();
    private volatile ChipSide side;
    private volatile boolean running = true;
    private volatile long feedInterval = 1000;
    private long lastFeed;
    volatile boolean allwinnerJsonList;
    /** Whether the camera has a snapshot button (its function list says snap:1), else video/photo modes. */
    volatile boolean snapButton = true;

    private DashcamStandIn() {
        Random r = new Random();
        this.serial = String.format(Locale.US, "DVR%08X", r.nextInt());
    }

    // ================= public API (tests, start command) =================

    /** Starts the stand-in (chip from the system property standins.dashcam.chip, else ALLWINNER); no-op when running. */
    public static synchronized void start() {
        if (instance != null || remote() != null) {
            System.setProperty(HOST_PROPERTY, "127.0.0.1");
            return;
        }
        Chip chip = Chip.ALLWINNER;
        String configured = System.getProperty(CHIP_PROPERTY);
        if (configured != null && !configured.isEmpty()) {
            chip = Chip.valueOf(configured.trim().toUpperCase(Locale.ROOT));
        }
        start(chip);
    }

    /** Starts the stand-in playing chip, or switches the running one to it when it plays another. */
    public static synchronized void start(Chip chip) {
        if (instance == null && remote() == null) {
            DashcamStandIn d = new DashcamStandIn();
            d.bind();
            d.install(chip);
            d.control.start();
            instance = d;
        } else if (chip() != chip) {
            switchTo(chip);
        }
        System.setProperty(HOST_PROPERTY, "127.0.0.1");
    }

    /** Puts another camera of this chip on the WiFi: a fresh device, the app's connections dropped. */
    public static void switchTo(Chip chip) {
        call("switch", chip.name());
    }

    public static Chip chip() {
        return Chip.valueOf((String) call("chip"));
    }

    /** Stops every server of the stand-in. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.shutdown();
            instance = null;
        } else if (remote() != null) {
            call("stop");
        }
    }

    /** A fresh camera of the current chip (factory state, default card contents). */
    public static void resetDevice() {
        call("switch", chip().name());
    }

    public static boolean isRecording() {
        return (Boolean) call("recording");
    }

    public static boolean isMicOn() {
        return (Boolean) call("mic");
    }

    public static boolean setMicOnDevice(boolean on) {
        return (Boolean) call("setMic", on);
    }

    public static boolean isPhotoMode() {
        return (Boolean) call("photoMode");
    }

    /** READY, NONE, ERROR or FORMATTING. */
    public static String sdCardState() {
        return (String) call("sd");
    }

    public static void removeSdCard() {
        call("removeSd");
    }

    public static void insertSdCard() {
        call("insertSd");
    }

    /** Plugs or unplugs the rear lens (the camera tells the app as its chip does). */
    public static void plugRearCamera(boolean plugged) {
        call("plugRear", plugged);
    }

    public static int cameraCount() {
        return (Integer) call("cameraCount");
    }

    /** The lens the live stream shows (0 front, 1 rear). */
    public static int currentCamera() {
        return (Integer) call("currentCamera");
    }

    /** Paths of the files on the card, newest first. */
    @SuppressWarnings("unchecked")
    public static List<String> files() {
        return (List<String>) call("files", (Object) null);
    }

    /** Paths of one kind: VIDEO, EVENT, PARK or PHOTO. */
    @SuppressWarnings("unchecked")
    public static List<String> files(String kind) {
        return (List<String>) call("files", kind);
    }

    /** The stored value of a menu setting, by the chip's key (AllWinner "1001", YIZHI "mic", MStar "Videores", HiSilicon "COMMON:AUDIO"...). */
    public static String setting(String key) {
        return (String) call("setting", key);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> settings() {
        return (Map<String, String>) call("settings");
    }

    public static String wifiName() {
        return (String) call("wifiName");
    }

    public static String wifiPassword() {
        return (String) call("wifiPassword");
    }

    /** The MAC of the camera's hotspot: the BSSID a phone on its Wi-Fi sees. */
    public static String wifiMac() {
        return (String) call("mac");
    }

    /** Firmware files uploaded to the camera: url, fileName, size, md5 of each. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> firmwareUploads() {
        return (List<Map<String, String>>) call("uploads");
    }

    /** Period of the live GPS/ADAS feed while the app is connected; 0 stops it (default 1000 ms). */
    public static void setFeedIntervalMillis(long millis) {
        call("feedInterval", millis);
    }

    /** AllWinner only: answer the file list with cmd 3015 (connect reply filelist "1") instead of sunxi.db (default). */
    public static void setAllwinnerJsonFileList(boolean json) {
        call("jsonList", json);
    }

    /**
     * MStar, HiSilicon: whether the camera reports a snapshot button (snap:1, the default) or
     * switches between video and photo mode (snap:0). Back to true on the next fresh camera.
     */
    public static void setSnapshotButton(boolean snap) {
        call("snapButton", snap);
    }

    /** How many app connections listen to the camera's events (HiSilicon: 1 after client.cgi register). */
    public static int eventClients() {
        return (Integer) call("eventClients");
    }

    /** The requests the camera received, oldest first (at most the last 500). */
    @SuppressWarnings("unchecked")
    public static List<String> requestLog() {
        return (List<String>) call("log");
    }

    /** Ports that could not be bound, with the reason. */
    @SuppressWarnings("unchecked")
    public static List<String> problems() {
        return (List<String>) call("problems");
    }

    // ================= instance =================

    private Object handle(String op, Object[] a) {
        ChipSide s = side;
        Dashcam d = s.device;
        switch (op) {
            case "switch":
                install(Chip.valueOf((String) a[0]));
                return null;
            case "chip":
                return s.chip().name();
            case "stop":
                synchronized (DashcamStandIn.class) {
                    shutdown();
                    if (instance == this) {
                        instance = null;
                    }
                }
                return null;
            case "recording":
                synchronized (d) {
                    return d.recording;
                }
            case "mic":
                return d.micOn();
            case "setMic":
                return d.setMic((Boolean) a[0]);
            case "photoMode":
                synchronized (d) {
                    return d.photoMode;
                }
            case "sd":
                synchronized (d) {
                    return d.sd.name();
                }
            case "removeSd":
                d.removeSd();
                return null;
            case "insertSd":
                d.insertSd();
                return null;
            case "plugRear":
                d.plugRear((Boolean) a[0]);
                return null;
            case "cameraCount":
                synchronized (d) {
                    return d.cameraCount;
                }
            case "currentCamera":
                synchronized (d) {
                    return d.currentCamera;
                }
            case "files": {
                List<String> out = new ArrayList<>();
                for (Dashcam.CamFile f : a[0] == null ? d.files() : d.files(Dashcam.Kind.valueOf(((String) a[0]).toUpperCase(Locale.ROOT)))) {
                    out.add(f.path);
                }
                return out;
            }
            case "setting":
                return d.value((String) a[0]);
            case "settings":
                return new LinkedHashMap<>(d.settingValues());
            case "wifiName":
                synchronized (d) {
                    return d.ssid;
                }
            case "mac":
                return mac();
            case "wifiPassword":
                synchronized (d) {
                    return d.password;
                }
            case "uploads": {
                List<Map<String, String>> out = new ArrayList<>();
                synchronized (d) {
                    for (Dashcam.Upload u : d.uploads) {
                        Map<String, String> m = new LinkedHashMap<>();
                        m.put("url", u.url);
                        m.put("fileName", u.fileName);
                        m.put("size", String.valueOf(u.data.length));
                        m.put("md5", u.md5);
                        out.add(m);
                    }
                }
                return out;
            }
            case "feedInterval":
                feedInterval = Math.max(0, ((Number) a[0]).longValue());
                return null;
            case "jsonList":
                allwinnerJsonList = (Boolean) a[0];
                return null;
            case "snapButton":
                snapButton = (Boolean) a[0];
                return null;
            case "eventClients":
                if (s instanceof HisiSide) {
                    return ((HisiSide) s).registered() ? 1 : 0;
                }
                EventLink l = link(s.eventPort());
                return l == null ? 0 : l.count();
            case "log":
                synchronized (log) {
                    return new ArrayList<>(log);
                }
            case "problems":
                return new ArrayList<>(problems);
            default:
                throw new IllegalArgumentException("dashcam stand-in: unknown operation " + op);
        }
    }

    private static Object call(String op, Object... args) {
        DashcamStandIn self;
        synchronized (DashcamStandIn.class) {
            self = instance;
        }
        if (self != null) {
            return self.handle(op, args);
        }
        BiFunction<String, Object[], Object> r = remote();
        if (r == null) {
            throw new IllegalStateException("dashcam stand-in not started (DashcamStandIn.start)");
        }
        return r.apply(op, args);
    }

    /** The control of an instance started by a copy of this class in another class loader. */
    @SuppressWarnings("unchecked")
    private static synchronized BiFunction<String, Object[], Object> remote() {
        if (remoteControl != null && remoteControl.isAlive()) {
            return (BiFunction<String, Object[], Object>) remoteControl;
        }
        remoteControl = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (CONTROL_THREAD.equals(t.getName()) && t.isAlive() && t instanceof BiFunction) {
                remoteControl = t;
                return (BiFunction<String, Object[], Object>) t;
            }
        }
        return null;
    }

    /** Parked thread that lets copies of this class in other class loaders reach this instance. */
    private final class ControlThread extends Thread implements BiFunction<String, Object[], Object> {
        ControlThread() {
            super(CONTROL_THREAD);
            setDaemon(true);
        }

        @Override
        public void run() {
            while (running) {
                LockSupport.parkNanos(1_000_000_000L);
            }
        }

        @Override
        public Object apply(String op, Object[] args) {
            return handle(op, args);
        }
    }

    private void install(Chip chip) {
        ChipSide old = side;
        snapButton = true;
        for (EventLink l : links.values()) {
            l.closeAll();
        }
        if (old != null) {
            old.close();
        }
        ChipSide s;
        switch (chip) {
            case YIZHI:
                s = new YizhiSide(this);
                break;
            case MSTAR:
                s = new MstarSide(this);
                break;
            case HISILICON:
                s = new HisiSide(this);
                break;
            default:
                s = new AllwinnerSide(this);
        }
        final ChipSide target = s;
        s.device = new Dashcam(s, serial, (change, state) -> {
            if (side == target) {
                try {
                    target.changed(change, state);
                } catch (RuntimeException e) {
                    log("event " + change + " failed: " + e);
                }
            }
        });
        side = s;
        log("playing " + chip);
    }

    private void bind() {
        InetAddress lo = InetAddress.getLoopbackAddress();
        for (int port : HTTP_PORTS) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(lo, port), 64);
                server.createContext("/", exchange -> {
                    ChipSide s = side;
                    try {
                        Http.Req req = new Http.Req(exchange, s != null && s.plusIsSpace());
                        log("HTTP :" + port + " " + req.line());
                        if (s == null || !s.http(port, req)) {
                            Http.notFound(exchange);
                        }
                    } catch (Throwable t) {
                        log("HTTP :" + port + " failed: " + t);
                        try {
                            Http.text(exchange, 500, "text/plain", "500 " + t + "\n");
                        } catch (IOException | RuntimeException ignored) {
                            // already answered
                        }
                    } finally {
                        exchange.close();
                    }
                });
                server.setExecutor(workers);
                server.start();
                httpServers.add(server);
            } catch (IOException e) {
                problem(port, e);
            }
        }
        for (int port : EVENT_PORTS) {
            EventLink link = new EventLink(port);
            links.put(port, link);
            listen(port, socket -> {
                ChipSide s = side;
                if (s != null && s.eventPort() == port) {
                    log("TCP :" + port + " app connected");
                    link.accept(socket, s);
                } else {
                    closeQuietly(socket);
                }
            });
        }
        for (int port : RTSP_PORTS) {
            listen(port, socket -> workers.execute(new Rtsp(socket, port, this)));
        }
        ticker.scheduleWithFixedDelay(this::tick, 200, 200, TimeUnit.MILLISECONDS);
    }

    private interface Acceptor {
        void accept(Socket socket);
    }

    private void listen(int port, Acceptor acceptor) {
        ServerSocket server;
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 32);
        } catch (IOException e) {
            problem(port, e);
            return;
        }
        serverSockets.add(server);
        Thread t = new Thread(() -> {
            while (running && !server.isClosed()) {
                try {
                    acceptor.accept(server.accept());
                } catch (IOException e) {
                    if (!running) {
                        return;
                    }
                }
            }
        }, "dashcam-accept-" + port);
        t.setDaemon(true);
        t.start();
    }

    private void tick() {
        long interval = feedInterval;
        ChipSide s = side;
        if (interval <= 0 || s == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastFeed < interval) {
            return;
        }
        lastFeed = now;
        try {
            s.feed(true, true);
        } catch (RuntimeException e) {
            log("feed failed: " + e);
        }
    }

    private void shutdown() {
        running = false;
        for (EventLink l : links.values()) {
            l.closeAll();
        }
        for (HttpServer h : httpServers) {
            h.stop(0);
        }
        for (ServerSocket s : serverSockets) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing
            }
        }
        if (side != null) {
            side.close();
        }
        ticker.shutdownNow();
        events.shutdownNow();
        workers.shutdownNow();
        control.interrupt();
    }

    // ================= helpers for the chip sides =================

    /** Runs r on the stand-in's event thread (in order). */
    void async(Runnable r) {
        events.execute(r);
    }

    EventLink link(int port) {
        return port == 0 ? null : links.get(port);
    }

    boolean rtspKnown(int port, String path) {
        ChipSide s = side;
        return s != null && s.rtsp(port, path);
    }

    String serialTail() {
        return serial.substring(serial.length() - 4);
    }

    String mac() {
        String hex = serial.substring(serial.length() - 8);
        return "02:1A:" + hex.substring(0, 2) + ":" + hex.substring(2, 4) + ":" + hex.substring(4, 6) + ":" + hex.substring(6, 8);
    }

    void log(String line) {
        synchronized (log) {
            log.addLast(line);
            while (log.size() > 500) {
                log.removeFirst();
            }
        }
        if (Boolean.getBoolean("standins.dashcam.verbose")) {
            System.err.println("[dashcam] " + line);
        }
    }

    private void problem(int port, IOException e) {
        String p = "port " + port + ": " + e;
        problems.add(p);
        System.err.println("[dashcam stand-in] cannot listen on 127.0.0.1:" + port + " (" + e.getMessage() + ")");
    }

    /**
     * An ADAS frame as the app's CommonAdasInfoBean reads it: one vehicle box that comes closer,
     * a forward-collision warning every eighth frame, a lane-departure warning now and then, and
     * the lane lines as "x,y" points. No '=' in it (MStar sends it as ADAS=json).
     */
    static String adasJson(int tick) {
        int step = tick % 10;
        int w = 140 + step * 8;
        int x = 640 - w / 2;
        int fcw = tick % 8 == 7 ? 1 : 0;
        int ldw = tick % 11 == 5 ? 1 : 0;
        return "{\"vds\":[{\"value\":1,\"x\":" + x + ",\"y\":" + (400 - step * 4) + ",\"w\":" + w + ",\"h\":" + (w * 3 / 4) + "}],"
                + "\"fcw\":" + fcw + ",\"pcw\":0,\"ldw\":" + ldw + ",\"fmw\":0,\"appWarn\":" + (fcw | ldw) + ","
                + "\"lane\":[\"420,720\",\"610,430\",\"690,430\",\"900,720\"]}";
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // closing
        }
    }
}
