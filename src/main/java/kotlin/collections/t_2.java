package kotlin.collections;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.garsavex.navishare.ui.GpsUpdateDialogHandler;

import app.compat.AppHelper;
import app.util5.DeviceHelper;
import async.MainThreadPoster;
import ble.ObjectCallback;

/**
 * The GPS-update screens' dialog state: one alert or progress dialog at a time. The show calls may
 * come from a worker thread; they store what to show and post the builder to the main thread
 * (AppHelper builds the alert, DeviceHelper the progress dialog).
 */
public final class t_2 {
    /** True while the progress dialog is up; F then only changes its text. */
    public static boolean a_4;
    public static Context b;
    /** Whether the dialog can be cancelled; a cancellable alert reports its dismissal. */
    public static boolean c;
    public static String d;
    public static String e;
    public static String f;
    public static String g;
    public static AlertDialog h;
    /** Handler told of the answer of a two-button alert. */
    public static GpsUpdateDialogHandler i;
    public static int j_2;
    public static int k;
    public static TextView l;
    /** Index chosen in a single-choice list. */
    public static int m;

    /**
     * Dismisses the dialog on screen, if any.
     */
    public static void d() {
        AlertDialog dialog = h;
        h = null;
        l = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * One-button alert from string resources.
     */
    public static void B(Activity activity, int title, int message, int ok) {
        C(activity, activity.getString(title), activity.getString(message), activity.getString(ok));
    }

    /**
     * One-button alert.
     */
    public static void C(Activity activity, String title, String message, String ok) {
        b = activity;
        d = title;
        e = message;
        f = ok;
        g = null;
        c = false;
        i = null;
        a_4 = false;
        MainThreadPoster.post(null, new AppHelper(0, (byte) 0));
    }

    /**
     * Two-button alert; the handler hears true for ok, false for cancel or dismissal.
     */
    public static void D(Activity activity, String title, String message, String ok, String cancel,
                         GpsUpdateDialogHandler handler) {
        b = activity;
        d = title;
        e = message;
        f = ok;
        g = cancel;
        c = true;
        i = handler;
        a_4 = false;
        MainThreadPoster.post(null, new AppHelper(0, (byte) 0));
    }

    /**
     * Progress dialog: layout holds a TextView textId that shows the message.
     */
    public static void E(Activity activity, int layout, int textId, int title, int message) {
        b = activity;
        j_2 = layout;
        k = textId;
        d = activity.getString(title);
        e = activity.getString(message);
        c = false;
        a_4 = true;
        MainThreadPoster.post(null, new DeviceHelper(0));
    }

    /**
     * New text for the progress dialog on screen.
     */
    public static void F(String message) {
        e = message;
        MainThreadPoster.post(message, new ObjectCallback() {
            @Override
            public void onResult(Object text) {
                TextView view = l;
                if (view != null) {
                    view.setText((String) text);
                }
            }
        });
    }

    /**
     * Text of a Wi-Fi Direct peer's status.
     */
    public static String q(int status) {
        switch (status) {
            case 0:
                return "已连接";
            case 1:
                return "已邀请";
            case 2:
                return "失败";
            case 3:
                return "可用";
            case 4:
                return "不可用";
            default:
                return "未知";
        }
    }
}
