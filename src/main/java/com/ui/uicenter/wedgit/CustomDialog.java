/*
 * A Dialog subclass whose protected constructor only forwards the context.
 */
package com.ui.uicenter.wedgit;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {


    protected CustomDialog(Context context) {
        super(context);
    }

}
