package app.cmd;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.j;

import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.bean.ActBaseBean;
import com.garsavex.navishare.bean.ActDeviceInfo;
import com.garsavex.navishare.bean.ActNativeStatus;
import com.garsavex.navishare.bean.ActTouchEvent;
import com.garsavex.navishare.event.ExitNaviEvent;
import com.garsavex.navishare.event.ExitProjectionEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch2.StateNotifier;
import app.task3.TaskRunner;

/**
 * The command link to the bike unit over Wi-Fi Direct. A link thread connects, once init has run,
 * to the group owner address the P2P connection reported (hostAddress) on port 9100; the
 * properties "motonavi.bike.host" and "motonavi.bike.port" override both. Messages travel as JSON
 * in the unit's frame: "HBXX", a 4-byte big-endian length, a 4-byte version (1), the payload.
 * Every message carries an "ACT" name. With autoConnect off, a host that failed once is not
 * retried until a new host is reported.
 */
public final class ConnectionManager {
    public static final String HOST_PROPERTY = "motonavi.bike.host";
    public static final String PORT_PROPERTY = "motonavi.bike.port";
    public static final int DEFAULT_PORT = 9100;
    private static final long RETRY_MS = 2000L;

    /** Group owner address of the Wi-Fi Direct group, set when the P2P connection forms. */
    public static volatile String hostAddress;
    /** Address of the unit the link is connected to, shown on the home screen. */
    public static volatile String deviceIp = "";

    private static volatile ConnectionManager instance;

    public volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;
    public final AtomicBoolean connected = new AtomicBoolean(false);
    public volatile boolean autoConnect = true;
    /** Whether the phone's navigation is shown on the unit as well. */
    public volatile boolean subNavi;
    /** The map stream to the unit while the link is up, else null. */
    public volatile MapProjection projectionListener;
    /** Told when sub-screen navigation is switched off; by default the unit is told to leave it. */
    public volatile SubNaviListener subNaviListener = this::sendExitNavi;
    /** Receives the unit's touches for the projected map; null while nothing is projected. */
    public volatile j touchForwarder;

    private final ArrayList<ProjectionListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private volatile boolean running;
    private Thread linkThread;
    private volatile Socket socket;
    private volatile SocketTask writer;
    private String failedHost;

    public interface SubNaviListener {
        void onSubNaviClosed();
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    public static ConnectionManager get() {
        return getInstance();
    }

    public ConnectionState getConnectState() {
        return connectionState;
    }

    public ConnectionState getState() {
        return connectionState;
    }

    public MapProjection getProjection() {
        return projectionListener;
    }

    public void addListener(ProjectionListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ProjectionListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void register(ProjectionListener listener) {
        addListener(listener);
    }

    public void unregister(ProjectionListener listener) {
        removeListener(listener);
    }

    /** Starts the link thread; later calls while it runs do nothing. */
    public synchronized void init() {
        if (running) {
            return;
        }
        running = true;
        linkThread = new Thread(this::runLink, "BikeUnitLink");
        linkThread.setDaemon(true);
        linkThread.start();
    }

    /** Stops the link thread and drops the link. init starts it again. */
    public synchronized void release() {
        running = false;
        if (linkThread != null) {
            linkThread.interrupt();
            linkThread = null;
        }
        disconnect();
    }

    /** Drops the current link, if any; the link thread (while running) may connect again. */
    public void disconnect() {
        Socket current = socket;
        socket = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                ZyLog.e(e);
            }
        }
    }

    /** Queues one JSON message for the unit. Completes false at once when there is no link. */
    public CompletableFuture sendMessage(String json) {
        SocketTask task = writer;
        if (task == null || !connected.get()) {
            return CompletableFuture.completedFuture(false);
        }
        return task.sendMessage(json);
    }

    public CompletableFuture sendAct(String act) {
        JsonObject message = new JsonObject();
        message.addProperty("ACT", act);
        return sendMessage(message.toString());
    }

    private void sendExitNavi() {
        sendAct("exitNavi");
    }

    /** Called by the writer's StateNotifier when its socket closed. */
    public void onLinkClosed() {
        disconnect();
    }

