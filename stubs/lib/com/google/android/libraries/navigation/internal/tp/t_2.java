// Part of the Google Navigation SDK stand-in (not served): a padding: bottom, end, start, top.
package com.google.android.libraries.navigation.internal.tp;

public abstract class t_2 {
    public abstract int a();
    public abstract int b();
    public abstract int c();
    public abstract int d();
}
