package dialogs;

import android.app.Dialog;

/**
 * Confirm button of an input dialog: receives the typed text and the dialog.
 */
public interface InputConfirmListener {
    void onConfirm(String input, Dialog dialog);
}
