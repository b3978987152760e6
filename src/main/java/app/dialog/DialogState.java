package app.dialog;

import android.app.Activity;
import android.view.View;

import app.dialog2.MultiRoleHolder;
import app.dialogbase.Toggle;
import app.dialogmode.ImplMode;
import dialogtasks.DialogAnimTask;

import java.lang.ref.WeakReference;

/**
 * The settings and live state of one DialogX custom dialog: the activity it belongs to, its view
 * once shown, the holder of its layout parts, its alignment, mask and size settings, and its exit
 * animation.
 */
public class DialogState {
    private final WeakReference<Activity> ownActivity;
    public WeakReference<View> dialogView;
    public DialogState dialog = this;
    public ImplMode implMode = ImplMode.VIEW;
    public MultiRoleHolder dialogHolder;
    public DialogAnimTask exitTask;
    public int exitAnimResId;
    // -1 uses the exit animation's own duration
    public long exitDuration = -1L;
    public boolean dismissing;
    // left, top, right, bottom
    public int[] screenPaddings = new int[4];
    public Alignment alignment = Alignment.CENTER;
    public boolean autoPadding = true;
    public boolean maskClickEnabled = true;
    public Toggle cancelableOverride;
    public boolean cancelableDefault = true;
    public CustomViewBinder customView;
    public int minWidth = -1;
    public int minHeight = -1;

    public DialogState(Activity activity) {
        ownActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public View getDialogView() {
        return dialogView == null ? null : dialogView.get();
    }

    public Activity getOwnActivity() {
        return ownActivity == null ? null : ownActivity.get();
    }

    // The activity the dialog is shown over, or null once it is gone
    public Activity host() {
        Activity activity = getOwnActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
