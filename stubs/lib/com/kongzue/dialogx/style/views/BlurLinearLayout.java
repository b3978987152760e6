// Stand-in for DialogX's BlurLinearLayout (DialogX newer than the served 0.0.49): a LinearLayout with rounded corners of radius a1 and no blur.
package com.kongzue.dialogx.style.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BlurLinearLayout extends LinearLayout {
    public float a1;

    public BlurLinearLayout(Context context) {
        this(context, null);
    }

    public BlurLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
