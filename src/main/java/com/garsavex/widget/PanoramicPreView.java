/*
 * A plain FrameLayout with the three standard view constructors and no behaviour of its own, so it
 * lays out children exactly as FrameLayout does.
 */
package com.garsavex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramicPreView extends FrameLayout {

    public PanoramicPreView(Context context) {
        super(context);
    }

    public PanoramicPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanoramicPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
