// Part of the Google Navigation SDK stand-in (not served): builder of a text appearance.
package com.google.android.libraries.navigation.internal.tp;

import android.graphics.Typeface;

public abstract class q_2 {
    public abstract r_2 a();
    public abstract void b(int nonCriticalTextSize);
    public abstract void c(int nonCriticalTextStyle);
    public abstract void d(int prepositionTextSize);
    public abstract void e(int prepositionTextStyle);
    public abstract void f(int textSize);
    public abstract void g(int textStyle);
    public abstract void h(Typeface typeface);
}
