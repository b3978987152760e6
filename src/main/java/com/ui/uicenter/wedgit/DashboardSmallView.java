/*
 * Draws a gauge as a 240-degree arc starting at 150 degrees, with tick labels and dots spread
 * around the centre, a shadowed track, and a progress arc over the track. DashSmallAttr supplies
 * the colours and sizes, which initPaints turns into paints and tick counts. onSizeChanged records
 * the size and calls updateArcAndShader, which builds the arc rectangle and optional gradient that
 * onDraw uses. setPercent animates currentPercent from defaultPercent toward the target and
 * redraws on each frame.
 */
package com.ui.uicenter.wedgit;

import app.mode.AppUtils;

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

import app.ui.listener.DashboardAnimEndListener;

public class DashboardSmallView extends View {
    public final DashSmallAttr attr;
    public Paint progressPaint, tickPaint, fillPaint;
    public Paint textColorPaint, tickTextPaint;
    public Paint dotPaint;
    public Paint backgroundPaint;
    public Paint rightHighlightPaint, leftHighlightPaint;

    /**
     * Measured on the 0 to sweepAngle scale: onDraw divides it by 240, so 120 fills half the arc
     * and 240 or more fills all of it.
     */
    public float currentPercent;
    /**
     * Angles are in degrees, measured clockwise from three o'clock as in Canvas.drawArc. The arc
     * runs from 150 degrees to 390 degrees (30 degrees), leaving the gap at the bottom.
     */
    public final int startAngle = 150, sweepAngle = 240;

    public int tickSpacing, tickCount;
    public CharSequence[] tickLabels = null;
    /**
     * initPaints sets this to 2, so a label goes on every second tick.
     */
    public int labelInterval = 3;

    public int backgroundColor = 0;
    public int textColor, progressColor, centerCircleColor;
    public int progressStrokeWidth, viewWidth, viewHeight;
    public int startColor, endColor;

    /**
     * Start value of every animation and the value restored when visibility changes; 20 out of 240
     * is about 8 percent of the arc.
     */
    public float defaultPercent = 20f;

    public int arcRadius = 0;
    public RectF arcRect;

    /**
     * Holds at most one live animation; setAnimator cancels a running one before starting the
     * next.
     */
    public ValueAnimator animator;
    public long animationDuration;
    public Context context;
    public Paint shadowPaint;

    /**
     * Replaceable through setInterpolator; the change takes effect on the next setAnimator call.
     */
    public TimeInterpolator interpolator = new f_2(2);


    public DashboardSmallView(Context context) {
        this(context, null);
        initPaints(context);
    }

