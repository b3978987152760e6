// Part of the Google Navigation SDK stand-in (not served): the color scheme of one turn-card step (backgrounds, foregrounds, outlines, optional text colors).
package com.google.android.libraries.navigation.internal.tp;

import com.google.android.libraries.navigation.internal.yg.ao_2;

public abstract class l_2 {
    public abstract int a();
    public abstract int b();
    public abstract int c();
    public abstract int d();
    public abstract int e();
    public abstract int f();
    public abstract ao_2 g();
    public abstract ao_2 h();
    public abstract ao_2 i();
    public abstract ao_2 j();
    public abstract ao_2 k();
    public abstract ao_2 l();
}
