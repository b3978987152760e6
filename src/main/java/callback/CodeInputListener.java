package callback;

import android.app.Dialog;

import dialogs.InputConfirmListener;

/**
 * Receives the code typed (or scanned) into an input dialog when its confirm button is pressed.
 */
public interface CodeInputListener extends InputConfirmListener {
    void onCodeInput(String code, Dialog dialog);

    @Override
    default void onConfirm(String input, Dialog dialog) {
        onCodeInput(input, dialog);
    }
}
