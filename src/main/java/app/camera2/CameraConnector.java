/*
 * Singleton that tracks the connection to a Wi-Fi camera: the app context, the current WifiCamera,
 * a listener for connection-state codes and a generation counter. checkAndConnect checks that a
 * location provider and Wi-Fi are on before it queues the connect work on TaskExecutor. If a check
 * fails, it reports a negative code to the listener instead. restart re-enables ConnectionFactory
 * and queues a ConnectorTask stamped with a new counter value. deInit closes and drops the camera,
 * after which isInitialized returns false.
 */
package app.camera2;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import app.connect.ConnectorTask;
import app.context.ActiveSdk;
import app.handler.TaskRunnable;
import timber.log.Timber;
import app.media2.ConnectionFactory;
import app.thread.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraConnector {
    /**
     * Created eagerly when the class loads; getInstance hands out this object, even though the
     * constructor is also public.
     */
    public static final CameraConnector INSTANCE = new CameraConnector();
    public Context context;
    public ExecutorService executor;
    public final androidx.mediarouter.app.d_2 handler;
    public final ArrayList listeners;
    public final HashMap map;
    public WifiCamera camera;
    public final OutputConfig callback;
    public final AtomicInteger counter;
    public WifiManager wifiManager;
    public ServiceCarCallback listener;
    public CameraConnector() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.listeners = new ArrayList();
        // Starts at 1, so the first restart stamps its task with generation 2, the next with 3,
        // and so on.
        this.counter = new AtomicInteger(1);
        this.handler = new androidx.mediarouter.app.d_2(this, Looper.getMainLooper(), 21);
        this.map = new HashMap();
        this.callback = new OutputConfig(this);
    }

    /**
     * Works through the checks in order and stops at the first one that fails: a location
     * provider, then Wi-Fi. A GPS-off but network-on device passes the first check.
     */
    public final void checkAndConnect() {
        LocationManager lm = (LocationManager) ActiveSdk.application.getSystemService("location");
        boolean isGpsEnabled = lm.isProviderEnabled("gps");
        boolean isNetworkEnabled = lm.isProviderEnabled("network");
        if (isGpsEnabled || isNetworkEnabled) {
            WifiManager wifiManager = (WifiManager) ActiveSdk.application.getApplicationContext().getSystemService("wifi");
            this.wifiManager = wifiManager;
            // When Wi-Fi is off, -3 is reported only if a listener is set; with no listener the
            // method returns quietly and nothing is queued.
            if (!wifiManager.isWifiEnabled()) {
                ServiceCarCallback currentListener = this.listener;
                if (currentListener != null) {
                    Object[] args = new Object[0];
                    Timber.Forest.e("WIFI未打开", args);
                    this.listener.onConnectStateChanged(-3);
                    return;
                }
                return;
            }
            Timber.Forest logger = Timber.Forest;
            logger.tag("ryujin_file");
            logger.e("device is connected");
            // The connect work runs on TaskExecutor, so this method returns as soon as the task is
            // queued, before any connection exists.
            TaskExecutor.getInstance().executeAsync(new TaskRunnable(this, 12));
            logger.e("开始发送连接指令");
            return;
        }
        // Reached only when both the gps and network providers are disabled.
        ServiceCarCallback currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onConnectStateChanged(-4);
        }
    }
    public final boolean isInitialized() {
        return this.camera != null;
    }
    /**
     * Safe to call twice: the second call finds camera null and only logs.
     */
    public final void deInit() {
        Object[] args = new Object[0];
        Timber.Forest.d("deInit", args);
        WifiCamera wifiCamera = this.camera;
        if (wifiCamera != null) {
            wifiCamera.close();
            this.camera = null;
        }

    }
    /**
     * context is assigned only here, so restart reads a null context unless getInstance has run at
     * least once before it.
     */
    public static CameraConnector getInstance() {
        CameraConnector instance = INSTANCE;
        instance.context = ActiveSdk.application;
        return instance;
    }
    public static void restart(CameraConnector cameraConnector) {
        ConnectionFactory.from(cameraConnector.context).setEnabled(true);
        // incrementAndGet gives each restart a distinct, rising number, which is passed to
        // ConnectorTask along with 2 and this connector.
        int generation = cameraConnector.counter.incrementAndGet();
        ConnectorTask task = new ConnectorTask(generation, 2, cameraConnector);
        TaskExecutor.getInstance().executeAsync(task);
    }
}
