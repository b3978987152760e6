// Stand-in for DToast's system toast (com.dovar:dtoast is not served), under the names the app's
// code uses: an android.widget.Toast showing the given view; U0 window animation (not applied by
// the platform toast), V0 gravity, X0 duration (ms; 2000 or less is Toast.LENGTH_SHORT), k0 context.
package com.dovar.dtoast.inner;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class i_2 implements f_2 {
    public int U0;
    public int V0 = 81;
    public int X0 = 2000;
    public Context k0;
    private View view;
    private int yOffset;
    private Toast toast;

    @Override
    public f_2 d(View view) {
        this.view = view;
        return this;
    }

    @Override
    public f_2 a(int textViewId, String text) {
        if (view != null) {
            View found = view.findViewById(textViewId);
            if (found instanceof TextView) {
                ((TextView) found).setText(text);
            }
        }
        return this;
    }

    @Override
    public f_2 b(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void show() {
        if (k0 == null) {
            return;
        }
        toast = new Toast(k0);
        if (view != null) {
            toast.setView(view);
        }
        toast.setGravity(V0, 0, yOffset);
        toast.setDuration(X0 > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
