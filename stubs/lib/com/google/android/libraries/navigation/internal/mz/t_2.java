// Part of the Google Navigation SDK stand-in (not served): text resolved per Context.
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

public interface t_2 {
    CharSequence b(Context context);
}
