/*
 * Text watcher that saves one field into the shared NaviSettings after each edit. Mode 0 treats
 * the text as the radius; any other mode treats it as the device id. An accepted value is written
 * and saved immediately, and rejected input leaves the stored settings untouched.
 */
package com.garsavex.navishare.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garsavex.navishare.utils.NaviSettings;

public final class MultiFieldTextWatcher implements TextWatcher {
    /**
     * 0 selects radius handling; every other value selects device-id handling.
     */
    public final int mode;

    public MultiFieldTextWatcher(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                try {
                    // String.valueOf turns a null Editable into the text "null", which fails to
                    // parse and is ignored like any other non-number.
                    String inputRadius = String.valueOf(s);
                    // An emptied field resets the radius to 0 instead of keeping the old value.
                    if (TextUtils.isEmpty(inputRadius)) {
                        NaviSettings.getInstance().radius = 0;
                    } else {
                        // parseInt throws before the assignment for input such as "12a" or a
                        // number beyond int range, so both the new radius and the save are
                        // skipped.
                        NaviSettings.getInstance().radius = Integer.parseInt(inputRadius);
                    }
                    NaviSettings.getInstance().save();
                } catch (Exception e) {
                    // Ignore, and just don't update radius if it can't be parsed as an int.
                }
                break;
            default:
                try {
                    String stringSn = String.valueOf(s);
                    // Shorter texts are not stored: "ABC1234" (7 chars) is saved, "ABC123" is not.
                    if (stringSn.length() >= 7) {
                        NaviSettings.getInstance().deviceId = stringSn;     // 保存
                        NaviSettings.getInstance().save();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Modes 0 and 1 forward to onBeforeChangeHelper, whose body is empty, so no mode does any
        // work before a change.
        switch (mode) {
            case 0:
                onBeforeChangeHelper(s, start, count, after);
                break;
            case 1:
                onBeforeChangeHelper(s, start, count, after);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                onChangeHelper(s, start, before, count);
                break;
            case 1:
                onChangeHelper(s, start, before, count);
                break;
            default:
                break;
        }
    }

    private void onBeforeChangeHelper(CharSequence s, int start, int count, int after) {
    }

    private void onChangeHelper(CharSequence s, int start, int before, int count) {
    }

    private void onCheckChangeHelper(CharSequence s, int start, int before, int count) {
    }

    private void onAfterChangeHelper(CharSequence s, int start, int before, int count) {
    }
}
