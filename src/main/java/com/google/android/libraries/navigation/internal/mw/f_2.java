/*
 * h_2 subclass whose a(Context) returns a fresh two-span GridLayoutManager for d_2's
 * layout-manager binding; constructor arguments pass unchanged to h_2.
 */
package com.google.android.libraries.navigation.internal.mw;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends h_2 {
    @Override // com.google.android.libraries.navigation.internal.mw.h_2
    public final RecyclerView.LayoutManager a(Context context) {
        return new GridLayoutManager(context, 2);
    }

    public f_2(Object... args) {
        super(args);
    }
}
