// Part of the Google Navigation SDK stand-in (not served): the dimensions of a turn-card step (paddings and icon sizes).
package com.google.android.libraries.navigation.internal.tp;

public abstract class n_2 {
    public abstract int a();
    public abstract int b();
    public abstract int c();
    public abstract int d();
    public abstract int e();
    public abstract int f();
    public abstract int g();
    public abstract int h();
    public abstract t_2 i();
    public abstract t_2 j();
    public abstract t_2 k();
    public abstract t_2 l();
    public abstract t_2 m();
    public abstract t_2 n();
    public abstract void o();
}
