package listener;

import android.app.Dialog;

import dialogs.InputConfirmListener;

/**
 * Confirm button of the no-licence dialog: activates the device with the typed authorization code.
 */
public interface InputListener extends InputConfirmListener {
    void activateDevice(String authCode, Dialog dialog);

    @Override
    default void onConfirm(String input, Dialog dialog) {
        activateDevice(input, dialog);
    }
}
