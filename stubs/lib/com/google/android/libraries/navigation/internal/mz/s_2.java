// Part of the Google Navigation SDK stand-in (not served): base of the SDK's resource definitions; two definitions are equal when their class and parameters are.
package com.google.android.libraries.navigation.internal.mz;

import java.util.Arrays;

public abstract class s_2 {
    protected final Object[] params;

    public s_2(Object[] params) {
        this.params = params == null ? new Object[0] : params.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.deepEquals(params, ((s_2) other).params);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + Arrays.deepHashCode(params);
    }
}
