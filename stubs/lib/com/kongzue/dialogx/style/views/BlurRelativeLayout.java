// Stand-in for DialogX's BlurRelativeLayout (DialogX newer than the served 0.0.49): a RelativeLayout with rounded corners of radius f1 and no blur.
package com.kongzue.dialogx.style.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BlurRelativeLayout extends RelativeLayout {
    public float f1;

    public BlurRelativeLayout(Context context) {
        this(context, null);
    }

    public BlurRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
