package api;

import android.app.Dialog;
import android.text.TextUtils;

import com.garsavex.gpsunauth.param.UserDeleteDeviceParam;
import com.garsavex.navishare.ui.DeviceGpsManageActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dialogs.InputConfirmListener;
import net.DeleteRequestTask;
import net.HttpRequestTask;
import net.ResultCallback;

/**
 * Client of the GPS cloud (/gps/...). Each call runs one request task on the shared executor; the
 * task answers the callback on the main thread. Relative paths go to baseUrl().
 *
 * Instances made with an owner and a type are the dialog buttons of the GPS screens. Type 19: the
 * IMEI typed into the bind dialog of the GPS manage screen is bound.
 */
public final class ApiClient implements InputConfirmListener {
    /**
     * Setting that points the GPS cloud elsewhere (tests use 127.0.0.1).
     */
    public static final String BASE_URL_PROPERTY = "gps.base.url";
    public static final String DEFAULT_BASE_URL = "https://gps.server.example:9212";

    private static ApiClient instance;

    public final ThreadPoolExecutor executor;
    public final Object owner;
    public final int type;

    private ApiClient() {
        this.executor = new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        this.executor.allowCoreThreadTimeOut(true);
        this.owner = null;
        this.type = -1;
    }

    public ApiClient(Object owner, int type) {
        this.executor = null;
        this.owner = owner;
        this.type = type;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Scheme, host and port of the GPS cloud: the system property gps.base.url, or the code's own
     * server.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * GET; the public fields of param become the query string.
     */
    public void request(String url, Object param, Class<?> cls, ResultCallback callback) {
        execute(new HttpRequestTask(this, url, param, callback, cls, "GET"));
    }

    /**
     * POST; the public fields of param become the JSON body.
     */
    public void post(String url, Object param, Class<?> cls, ResultCallback callback) {
        execute(new HttpRequestTask(this, url, param, callback, cls, "POST"));
    }

    public void put(String url, Object param, Class<?> cls, ResultCallback callback) {
        execute(new HttpRequestTask(this, url, param, callback, cls, "PUT"));
    }

    public void delete(String url, UserDeleteDeviceParam param, ResultCallback callback) {
        execute(new DeleteRequestTask(this, url, param, callback));
    }

    private void execute(Runnable task) {
        try {
            executor.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfirm(String input, Dialog dialog) {
        switch (type) {
            case 19: {
                DeviceGpsManageActivity activity = (DeviceGpsManageActivity) owner;
                // Nothing typed keeps the dialog open.
                if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.trim())) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.bindGps(input.trim(), true);
                break;
            }
        }
    }
}
