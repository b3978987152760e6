/*
 * Process-wide holder for one ProgressDialog2 and its progress values, created lazily by the first
 * getInstance call.
 */
package app.progress;

import android.view.View;

public final class ProgressDialogHolder {
    public int maxProgress;

    public int currentProgress;

    public static volatile ProgressDialogHolder INSTANCE;
    public ProgressDialog2 dialog;

    public static ProgressDialogHolder getInstance() {
        // The unlocked check skips locking once the instance exists, and the locked recheck stops
        // two threads from both constructing it.
        if (INSTANCE == null) {
            synchronized (ProgressDialogHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProgressDialogHolder();
                }
            }
        }
        return INSTANCE;
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        // dialog must be assigned first, or this throws NullPointerException.
        dialog.setCancelClick(listener);
    }


}
