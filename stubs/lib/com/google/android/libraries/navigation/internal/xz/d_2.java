// Part of the Google Navigation SDK stand-in (not served): the scope of a span started by f_2.a; closing it ends the span.
package com.google.android.libraries.navigation.internal.xz;

import com.google.android.libraries.navigation.internal.xw.aa_2;
import com.google.android.libraries.navigation.internal.xw.y_2;

final class d_2 implements aa_2 {
    private final y_2 span;

    d_2(y_2 span) {
        this.span = span;
    }

    @Override
    public y_2 span() {
        return span;
    }

    @Override
    public void close() {
        // The span's parent becomes current again.
        com.google.android.libraries.navigation.internal.xw.an_2.set(span.parent);
    }
}
