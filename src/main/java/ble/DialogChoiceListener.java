/*
 * Dialog click handler whose mode chooses the action. Mode 0 records the tapped list index in
 * t_2.m. Mode 2 reports false to the handler held in t_2.i, and every other mode reports true.
 */
package ble;

import android.content.DialogInterface;

import com.garsavex.navishare.ui.GpsUpdateDialogHandler;

import kotlin.collections.t_2;

// Mode 0 stores the chosen list index; the other modes dismiss the dialog and report to the pending handler
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogChoiceListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // DialogResultListener mode 0 later hands this stored index to its IntCallback.
                t_2.m = which;
                break;
            case 1:
                t_2.d();
                GpsUpdateDialogHandler h1 = t_2.i;
                if (h1 != null) {
                    h1.onCheckChanged(true);
                }
                // Clearing t_2.i after reporting means DialogDismissListener then finds null and
                // does not also report false.
                t_2.i = null;
                break;
            case 2:
                t_2.d();
                GpsUpdateDialogHandler h2 = t_2.i;
                if (h2 != null) {
                    h2.onCheckChanged(false);
                }
                t_2.i = null;
                break;
            default:
                t_2.d();
                GpsUpdateDialogHandler h3 = t_2.i;
                if (h3 != null) {
                    h3.onCheckChanged(true);
                }
                t_2.i = null;
                break;
        }
    }
}
