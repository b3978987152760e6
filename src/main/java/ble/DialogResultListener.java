/*
 * Dialog button handler that dismisses the dialog and reports through the given IntCallback. Mode
 * 0 passes the index that DialogChoiceListener last stored in t_2.m, and any other mode passes -1.
 * With a null callback, it only dismisses the dialog.
 */
package ble;

import android.content.DialogInterface;

import kotlin.collections.t_2;

// DialogInterface.OnClickListener that reports an int result via IntCallback.
public final class DialogResultListener implements DialogInterface.OnClickListener {
    public final IntCallback callback;
    public final int mode;

    public DialogResultListener(IntCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                IntCallback cb0 = callback;
                if (cb0 != null) {
                    cb0.onResult(t_2.m);
                }
                break;
            default:
                dialog.dismiss();
                IntCallback cb1 = callback;
                if (cb1 != null) {
                    cb1.onResult(-1);
                }
                break;
        }
    }
}
