// Stand-in for DToast's toast interface (com.dovar:dtoast is not served), under the names the
// app's code uses: d sets the toast's view, a sets the text of one of its TextViews, b sets the
// distance from the bottom edge (px); show and cancel.
package com.dovar.dtoast.inner;

import android.view.View;

public interface f_2 {
    f_2 d(View view);

    f_2 a(int textViewId, String text);

    f_2 b(int yOffset);

    void show();

    void cancel();
}
