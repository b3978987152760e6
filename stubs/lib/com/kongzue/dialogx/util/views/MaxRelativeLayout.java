// Stand-in for DialogX's MaxRelativeLayout (com.kongzue.dialogx newer than 0.0.49 is not served):
// the content box of a DialogX dialog. b and k0 are the minimum width and height the app's dialog
// code stores (under those names); they are applied as the view's minimum size.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaxRelativeLayout extends RelativeLayout {
    public int b;
    public int k0;

    public MaxRelativeLayout(Context context) {
        super(context);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.max(getMeasuredWidth(), b);
        int height = Math.max(getMeasuredHeight(), k0);
        setMeasuredDimension(width, height);
    }
}