    public DashboardSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints(context);
    }

    /**
     * attr has to be built before initPaints because initPaints reads every colour and size from
     * it.
     */
    public DashboardSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attr = new DashSmallAttr(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * With labels, the tick count leaves one unlabeled tick between each pair of labels. For
     * example, 7 labels give (7 - 1) * 2 + 1 = 13 ticks, with labels on ticks 0, 2, …, 12 at
     * indexes i / 2 = 0 to 6. Without labels, 36 ticks are used and the label array is empty.
     */
    public final void initPaints(Context context) {
        this.context = context;
        tickSpacing = viewWidth / 15;
        tickLabels = attr.tickStrings;
        labelInterval = 2;
        if (tickLabels == null || tickLabels.length == 0) {
            tickLabels = new String[0];
            //变化总数
            tickCount = 36;
        } else {
            //根据自定义数组的产生自适应其所占的比例
            tickCount = (tickLabels.length - 1) * 2 + 1;
        }
        textColor = attr.textColor;
        progressStrokeWidth = attr.progressStrokeWidth;
        backgroundColor = attr.backgroundColor;
        startColor = attr.startProgressColor;
        endColor = attr.endProgressColor;
        progressColor = attr.progressColor;
        centerCircleColor = attr.centerCircleColor;
        // 圆弧内缩距离
        arcRadius = progressStrokeWidth + 78;
        int udpate = attr.padding;
        if (udpate != 0) {
            arcRadius = udpate + 78;
        }
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(2);
        shadowPaint.setColor(getResources().getColor(R.color.shadow));
        shadowPaint.setDither(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setDither(true);
        // 初始化进度阴影画笔
        progressShadowPaint = new Paint();
        progressShadowPaint.setAntiAlias(true);
        progressShadowPaint.setStrokeWidth(progressStrokeWidth);
        progressShadowPaint.setStyle(Paint.Style.STROKE);
        progressShadowPaint.setStrokeCap(Paint.Cap.ROUND);
        progressShadowPaint.setColor(getResources().getColor(R.color.shadow));
        progressShadowPaint.setDither(true);
        // 为进度阴影设置模糊效果
        progressShadowPaint.setShadowLayer(10, 0, 0, getResources().getColor(R.color.gray));

        // 初始化圆弧画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setDither(true);

        // 初始化填充画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);

        // 初始化刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(centerCircleColor);
        tickPaint.setStrokeWidth(tickSpacing);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setDither(true);
        // 初始化文本画笔
        textColorPaint = new Paint();
        textColorPaint.setAntiAlias(true);
        textColorPaint.setColor(textColor);
        textColorPaint.setStrokeWidth(1);
        textColorPaint.setStyle(Paint.Style.FILL);
        textColorPaint.setDither(true);
        // 初始化圆点画笔
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(getResources().getColor(R.color.white));
        dotPaint.setStrokeWidth(5);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setDither(true);
        // 初始化右侧高亮画笔
        rightHighlightPaint = new Paint();
        rightHighlightPaint.setAntiAlias(true);
        rightHighlightPaint.setColor(getResources().getColor(R.color.rightRight));
        rightHighlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightHighlightPaint.setDither(true);

        // 初始化左侧高亮画笔
        leftHighlightPaint = new Paint();
        leftHighlightPaint.setAntiAlias(true);
        leftHighlightPaint.setColor(getResources().getColor(R.color.leftRight));
        leftHighlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftHighlightPaint.setDither(true);
        // 初始化刻度文字画笔
        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setStyle(Paint.Style.FILL);
        tickTextPaint.setTextAlign(Paint.Align.LEFT);
        tickTextPaint.setColor(attr.tickTextColor);
        tickTextPaint.setTextSize(attr.tickTextSize);
    }

    /**
     * The rectangle is a square centred on the origin because onDraw translates the canvas to the
     * view's centre. Half its side is viewHeight / 1.5 - arcRadius - stroke / 1.5 - 6. For a view
     * 400 px tall (viewHeight 380), a 24 px stroke and an inset of 102, that is 253.3 - 102 - 16 -
     * 6 ≈ 129.3.
     */
    public final void updateArcAndShader() {
        arcRect = new RectF(
                (-viewHeight / 1.5f + arcRadius + progressStrokeWidth / 1.5f + 6),
                (-viewHeight / 1.5f + arcRadius + progressStrokeWidth / 1.5f + 6),
                (viewHeight / 1.5f - arcRadius - progressStrokeWidth / 1.5f - 6),
                (viewHeight / 1.5f - arcRadius - progressStrokeWidth / 1.5f - 6));

        // A gradient is built only when both colours are non-zero; otherwise progressPaint keeps
        // its solid progressColor.
        if (startColor != 0 && endColor != 0) {
            SweepGradient sweepGradient = new SweepGradient(0f, 0f,
                    new int[]{startColor, endColor}, null);
            Matrix matrix = new Matrix();
            // A SweepGradient starts at three o'clock. Rotating it by 90 degrees moves its seam to
            // six o'clock, which lies in the gap between 30 and 150 degrees, so the colours run
            // from start to end along the visible arc without a jump.
            matrix.preRotate(90f, 0f, 0f);
            sweepGradient.setLocalMatrix(matrix);
            progressPaint.setShader(sweepGradient);
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fraction of the arc to fill; it is clamped to at most 1 further down.
        float scaledPercent = currentPercent / sweepAngle;

        // 将画布原点移到视图中心
        canvas.translate(viewWidth / 2, viewHeight / 2);


        // 绘制背景圆
        if (backgroundColor != 0) {
            backgroundPaint.setColor(backgroundColor);
            // The radius is a quarter of the width and does not depend on the arc rectangle.
            canvas.drawCircle(0, 0, viewWidth / 4, backgroundPaint);
        }

        // 保存画布状态，以便绘制刻度
        canvas.save();

        // 设置刻度文本的Y轴位置
        int textY = -viewHeight / 2;

        // 旋转画布以适应起始角度
        canvas.rotate(-(270 - startAngle), 0, 0);
        // 计算每个刻度之间的角度
        float tickAngle = tickCount > 1 ? (float) sweepAngle / (tickCount - 1) * 1 : 0f;
        // 绘制刻度文本
        for (int i = 0; i < tickCount; i++) {
            canvas.save();
            canvas.rotate(i * tickAngle, 0, 0);
            if (i == 0 || i % labelInterval == 0) {
                if (tickLabels.length > i % labelInterval) {
                    CharSequence label = tickLabels[i / labelInterval];
                    Paint.FontMetricsInt fontMetrics = tickTextPaint.getFontMetricsInt();
                    // Centres the glyphs vertically on textY, then moves them 4 px down.
                    int baseline = textY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + 4;
                    float textWidth = TextUtils.isEmpty(label) ? 0 : tickTextPaint.measureText(label.toString());
                    // Drawing starts at -textWidth / 2 with LEFT alignment, so each label is
                    // centred on its radial line.
                    canvas.drawText(label.toString(), -textWidth / 2f, baseline, tickTextPaint);
                }
            }
            canvas.restore();
        }
        // 恢复画布状态
        canvas.restore();


        // 新循环来绘制圆点
        canvas.save(); // 保存画布状态
        // The dots need the same starting rotation as the labels because the first loop's rotation
        // was undone by restore.
        canvas.rotate(-(270 - startAngle), 0, 0); // 重新旋转到初始位置
        textY = -viewHeight / 2; // 调整Y轴位置以绘制点
        tickAngle = tickCount > 1 ? (float) sweepAngle / ((tickCount - 1) * 1) : 0f;
        for (int i = 0; i < tickCount; i++) {
            canvas.save();
            canvas.rotate(i * tickAngle, 0, 0);
            // 从textY向圆心方向偏移绘制点
            int dotOffset = 35; // 点比刻度文字靠内35个像素
            // Each dot has a 5 px radius and sits 35 px closer to the centre than its label.
            canvas.drawCircle(0, textY + dotOffset, 5, dotPaint);
            canvas.restore();
        }
        canvas.restore(); // 恢复画布状态

        float progress = scaledPercent;

        // The full-length track is always drawn first, so the progress arc is painted over it.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressShadowPaint);
        // Values above the range fill at most the whole arc, and zero or negative values draw no
        // progress. At 1, the progress arc runs 244 degrees from 147 to 391, covering the track's
        // rounded ends by a few degrees.
        if (progress > 1) progress = 1;
        if (progress > 0)
            canvas.drawArc(arcRect, startAngle - 3, (sweepAngle + 4) * progress, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        // Only EXACTLY uses the given size. Any other mode, including AT_MOST, gets 200 dp through
        // AppUtils.dpToPx, whatever the given limit.
        int width = widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : AppUtils.dpToPx(200, context);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : AppUtils.dpToPx(200, context);

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        // The canvas centre and the label radius both use this reduced height, so the drawing's
        // centre sits 10 px above the view's real middle.
        viewHeight = getHeight() - 20;
        updateArcAndShader();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only resets the stored value to 20; no animation starts here.
        currentPercent = defaultPercent;
    }

    /**
     * Every animation starts from defaultPercent, not from the value currently shown, so the arc
     * jumps back to 20 before moving to the new target.
     */
    private void setAnimator(float percent) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The cast applies before the multiplication. For example, a target of 100 gives |80| * 20
        // = 1600 ms, while a target of 20.5 gives (long) 0.5 = 0, so 0 ms.
        animationDuration = (long) Math.abs(percent - defaultPercent) * 20;
        animator = ValueAnimator.ofFloat(defaultPercent, percent)
                .setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float val = (float) animation.getAnimatedValue();
            currentPercent = val;
            invalidate();
        });
        // Registered with 0, the target value and this view.
        animator.addListener(new DashboardAnimEndListener(0, percent, this));
        animator.start();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setText(String text) {
        invalidate();
    }

    public void setUnit(String unit) {
    }

    public void setTextSize(int textSize) {
        invalidate();
    }


    public void setMaxNum(float maxNum) {

    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * The int target is on the 0 to 240 scale; for example, 120 animates the arc to half.
     */
    public void setPercent(int percent) {
        setAnimator(percent);
    }

    public void setTestPercent(int percent) {
        this.currentPercent = currentPercent;
        setAnimator(percent);
    }

    /**
     * Input is in dp. The inset and arcRect follow the new width at once.
     */
    public void setProgressStroke(int progressStrokeWidth) {
        // The inset is recomputed only when no padding attribute was given; in that case it is the
        // converted pixel width plus 78.
        this.progressStrokeWidth = AppUtils.dpToPx(progressStrokeWidth, context);
        this.progressPaint.setStrokeWidth(this.progressStrokeWidth);
        this.progressShadowPaint.setStrokeWidth(this.progressStrokeWidth); // 更新进度阴影画笔的宽度
        if (attr.padding == 0) {
            arcRadius = this.progressStrokeWidth + 78;
        }
        updateArcAndShader();
        invalidate();
    }

    public void setStartNum(float startNum) {

    }

    /**
     * The gradient appears only once both colours are non-zero, so a single call with the other
     * colour still 0 changes nothing on the paint.
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateArcAndShader();
    }

    /**
     * Goes through the same shader rebuild as setStartColor.
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateArcAndShader();
    }

    /**
     * Created in initPaints and used to stroke the full track in onDraw; its width follows
     * setProgressStroke.
     */
    public Paint progressShadowPaint;
}
