/*
 * Holds popup settings as public fields and builds the platform Dialog in show(), on the main
 * thread, over whichever activity is on top. show() inflates binder.layoutId, lets the binder fill
 * it, then refresh() copies the settings onto the dialog and its window; dismiss() and the dismiss
 * listener clear the dialog so show() can build a new one.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;

import binding.LayoutBinder;
import dialogutil.BooleanState;
import dialogutil.MainThread;

/**
 * A popup over the top activity showing the binder's layout. The settings may be changed before
 * or while it shows; DialogTask 0 applies them to a shown popup.
 */
public class PopupDialog {
    public PopupDialog self;
    public int enterAnimResId;
    public int exitAnimResId;
    public DialogAlign align = DialogAlign.CENTER;
    public boolean cancelable = true;
    public boolean touchOutsideDismiss = true;
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, passed to setLayout in refresh.
     */
    public int width = -2;
    public int height = -2;
    /**
     * Any value other than FALSE, including the default NONE, dims the screen behind the popup.
     */
    public BooleanState maskState = BooleanState.NONE;
    /** The inflated layout while the popup shows, else null. */
    public View dialogView;
    public LayoutBinder binder;
    private Dialog dialog;

    public void show() {
        MainThread.post(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            // No top activity, a finishing one or no binder gives no popup; an open dialog makes a
            // repeated show() do nothing, so two calls open one popup.
            if (activity == null || activity.isFinishing() || binder == null || dialog != null) {
                return;
            }
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(activity).inflate(binder.layoutId, null);
            dialogView = view;
            dialog.setContentView(view);
            // Clearing on any dismiss, including back press or an outside touch, lets show() open
            // the popup again.
            dialog.setOnDismissListener(d -> {
                dialog = null;
                dialogView = null;
            });
            binder.bind(view);
            refresh();
            dialog.show();
        });
    }

    /** Applies the current settings to the shown popup. */
    public void refresh() {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(cancelable);
        // An outside touch closes the popup only when it is cancelable at all.
        dialog.setCanceledOnTouchOutside(cancelable && touchOutsideDismiss);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The transparent background lets the layout's own shape show instead of the default
        // window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, height);
        window.setGravity(align == DialogAlign.TOP ? Gravity.TOP : align == DialogAlign.BOTTOM ? Gravity.BOTTOM
                : align == DialogAlign.LEFT ? Gravity.START : align == DialogAlign.RIGHT ? Gravity.END : Gravity.CENTER);
        if (maskState == BooleanState.FALSE) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /** Called before the popup is closed; it has nothing pending to stop. */
    public void prepareDismiss() {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The fields are cleared even when no dialog exists, so dismiss on a closed popup changes
        // nothing.
        dialog = null;
        dialogView = null;
    }
}
