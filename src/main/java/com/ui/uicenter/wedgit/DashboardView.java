/*
 * Draws a gauge: an optional filled center disc, a ring of tick labels and dots along a 240° arc
 * that starts at 150°, a shadowed track on that arc, and a progress arc whose length follows the
 * percent field. Styling comes from a DashboardViewAttr built in the three-argument constructor
 * and copied into fields and paints by init. onSizeChanged records the size, and updateBounds then
 * derives the arc rectangle and the optional sweep gradient, so the arcs need that step before
 * drawing. setPercent starts a ValueAnimator from animStartValue to the target, and each update
 * writes percent, which onDraw divides by 240 to get the drawn fraction.
 */
package com.ui.uicenter.wedgit;

import app.mode.AppUtils;
import app.sort.FontUtils;
import app.ui.listener.DashboardAnimEndListener;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.customview.widget.f_2;

import com.ui.uicenter.R;

public class DashboardView extends View {

    public Context context;

    public Paint indicatorPaint;
    public Paint backgroundPaint;
    public Paint centerPaint;
    public Paint textPaint;

    public int startColor;
    public int endColor;

    /**
     * Zero means no center disc; onDraw only fills the disc when this is non-zero.
     */
    public int centerColor = 0;
    public int progressStrokeWidth;
    public int textColor;
    public int progressColor;

    /**
     * With N labels this becomes 2N-1, so a bare dot sits between each pair of labels; with no
     * labels it is 36.
     */
    public int tickCount;
    /**
     * Tick j gets a label when j is a multiple of this, using label index j / labelInterval.
     */
    public int labelInterval = 3;
    public CharSequence[] tickLabels = null;
    public static final int DEFAULT_MODE = 0;
    /**
     * Inset used by updateBounds: the stroke width, or the padding when one is set, plus 78 px.
     */
    public int radius = 50;
    public int centerCircleColor;
    public Paint scalePaint;
    public Paint rightPaint;
    public Paint leftPaint;
    public int centerStrokeWidth;
    public Paint centerCirclePaint;
    public int viewWidth;
    public int viewHeight;
    public final DashboardViewAttr attr;
    public long animDuration;

    public ValueAnimator animator;
    /**
     * Canvas angles run clockwise from 3 o'clock, so 150° to 390° sweeps from lower left over the
     * top to lower right.
     */
    public final int startAngle = 150;
    public final int sweepAngle = 240;
    /**
     * Current animated value, in units where 240 fills the whole arc.
     */
    public float percent;
    public RectF arcBounds;
    public Paint progressPaint;
    public Paint glowPaint;
    public Paint fillPaint;

    /**
     * Every animation begins at this value, and onVisibilityChanged resets percent to it.
     */
    public float animStartValue = 20;
    public TimeInterpolator interpolator = new f_2(2);

    public float targetPercent = 0;

