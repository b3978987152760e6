package exit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.ref.WeakReference;

/**
 * The app's one waiting dialog: showLoading puts it over the activity on top with a text,
 * dismissLoading (also after a failure toast) takes it away. Safe to call from any thread.
 */
public final class ExitHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<ProgressDialog> current = new WeakReference<>(null);

    private ExitHelper() {
    }

    public static void showLoading(String text) {
        MAIN.post(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ProgressDialog dialog = current.get();
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                dismiss(dialog);
                dialog = new ProgressDialog(activity);
                dialog.setOwnerActivity(activity);
                dialog.setCancelable(false);
                current = new WeakReference<>(dialog);
            }
            dialog.setMessage(text);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public static void dismissLoading() {
        MAIN.post(() -> dismiss(current.get()));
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
