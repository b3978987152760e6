package com.garsavex.active;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.context.ActiveSdk;

/**
 * The activation cache: the activation results stored in the active_db database (one
 * ActiveResultBean per device MAC), held in memory by MAC once loadAllDataAsync has read them.
 * findIsActive answers from that cache only; a device counts as active only when its stored row
 * says so (isActive and activeStatus STATE_ACTIVE). Nothing here marks a device active.
 * Results reach listeners on the main thread.
 */
public class ActiveCheckUtils {

    /** Told the outcome of an activation-account request. */
    public interface OnCallBackListen {
        void onCallBack(BasePageBean result);
    }

    private static volatile ActiveCheckUtils instance;

    public final Map<String, ActiveResultBean> cache = new ConcurrentHashMap<>();
    public volatile ActiveState state = ActiveState.IDEL;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ActiveCheckUtils getInstance() {
        if (instance == null) {
            synchronized (ActiveCheckUtils.class) {
                if (instance == null) {
                    instance = new ActiveCheckUtils();
                }
            }
        }
        return instance;
    }

    private static String key(String mac) {
        return mac == null ? null : mac.trim().toUpperCase(Locale.US);
    }

    /** Reads every stored activation result into the cache in the background; then tells listener. */
    public void loadAllDataAsync(OnDResultGetListener listener) {
        executor.execute(() -> invokeLoadAllDataAsync(this, listener));
    }

    /** The background step of loadAllDataAsync. */
    public static void invokeLoadAllDataAsync(ActiveCheckUtils utils, OnDResultGetListener listener) {
        utils.state = ActiveState.IS_WORKING;
        try {
            ActiveDataBase database = ActiveSdk.database;
            if (database != null) {
                List<ActiveResultBean> rows = database.activeDao().getAllActiveResults();
                utils.cache.clear();
                if (rows != null) {
                    for (ActiveResultBean row : rows) {
                        if (!TextUtils.isEmpty(row.getMac())) {
                            utils.cache.put(key(row.getMac()), row);
                        }
                    }
                }
            }
            utils.state = ActiveState.ALL_SYNC;
        } catch (RuntimeException e) {
            utils.state = ActiveState.IDEL;
            e.printStackTrace();
        }
        if (listener != null) {
            utils.mainHandler.post(listener::onDResultGet);
        }
    }

    /** Whether the cache holds an activation of this device (by MAC). */
    public boolean findIsActive(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        ActiveResultBean row = cache.get(key(mac));
        return row != null && row.isActive() && row.getActiveStatus() == OnActiveResultListener.STATE_ACTIVE;
    }

    /** Forgets the stored activation results (the account they came with is gone). */
    public static void invokeLogout(ActiveCheckUtils utils, OnCallBackListen listen) {
        utils.executor.execute(() -> {
            ActiveDataBase database = ActiveSdk.database;
            if (database != null) {
                database.activeDao().deleteAllActiveResults();
            }
            utils.cache.clear();
            utils.state = ActiveState.IDEL;
            if (listen != null) {
                utils.mainHandler.post(() -> listen.onCallBack(new BasePageBean(0, null)));
            }
        });
    }

    private static void notify(OnActiveResultListener listener, int state) {
        if (listener != null) {
            listener.onResult(state);
        }
    }

    // The check outcomes, each handed to the listener as its STATE_ code.
    public static void notifyCheckIsActiveZero(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NOT_ACTIVE); }
    public static void notifyCheckIsActiveTwo(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_FAILD); }
    public static void notifyActiveMacLocal(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NO_LOCAL); }
    public static void notifyActiveMacZeroAlt(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NOT_ACTIVE); }
    public static void notifyActiveMacOne(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_ACTIVE); }
    public static void notifyActiveMacZeroB(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NOT_ACTIVE); }
    public static void notifyActiveMacZero(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NOT_ACTIVE); }
    public static void notifyActiveMacThree(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NET_ERROR); }
    public static void notifyActiveMacCode2(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_CODE_ERROR); }
    public static void notifyCheckAndActiveOne(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_ACTIVE); }
    public static void notifyCheckIsActiveSuccess(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_ACTIVE); }
    public static void notifyCheckAndActiveSuccess(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_ACTIVE); }
    public static void notifyCheckIsActiveLocal(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NO_LOCAL); }
    public static void notifyCheckIsActiveNoActive(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_NOT_ACTIVE); }
    public static void notifyCheckIsActiveSuccessAlt(OnActiveResultListener l) { notify(l, OnActiveResultListener.STATE_ACTIVE); }
}
