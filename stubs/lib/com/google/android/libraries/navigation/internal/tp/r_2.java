// Part of the Google Navigation SDK stand-in (not served): a text appearance: sizes, styles and typeface.
package com.google.android.libraries.navigation.internal.tp;

import android.graphics.Typeface;

public abstract class r_2 {
    public abstract int a();
    public abstract int b();
    public abstract int c();
    public abstract int d();
    public abstract int e();
    public abstract int f();
    public abstract Typeface g();
}
