// Part of the Google Navigation SDK stand-in (not served): builder of a padding.
package com.google.android.libraries.navigation.internal.tp;

public abstract class s_2 {
    public abstract t_2 a();
    public abstract void b(int bottom);
    public abstract void c(int end);
    public abstract void d(int start);
    public abstract void e(int top);
}
