// Part of the Google Navigation SDK stand-in (not served): a shape definition (its parameters say which shape).
package com.google.android.libraries.navigation.internal.mz;

public class bb_2 extends s_2 {
    public bb_2(Object[] params) {
        super(params);
    }
}
