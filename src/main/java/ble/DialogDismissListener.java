package ble;

import android.content.DialogInterface;

import com.garsavex.navishare.ui.GpsUpdateDialogHandler;

import kotlin.collections.t_2;

// Reports false to the pending handler and clears it when the dialog is dismissed
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Reports false only when no click answered first, since a click clears t_2.i.
        GpsUpdateDialogHandler h = t_2.i;
        if (h != null) {
            h.onCheckChanged(false);
        }
        t_2.i = null;
    }
}
