package exit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's one waiting dialog: showLoading puts it over the activity on top with a text,
 * dismissLoading (also after a failure toast) takes it away. Safe to call from any thread.
 */
public final class ExitHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Held strongly: nothing else keeps the Dialog object, and a collected one could no longer be dismissed. */
    private static ProgressDialog current;

    private ExitHelper() {
    }

    public static void showLoading(String text) {
        MAIN.post(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ProgressDialog dialog = current;
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                dismiss(dialog);
                dialog = new ProgressDialog(activity);
                dialog.setOwnerActivity(activity);
                dialog.setCancelable(false);
                current = dialog;
            }
            dialog.setMessage(text);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public static void dismissLoading() {
        MAIN.post(() -> dismiss(current));
    }

    /** A failure was toasted: the waiting dialog goes. */
    public static void afterToast() {
        dismissLoading();
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
