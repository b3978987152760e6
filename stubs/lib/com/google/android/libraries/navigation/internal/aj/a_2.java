// Part of the Google Navigation SDK stand-in (not served): a color with a day and a night value, picked by the Context's night mode.
package com.google.android.libraries.navigation.internal.aj;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.libraries.navigation.internal.mz.x_2;

public final class a_2 extends x_2 {
    public final x_2 day;
    public final x_2 night;

    public a_2(x_2 day, x_2 night) {
        super(new Object[]{day, night});
        this.day = day;
        this.night = night;
    }

    private x_2 pick(Context context) {
        return com.google.android.libraries.navigation.internal.mp.aq.c(context) ? night : day;
    }

    @Override
    public int b(Context context) {
        return pick(context).b(context);
    }

    @Override
    public ColorStateList c(Context context) {
        return pick(context).c(context);
    }
}
