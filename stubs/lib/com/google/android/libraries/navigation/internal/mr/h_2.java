// Part of the Google Navigation SDK stand-in (not served): a drawable shown at a fixed intrinsic size.
package com.google.android.libraries.navigation.internal.mr;

import android.graphics.drawable.Drawable;

public class h_2 extends c_2 {
    private final int width;
    private final int height;

    public h_2(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
