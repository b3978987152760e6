/*
 * Handles clicks on the ConfirmNoticeDialog buttons. The cancel type only calls the dialog's v0.
 * The confirm type first checks for a connection handle; when one is present it saves the checkbox
 * choice, passes a new ExitProjectionEvent to the activity's onExitNavi and calls its
 * showApModeConfirm, then calls v0.
 */
package app.dialog;

import android.view.View;

import com.garsavex.navishare.event.ExitProjectionEvent;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import app.common.holder.TaggedHolder;
import prefs.AppPrefs;

public final class ConfirmNoticeClickListener implements View.OnClickListener {

    // 0: cancel button, otherwise: confirm button
    public final int type;

    public final ConfirmNoticeDialog dialog;

    public ConfirmNoticeClickListener(ConfirmNoticeDialog dialogFragment, int type) {
        this.type = type;
        this.dialog = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                androidx.media3.common.h_2 dialogFragment = this.dialog;
                dialogFragment.getClass();
                dialogFragment.v0();
                return;
            default:
                ConfirmNoticeDialog adjustDialog = this.dialog;
                TaggedHolder connectionHandleHolder = adjustDialog.connectionHandle;
                if (connectionHandleHolder != null) {
                    // Stores the inverse of the checkbox, so checking it writes false to
                    // disconnect_sub_notice.
                    AppPrefs.putBoolean("disconnect_sub_notice", !adjustDialog.binding.cbNotice.isChecked());
                    ExitProjectionEvent event = new ExitProjectionEvent();
                    // The holder's value must be a ZyMapHomeMotoActivity or this cast throws
                    // ClassCastException.
                    ZyMapHomeMotoActivity homeMotoActivity = (ZyMapHomeMotoActivity) connectionHandleHolder.value;
                    homeMotoActivity.onExitNavi(event);
                    homeMotoActivity.showApModeConfirm();
                }
                adjustDialog.v0();
                return;
        }
    }
}
