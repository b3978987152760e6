package w7;

import android.app.Activity;
import android.app.ProgressDialog;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * One app-wide loading dialog, shown over the activity in front.
 */
public final class ExitHelper {
    private static ProgressDialog dialog;

    public static void showLoading(String message) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideLoading();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void hideLoading() {
        ProgressDialog current = dialog;
        dialog = null;
        if (current != null && current.isShowing()) {
            try {
                current.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
