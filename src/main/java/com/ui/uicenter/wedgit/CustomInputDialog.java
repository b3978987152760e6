package com.ui.uicenter.wedgit;

import android.app.Dialog;

/**
 * Protected constructor, so only subclasses or this package create instances.
 */
public class CustomInputDialog extends Dialog {


    protected CustomInputDialog() {
        super(null);
    }

}
