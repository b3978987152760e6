package com.garsavex.navishare.widget;

import android.app.Dialog;
import android.content.Context;

import com.garsavex.navishare.databinding.DialogCustomSingleChoiceBinding;

/**
 * A dialog asking for one choice out of a list: title, explanation, a radio group the caller
 * fills (dialog_custom_single_choice) and a confirm button. The caller inflates the content and
 * sets binding before showing it.
 */
public class CustomSingleChoiceDialog extends Dialog {
    public DialogCustomSingleChoiceBinding binding;

    public CustomSingleChoiceDialog(Context context) {
        super(context);
    }

    /** The id of the checked radio button (the item index), or -1 when none is checked. */
    public int getCheckedIndex() {
        return binding == null ? -1 : binding.rgItems.getCheckedRadioButtonId();
    }
}
