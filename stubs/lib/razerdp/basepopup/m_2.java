// Stand-in for BasePopup's popup window (io.github.razerdp:BasePopup is not served), under the
// names the app's code uses. ownerActivity is set and initContext() called before anything else;
// U0 and context are then the owner activity. helper (d_2) holds the show settings: the content's
// layout params (c()), gravity n1, offsets o1/p1 and background s1. setContentView gives the
// content, showPopup/f show it against an anchor (posted, so settings made right after the call
// still count), b() dismisses it. X0 is the platform PopupWindow; Y0 the content while shown.
package razerdp.basepopup;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class m_2 {
    /** Default background of a popup: a translucent black mask. */
    public static final int b1 = 0x8f000000;

    public Activity ownerActivity;
    public Activity U0;
    public ContextWrapper context;
    public d_2 helper;
    public Runnable contentInitTask;
    public PopupWindow X0;
    public View Y0;
    private View contentView;

    public void initContext() {
        U0 = ownerActivity;
        context = ownerActivity;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    /** Whether the popup is showing. */
    public boolean c() {
        return X0 != null && X0.isShowing();
    }

    public void showPopup(View anchor) {
        f(anchor);
    }

    /** Shows the popup below anchor (or in the owner's window when anchor is null). */
    public void f(View anchor) {
        if (contentView == null && contentInitTask != null) {
            contentInitTask.run();
        }
        if (contentView == null) {
            return;
        }
        View host = anchor != null ? anchor : (U0 != null ? U0.getWindow().getDecorView() : null);
        if (host == null) {
            return;
        }
        host.post(() -> show(anchor, host));
    }

    private void show(View anchor, View host) {
        if (U0 != null && (U0.isFinishing() || U0.isDestroyed())) {
            return;
        }
        ViewGroup.MarginLayoutParams params = helper != null ? helper.c()
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (X0 == null) {
            X0 = new PopupWindow(contentView, params.width, params.height, true);
            X0.setOutsideTouchable(true);
            X0.setOnDismissListener(() -> Y0 = null);
        }
        if (helper != null && helper.s1 != null) {
            X0.setBackgroundDrawable(helper.s1);
        }
        int x = helper != null ? helper.o1 : 0;
        int y = helper != null ? helper.p1 : 0;
        if (anchor != null) {
            X0.showAsDropDown(anchor, x, y);
        } else {
            int gravity = helper != null && helper.n1 != 0 ? helper.n1 : Gravity.CENTER;
            X0.showAtLocation(host, gravity, x, y);
        }
        Y0 = contentView;
        if (helper != null && helper.e1 != null) {
            contentView.startAnimation(helper.e1);
        }
    }

    /** Dismisses the popup. */
    public void b() {
        if (X0 != null && X0.isShowing()) {
            X0.dismiss();
        }
        Y0 = null;
    }
}
