// Part of the Google Navigation SDK stand-in (not served): the default shape definition: an oval filling its bounds.
package com.google.android.libraries.navigation.internal.mz;

public class bc_2 extends bb_2 {
    public bc_2(Object[] params) {
        super(params);
    }
}
