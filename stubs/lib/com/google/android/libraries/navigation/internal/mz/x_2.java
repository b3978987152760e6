// Part of the Google Navigation SDK stand-in (not served): a color definition resolved per Context, as one color or as a state list.
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.content.res.ColorStateList;

public abstract class x_2 extends s_2 {
    public x_2(Object[] params) {
        super(params);
    }

    public abstract int b(Context context);

    public abstract ColorStateList c(Context context);
}
