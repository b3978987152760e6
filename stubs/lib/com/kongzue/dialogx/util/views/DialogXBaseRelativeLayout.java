// Stand-in for DialogX's DialogXBaseRelativeLayout (com.kongzue.dialogx newer than 0.0.49 is not
// served): the root layout of a DialogX dialog, with the members the app's dialog code uses under
// the names it uses: the owning dialog (b), the safe-area insets (c1), whether they become padding
// (k0), the screen paddings (f1), the layout and config callbacks (V0, W0) and the mask alpha.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class DialogXBaseRelativeLayout extends RelativeLayout {
    public WeakReference<?> b;
    public Rect c1;
    public boolean k0 = true;
    public final int[] f1 = new int[4];
    public Object V0;
    public Object W0;
    public Object parentDialog;

    public DialogXBaseRelativeLayout(Context context) {
        super(context);
    }

    public DialogXBaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogXBaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fades the dialog's background mask: 0 transparent, 1 fully shown. */
    public void setBkgAlpha(float alpha) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha((int) (alpha * 255));
        }
    }
}
