/*
 * A CardView that strokes a rotating multicolor border. onSizeChanged sizes the content rect and
 * an inset border rect and builds a sweep gradient centered on them. onDraw rotates that gradient
 * by the current degree before stroking the rounded border. The degree comes from applyDegree,
 * which stores it and invalidates. onDraw needs onSizeChanged to have run first, because it reads
 * the shader off the paint.
 */
package com.ui.uicenter.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.q_2;

public class FluidColorfulFrameView extends CardView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final RectF borderRect = new RectF();
    /**
     * Copied from CardView's corner radius once, at construction; later setRadius calls do not
     * change it.
     */
    public float radius = 0;
    public float degree;
    public boolean showBorder = true;

    public final int[] gradientColors = new int[]{
            Color.parseColor("#E0F7FA"), // 非常浅的青色
            Color.parseColor("#B2EBF2"), // 浅青色
            Color.parseColor("#80DEEA"), // 较浅的青色
            Color.parseColor("#4DD0E1"), // 中浅青色

            Color.parseColor("#26C6DA"), // 青绿色
            Color.parseColor("#FD804D"), // 橙色
            Color.parseColor("#FF7237"), // 深橙色
            Color.parseColor("#FD5F22"), // 深红橙色

            // 终点
            Color.parseColor("#FFFEFD") // 白色
    };

    // 渐变色位置
    public final float[] gradientPositions = new float[]{
            0f, 0.125f, 0.25f, 0.375f,
            0.5f, 0.625f, 0.75f, 0.875f,
            1.0f
    };
    /**
     * Created with an infinite two-second run from 0 to 360 and an update listener attached in the
     * constructor.
     */
    public final ValueAnimator animator;

    public FluidColorfulFrameView(@NonNull Context context) {
        this(context, null);
    }

    public FluidColorfulFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluidColorfulFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        radius = getRadius();
        // 初始化动画
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new q_2(this, 1));
    }

    public static void applyDegree(FluidColorfulFrameView view, float degree) {
        view.setDegree(degree);
    }

    private void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        final Matrix matrix = new Matrix();
        // Rotating the shader's local matrix about the center spins the colors while the border
        // itself stays put; a new Matrix is allocated on every frame.
        matrix.setRotate(degree, rect.centerX(), rect.centerY());
        paint.getShader().setLocalMatrix(matrix);
        if (showBorder) {
            canvas.drawRoundRect(borderRect, radius, radius, paint);
        }
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        // The 5-pixel stroke is centered on the path, so insetting by half of it, 2.5, keeps the
        // whole stroke inside the content rect.
        borderRect.left = rect.left + 2.5f;
        borderRect.top = rect.top + 2.5f;
        borderRect.right = rect.right - 2.5f;
        borderRect.bottom = rect.bottom - 2.5f;
        // The nine colors pair one to one with nine stops 0.125 apart: cyan tones fill the first
        // half of the sweep and orange tones the second, ending on white at 360 degrees.
        final Shader shader = new SweepGradient(rect.centerX(), rect.centerY(), gradientColors, gradientPositions);
        paint.setShader(shader);
    }
}
