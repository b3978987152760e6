/*
 * Reads the DashboardView styled attributes once into final fields and applies defaults: a 24 px
 * stroke, zero ("not set") for the background and gradient colors, a padding given in dp, and 10
 * px tick text. The TypedArray is recycled at the end, so every value must be read before that
 * call.
 */
package com.ui.uicenter.wedgit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.ui.uicenter.R;

public class DashboardViewAttr {
    public final int progressStrokeWidth;
    public final int textColor;
    public final int backgroundColor;
    public final int startProgressColor;
    public final int endProgressColor;
    public final int padding;
    public final int progressColor;
    public final CharSequence[] tickLabels;
    public final int tickColor;
    public final float tickSize;
    public final int centerCircleColor;

    public DashboardViewAttr(Context ctx, AttributeSet attrs, int defStyle) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.DashboardView, defStyle, 0);
        a.getDimensionPixelSize((int) (R.styleable.DashboardView_android_textSize
                * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F), 24);
        a.getString(R.styleable.DashboardView_android_text);
        // getDimension yields pixels as a float, which is truncated here.
        progressStrokeWidth = (int) a.getDimension(R.styleable.DashboardView_progressStrokeWidth, 24f);
        a.getString(R.styleable.DashboardView_unit);
        textColor = a.getColor(R.styleable.DashboardView_textColor, ctx.getResources().getColor(R.color.gray));
        // A zero default marks the color as absent; DashboardView then skips the center disc, and
        // with the two progress colors below, the gradient.
        backgroundColor = a.getColor(R.styleable.DashboardView_backgroundColor, 0);
        startProgressColor = a.getColor(R.styleable.DashboardView_startProgressColor, 0);
        endProgressColor = a.getColor(R.styleable.DashboardView_endProgressColor, 0);
        a.getInt(R.styleable.DashboardView_startNumber, 0);//仪表盘起始值
        a.getInt(R.styleable.DashboardView_maxNumber, 120);//仪表盘最大数
        // The attribute is read as a plain integer in dp and converted to px; zero selects the
        // view's default inset.
        padding = SizeUtils.dp2px(a.getInt(R.styleable.DashboardView_padding, 0)); //内边距
        progressColor = a.getColor(R.styleable.DashboardView_progressColor, ctx.getResources().getColor(R.color.main_color));
        // getTextArray returns null when the attribute is absent, and DashboardView.init handles
        // that case.
        tickLabels = a.getTextArray(R.styleable.DashboardView_tikeStrArray);
        tickColor = a.getColor(R.styleable.DashboardView_tikeStrColor, ctx.getResources().getColor(android.R.color.black));
        tickSize = a.getDimension(R.styleable.DashboardView_tikeStrSize, 10f);
        centerCircleColor = a.getColor(R.styleable.DashboardView_centerCircleColor, ctx.getResources().getColor(R.color.main_color));
        a.recycle();
    }
}