    private void runLink() {
        while (running) {
            String host = System.getProperty(HOST_PROPERTY, hostAddress);
            if (host == null || host.isEmpty() || (!autoConnect && host.equals(failedHost))) {
                setState(ConnectionState.WAIT_CONNECT);
                if (!pause(RETRY_MS)) {
                    break;
                }
                continue;
            }
            int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
            setState(ConnectionState.CONNECTING);
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(host, port), 5000);
            } catch (IOException e) {
                ZyLog.d("bike unit not reachable at " + host + ":" + port + " " + e.getMessage());
                closeQuietly(s);
                failedHost = host;
                setState(ConnectionState.DISCONNECTED);
                notifyListeners(false);
                if (!pause(RETRY_MS)) {
                    break;
                }
                continue;
            }
            failedHost = null;
            synchronized (this) {
                if (Thread.currentThread().isInterrupted()) {
                    closeQuietly(s);
                    break;
                }
                socket = s;
            }
            deviceIp = host;
            SocketTask task = new SocketTask(s);
            task.callback = new StateNotifier(this, 0);
            writer = task;
            Thread writerThread = new Thread(task, "BikeUnitWriter");
            writerThread.setDaemon(true);
            writerThread.start();
            connected.set(true);
            projectionListener = new MapProjection(this);
            setState(ConnectionState.CONNECTED);
            sendAct("hello");
            notifyListeners(true);
            readFrames(s);
            // The link is gone: the writer loop ends once its socket is closed.
            connected.set(false);
            closeQuietly(s);
            socket = null;
            writer = null;
            MapProjection projection = projectionListener;
            projectionListener = null;
            if (projection != null) {
                projection.detach();
            }
            setState(ConnectionState.DISCONNECTED);
            notifyListeners(false);
            if (!pause(RETRY_MS)) {
                break;
            }
        }
        setState(ConnectionState.DISCONNECTED);
    }

    /** Reads frames until the socket closes, handing each message to onMessage. */
    private void readFrames(Socket s) {
        try {
            InputStream in = s.getInputStream();
            DataInputStream data = new DataInputStream(in);
            byte[] magic = new byte[4];
            while (!s.isClosed()) {
                data.readFully(magic);
                int length = data.readInt();
                data.readInt();
                if (magic[0] != 'H' || magic[1] != 'B' || length < 0 || length > (8 << 20)) {
                    ZyLog.d("bike unit sent a bad frame");
                    return;
                }
                byte[] payload = new byte[length];
                data.readFully(payload);
                onMessage(new String(payload, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            ZyLog.d("bike unit link closed: " + e.getMessage());
        }
    }

    private void onMessage(String json) {
        ZyLog.d("read msg rx: " + json);
        ActBaseBean base;
        try {
            base = gson.fromJson(json, ActBaseBean.class);
        } catch (RuntimeException e) {
            return;
        }
        if (base == null || base.ACT == null) {
            return;
        }
        switch (base.ACT) {
            case "touch": {
                ActTouchEvent event = gson.fromJson(json, ActTouchEvent.class);
                if (touchForwarder != null) {
                    mainHandler.post(new TaskRunner(this, 26, event, false));
                }
                break;
            }
            case "deviceInfo": {
                ActDeviceInfo info = gson.fromJson(json, ActDeviceInfo.class);
                if (info.ip != null && !info.ip.isEmpty()) {
                    deviceIp = info.ip;
                }
                break;
            }
            case "status": {
                // Status 0: the unit left the projected navigation.
                ActNativeStatus status = gson.fromJson(json, ActNativeStatus.class);
                if (status.status == 0) {
                    mainHandler.post(() -> EventBus.getDefault().post(new ExitProjectionEvent()));
                }
                break;
            }
            case "exitNavi":
                mainHandler.post(() -> EventBus.getDefault().post(new ExitNaviEvent()));
                break;
            default:
                break;
        }
    }

    private void setState(ConnectionState state) {
        connectionState = state;
    }

    private void notifyListeners(boolean success) {
        mainHandler.post(() -> {
            ArrayList<ProjectionListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (ProjectionListener listener : copy) {
                if (success) {
                    listener.connectSuccess();
                } else {
                    listener.connectError();
                }
            }
        });
    }

    private boolean pause(long ms) {
        try {
            Thread.sleep(ms);
            return running;
        } catch (InterruptedException e) {
            return false;
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