    public DashboardView(Context context) {
        this(context, null);
        init(context);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    /**
     * attr must be built before init runs, because init reads every style value from it.
     */
    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attr = new DashboardViewAttr(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Duration is 20 ms per unit between animStartValue and the target, e.g. target 120 gives |120
     * - 20| = 100 and 2000 ms. The duration is measured from animStartValue, not from the current
     * percent.
     */
    private void setAnimator(float percent) {
        targetPercent = percent;
        // Cancelling first keeps two animators from writing percent at the same time.
        if (animator != null && animator.isRunning()) animator.cancel();
        animDuration = 20L * (long) Math.abs(percent - animStartValue);
        animator = ValueAnimator.ofFloat(animStartValue, percent).setDuration(animDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(valueAnimator ->
                DashboardView.this.percent = (float) valueAnimator.getAnimatedValue());
        animator.addListener(new DashboardAnimEndListener(1, percent, this));
        animator.start();
    }


    public final void init(Context context) {
        this.context = context;
        centerStrokeWidth = viewWidth / 15;

        tickLabels = attr.tickLabels;
        labelInterval = 2;
        // A null or empty label list becomes an empty array, so later length checks never see
        // null. Example: 5 labels give (5 - 1) * 2 + 1 = 9 ticks, labelled at 0, 2, 4, 6 and 8.
        if (tickLabels == null || tickLabels.length == 0) {
            tickLabels = new String[0];
            tickCount = 36;
        } else {
            tickCount = (tickLabels.length - 1) * 2 + 1;
        }

        textColor = attr.textColor;
        progressStrokeWidth = attr.progressStrokeWidth;
        centerColor = attr.backgroundColor;
        startColor = attr.startProgressColor;
        endColor = attr.endProgressColor;
        progressColor = attr.progressColor;
        centerCircleColor = attr.centerCircleColor;

        // A padding of zero selects the default mode, where the stroke width sets the inset
        // instead.
        if (attr.padding == DEFAULT_MODE) {
            radius = progressStrokeWidth + 78;
        } else {
            radius = attr.padding + 78;
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setColor(getResources().getColor(R.color.shadow));
        backgroundPaint.setDither(true);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeWidth(2);
        centerPaint.setDither(true);

        // Paints the full-length track beneath the progress arc, with round caps and a gray shadow
        // layer.
        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        glowPaint.setStrokeWidth(progressStrokeWidth);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setColor(getResources().getColor(R.color.shadow));
        glowPaint.setDither(true);
        glowPaint.setShadowLayer(10, 0f, 0, getResources().getColor(R.color.gray));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setDither(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);

        centerCirclePaint = new Paint();
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setColor(centerCircleColor);
        centerCirclePaint.setStrokeWidth(centerStrokeWidth);
        centerCirclePaint.setStyle(Paint.Style.STROKE);
        centerCirclePaint.setDither(true);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(textColor);
        indicatorPaint.setStrokeWidth(1);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setDither(true);

        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(getResources().getColor(R.color.scale));
        scalePaint.setStrokeWidth(20);
        scalePaint.setStyle(Paint.Style.FILL);
        scalePaint.setDither(true);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setColor(getResources().getColor(R.color.rightRight));
        rightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightPaint.setDither(true);

        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setColor(getResources().getColor(R.color.leftRight));
        leftPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(attr.tickColor);
        textPaint.setTextSize(attr.tickSize);
    }

    /**
     * The rectangle is centered on the origin because onDraw translates the canvas to the view
     * center. Each edge is pulled in from half the height by radius, half the stroke and 6 px, so
     * the stroke stays inside. Example: height 400, radius 102, stroke 24 gives -200 + 102 + 12 +
     * 6 = -80, a square from -80 to 80. The arithmetic is integer.
     */
    public final void updateBounds() {
        arcBounds = new RectF(
                -viewHeight / 2 + radius + progressStrokeWidth / 2 + 6,
                -viewHeight / 2 + radius + progressStrokeWidth / 2 + 6,
                +viewHeight / 2 - radius - progressStrokeWidth / 2 - 6,
                +viewHeight / 2 - radius - progressStrokeWidth / 2 - 6
        );

        // The gradient is only built when both colors are set; otherwise the solid progressColor
        // stays.
        if (startColor != 0 && endColor != 0) {
            SweepGradient sweepGradient = new SweepGradient(0, 0, new int[]{startColor, endColor}, null);
            Matrix rotateMatrix = new Matrix();
            // SweepGradient starts its colors at 3 o'clock; rotating by 90° moves the color seam
            // to 6 o'clock, which falls in the gap below the arc.
            rotateMatrix.preRotate(90, 0, 0);
            sweepGradient.setLocalMatrix(rotateMatrix);
            progressPaint.setShader(sweepGradient);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();
        // 20 px is taken off the height, so the gauge center sits 10 px above the view center.
        viewHeight = getHeight() - 20;
        updateBounds();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST and UNSPECIFIED both fall back to a fixed 200 dp, whatever the parent offers.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = AppUtils.dpToPx(200, context);
        }

        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = AppUtils.dpToPx(200, context);
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Converts the animated value into a fraction of the 240° sweep, e.g. 120 → 0.5. The
        // field itself keeps the animated value.
        float fraction = percent / 240;
        // Moves the origin to the gauge center, which every later coordinate and rotation relies
        // on.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        if (centerColor != 0) {
            centerPaint.setColor(centerColor);
            canvas.drawCircle(0, 0, viewWidth / 4, centerPaint);
        }

        //画刻度数字
        canvas.save();
        // Rotating by -(270 - 150) = -120° turns the canvas's upward axis from 270° to 150°, the
        // arc start. Each tick is then drawn straight up and rotated into place.
        canvas.rotate(-(270 - startAngle), 0, 0);
        // Angle between ticks, e.g. 9 ticks give 240 / 8 = 30°. A single tick gets 0 so the
        // division never uses zero.
        float initialRotateAngle = tickCount > 1 ? sweepAngle / ((tickCount - 1) * 1.0f) : 0f;
        for (int j = 0; j < tickCount; j++) {
            canvas.save();
            canvas.rotate(initialRotateAngle * (float) j, 0, 0);
            if (j == 0 || j % labelInterval == 0) {
                // The index j / labelInterval stays inside the array when tickCount was derived
                // from the label count.
                if (tickLabels.length > (j % labelInterval)) {
                    String tickStr = tickLabels[j / labelInterval].toString();
                    Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                    // The baseline is measured from the top edge of the reduced height, so labels
                    // sit on the outer rim.
                    int baseline = FontUtils.baseline(fontMetricsInt.bottom, fontMetricsInt.top, 2, -viewHeight / 2 + 4);
                    float strWidth = TextUtils.isEmpty(tickStr) ? 0 : textPaint.measureText(tickStr);
                    // Shifting left by half the text width centers each label on its tick
                    // direction.
                    canvas.drawText(tickStr, -(strWidth / 2), baseline, textPaint);
                }
            }
            canvas.restore();
        }
        canvas.restore();

        //画外面小圆点
        canvas.save();
        canvas.rotate(-(270 - startAngle), 0, 0);
        // The dots sit 60 px inside the top edge, inside the labels and outside the arc.
        int radius = -viewHeight / 2;
        radius += 60;
        float initialRotateAngle2 = tickCount > 1 ? sweepAngle / ((tickCount - 1) * 1.0f) : 0f;
        for (int j = 0; j < tickCount; ++j) {
            canvas.save();
            canvas.rotate(initialRotateAngle2 * (float) j, 0.0F, 0.0F);
            canvas.drawCircle(0.0F, radius, 5.0F, this.scalePaint);
            canvas.restore();
        }
        canvas.restore();

        float temp_percent = fraction;

        //绘制圆弧。
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, glowPaint);
        // Clamping keeps the progress arc from ever sweeping past the track.
        if (temp_percent > 1) temp_percent = 1.0f;
        // The track is already drawn, so a zero or negative value shows the empty gauge.
        if (temp_percent <= 0) return;
        //绘制进度圆弧。

        canvas.drawArc(arcBounds, startAngle - 3, temp_percent * (sweepAngle + 4), false, progressPaint);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The value goes back to the animation start without an invalidate, so it shows on the
        // next redraw.
        this.percent = this.animStartValue;
    }

    public void setMaxNum(float maxNum) {
    }

    public void setStartNum(float startNum) {
    }

    /**
     * updateBounds rebuilds the gradient with the new color but does not request a redraw.
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateBounds();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateBounds();
    }

    //设置圆环的宽度
    public void setProgressStroke(int progressStrokeWidth) {
        // The argument is in dp and is converted to px before it reaches the paints.
        this.progressStrokeWidth = AppUtils.dpToPx(progressStrokeWidth, context);
        this.progressPaint.setStrokeWidth(this.progressStrokeWidth);
        glowPaint.setStrokeWidth(this.progressStrokeWidth);
        // With an explicit padding the inset stays fixed, so only the default mode follows the new
        // stroke width.
        if (attr.padding == DEFAULT_MODE) {
            radius = this.progressStrokeWidth + 78;
        }
        updateBounds();
        invalidate();
    }

    //设置数据(进度)
    public void setPercent(int percent) {
        setAnimator((float) percent);
    }

    public void setTestPercent(int percent) {
        // The animation restarts from animStartValue toward the current value of percent.
        setAnimator(this.percent);
    }

    public void setUnit(String unit) {
    }

    public void setText(String text) {
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(int textSize) {
        invalidate();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }
}
