/*
 * h_2 subclass whose a(Context) builds a new LinearLayoutManager on every call, ready for d_2's
 * layout-manager binding; constructor arguments pass straight to h_2.
 */
package com.google.android.libraries.navigation.internal.mw;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class e_2 extends h_2 {
    @Override // com.google.android.libraries.navigation.internal.mw.h_2
    public final RecyclerView.LayoutManager a(Context context) {
        // Vertical, not reversed.
        return new LinearLayoutManager(context, 1, false);
    }

    public e_2(Object... args) {
        super(args);
    }
}
