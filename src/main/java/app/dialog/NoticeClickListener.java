/*
 * Handles NoticeDialog clicks. Cancel only calls the dialog's v0; confirm first runs the dialog's
 * noticeCallback when it is set, then calls v0.
 */
package app.dialog;

import android.view.View;

public final class NoticeClickListener implements View.OnClickListener {

    // 0: cancel button, otherwise: confirm button
    public final int type;

    public final NoticeDialog dialog;

    public NoticeClickListener(NoticeDialog dialogFragment, int type) {
        this.type = type;
        this.dialog = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.v0();
                return;
            default:
                NoticeDialog dialogFragment = this.dialog;
                // Read at click time, so a callback assigned after the buttons were wired is still
                // used. WifiNameClickListener and WifiPwdClickListener assign a WifiChangeTask
                // here.
                NoticeCallback callback = dialogFragment.noticeCallback;
                if (callback != null) {
                    callback.onAction();
                }
                dialogFragment.v0();
                return;
        }
    }
}
