/*
 * Binding host built on bm_2. g() returns a new bl_2 on each call. q adds a d_2 handler wired to
 * this host to the list before passing the list on to super.q.
 */
package com.google.android.libraries.navigation.internal.mw;

import android.content.Context;

import com.google.android.libraries.navigation.internal.mp.bg_2;
import com.google.android.libraries.navigation.internal.mp.bl_2;
import com.google.android.libraries.navigation.internal.mp.bm_2;

import java.util.List;

public class a_2 extends bm_2 {
    public a_2(Context context, bg_2 bindingOptions) {
        super(context, bindingOptions);
    }

    @Override // com.google.android.libraries.navigation.internal.mp.bm_2
    public final bl_2 g() {
        return new bl_2();
    }

    @Override // com.google.android.libraries.navigation.internal.mp.bm_2
    public void q(List list) {
        list.add(new d_2(this));
        super.q(list);
    }
}
