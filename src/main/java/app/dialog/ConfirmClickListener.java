/*
 * Handles clicks on both ConfirmDialog buttons. ConfirmDialog.D0 creates one instance per button
 * with a type, and onClick runs the matching handler stored on the dialog, if any, before calling
 * the dialog's v0.
 */
package app.dialog;

import android.view.View;

import com.garsavex.navishare.ui.dvr.ImeiInputListener;

public final class ConfirmClickListener implements View.OnClickListener {

    // 0: cancel button, otherwise: confirm button
    public final int type;

    public final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog dialogFragment, int type) {
        this.type = type;
        this.dialog = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches read the handler field at click time, so a handler set after D0 still
        // takes effect. A null handler is skipped and v0 is still called.
        switch (this.type) {
            case 0:
                ConfirmDialog dialogFragment = this.dialog;
                ImeiInputListener cancelListener = dialogFragment.cancelHandler;
                if (cancelListener != null) {
                    cancelListener.onAction();
                }
                dialogFragment.v0();
                return;
            default:
                ConfirmDialog dialogFragment2 = this.dialog;
                ConfirmCallback callback = dialogFragment2.confirmCallback;
                if (callback != null) {
                    callback.onAction();
                }
                dialogFragment2.v0();
                return;
        }
    }
}
