// Part of the Google Navigation SDK stand-in (not served): key of a cached shadow bitmap: the drawable's state, blur, offsets and color.
package com.google.android.libraries.navigation.internal.mr;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class a_2 {
    private final Drawable.ConstantState state;
    private final int blur;
    private final int offsetX;
    private final int offsetY;
    private final int color;

    public a_2(Drawable.ConstantState state, int blur, int offsetX, int offsetY, int color) {
        this.state = state;
        this.blur = blur;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return Objects.equals(state, that.state) && blur == that.blur && offsetX == that.offsetX
                && offsetY == that.offsetY && color == that.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, blur, offsetX, offsetY, color);
    }
}
