/*
 * A Dialog subclass whose protected constructor only forwards the context.
 */
package com.ui.uicenter.wedgit;

import android.app.Dialog;
import android.content.Context;

public class CustomInputDialog extends Dialog {


    protected CustomInputDialog(Context context) {
        super(context);
    }

}
