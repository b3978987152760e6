/*
 * Reads the DashboardSmallView styleable attributes once, in the constructor, into final fields
 * for the gauge view. Missing attributes fall back to defaults: a 24 px stroke, gray text,
 * main_color for progress and the centre circle, black tick text at 10 px, and 0 for the
 * background and gradient colours. The TypedArray is recycled before the constructor returns, so
 * nothing is read from it afterwards.
 */
package com.ui.uicenter.wedgit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.ui.uicenter.R;

public class DashSmallAttr {
    public final int progressStrokeWidth;
    public final int textColor;
    public final int backgroundColor;
    public final int startProgressColor;
    public final int endProgressColor;
    public final int padding;
    public final int progressColor;
    /**
     * Null when the attribute is absent. DashboardSmallView then falls back to 36 unlabeled ticks.
     */
    public final CharSequence[] tickStrings;
    public final int tickTextColor;
    public final float tickTextSize;
    public final int centerCircleColor;

    public DashSmallAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.DashboardSmallView, defStyleAttr, 0);

        array.getDimensionPixelSize(R.styleable.DashboardSmallView_android_textSize,
                (int) (24 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f));

        array.getString(R.styleable.DashboardSmallView_android_text);
        // Both the default 24 and the result are in pixels, and the fractional part is truncated
        // by the int cast.
        progressStrokeWidth = (int) array.getDimension(R.styleable.DashboardSmallView_s_progressStrokeWidth, 24);
        array.getString(R.styleable.DashboardSmallView_s_unit);
        textColor = array.getColor(R.styleable.DashboardSmallView_s_textColor,
                context.getResources().getColor(R.color.gray));
        // Zero here makes the gauge skip its background circle. For the two gradient colours, 0
        // leaves the progress arc a solid colour.
        backgroundColor = array.getColor(R.styleable.DashboardSmallView_s_backgroundColor, 0);
        startProgressColor = array.getColor(R.styleable.DashboardSmallView_s_startProgressColor, 0);
        endProgressColor = array.getColor(R.styleable.DashboardSmallView_s_endProgressColor, 0);
        array.getInt(R.styleable.DashboardSmallView_s_startNumber, 0);
        array.getInt(R.styleable.DashboardSmallView_s_maxNumber, 120);
        // s_padding is read as a plain int, not a dimension, and then passed through SizeUtils.dp2px.
        padding = SizeUtils.dp2px(array.getInt(R.styleable.DashboardSmallView_s_padding, 0));
        progressColor = array.getColor(R.styleable.DashboardSmallView_s_progressColor,
                context.getResources().getColor(R.color.main_color));
        // 获取刻度文字属性
        tickStrings = array.getTextArray(R.styleable.DashboardSmallView_s_tikeStrArray);
        tickTextColor = array.getColor(R.styleable.DashboardSmallView_s_tikeStrColor,
                context.getResources().getColor(android.R.color.black));
        tickTextSize = array.getDimension(R.styleable.DashboardSmallView_s_tikeStrSize, 10);
        centerCircleColor = array.getColor(R.styleable.DashboardSmallView_s_centerCircleColor,
                context.getResources().getColor(R.color.main_color));
        array.recycle();
    }


}
