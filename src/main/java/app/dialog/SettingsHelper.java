package app.dialog;

import android.app.Activity;

import com.ui.uicenter.R;

/**
 * One per process: the waiting dialog pages of the dashcam part show while they prepare a page
 * (show / dismiss), the session a camera connection ends, and whether the app is leaving for
 * another app on purpose (so that is not taken for the user leaving).
 */
public final class SettingsHelper {
    private static final SettingsHelper INSTANCE = new SettingsHelper();

    public Object session;
    public Object sessionData;
    public Object stateTask;
    public Object stateHolder;
    public boolean showing;
    public boolean externalLaunch;

    private SettingsHelper() {
    }

    public static SettingsHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        showing = true;
        exit.ExitHelper.showLoading(activity.getString(R.string.please_waiting));
    }

    public void dismiss() {
        showing = false;
        exit.ExitHelper.dismissLoading();
    }

    /**
     * Takes the dialog away and forgets the pending state.
     */
    public void release() {
        dismiss();
        stateTask = null;
        stateHolder = null;
    }

    public void markExternalLaunch() {
        externalLaunch = true;
    }

    /**
     * Puts a dialog that was showing back over the activity now in front.
     */
    public static void reload(SettingsHelper helper) {
        if (helper.showing) {
            android.app.Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (top != null) {
                helper.show(top);
            }
        }
    }
}
