// Part of the Google Navigation SDK stand-in (not served): a drawable that draws another one.
package com.google.android.libraries.navigation.internal.mr;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class c_2 extends DrawableWrapper {
    public c_2(Drawable drawable) {
        super(drawable);
    }
}
