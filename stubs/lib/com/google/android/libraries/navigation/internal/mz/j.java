// Part of the Google Navigation SDK stand-in (not served): a definition backed by one Android resource id (field g).
package com.google.android.libraries.navigation.internal.mz;

public abstract class j {
    public final int g;

    public j(int resId) {
        this.g = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((j) other).g == g;
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + g;
    }
}
