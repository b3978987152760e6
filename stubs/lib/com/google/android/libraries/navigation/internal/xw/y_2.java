// Part of the Google Navigation SDK stand-in (not served): one trace span, with its parent.
package com.google.android.libraries.navigation.internal.xw;

public final class y_2 {
    public final String name;
    public final y_2 parent;
    public final long startNanos = System.nanoTime();

    public y_2(String name, y_2 parent) {
        this.name = name;
        this.parent = parent;
    }
}
