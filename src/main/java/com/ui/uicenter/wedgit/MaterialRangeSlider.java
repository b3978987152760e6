/*
 * Draws a horizontal track with two circular targets and turns horizontal touches into a selected
 * sub-range of an integer range. Values map linearly to x positions between two insets of
 * pressedTargetRadius inside the padding, through xOf for drawing and valueAt for touches. A touch
 * picks a target on ACTION_DOWN, and every move clamps its value so the lower end never passes the
 * upper. The listener hears only changes made by dragging; the setters clamp without notifying. A
 * ValueAnimator grows or shrinks the touched target's radius on press and release, and onDraw
 * reads those radii.
 */
package com.ui.uicenter.wedgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ui.uicenter.R;

import app.ui.listener.SliderInvalidateListener;

/**
 * A slider with two round targets that select a range [selectedMin, selectedMax] within
 * [min, max]. Dragging moves the target nearest to the touch; the listener hears each change.
 * The touched target grows to its pressed radius and shrinks back when released (animated).
 */
public class MaterialRangeSlider extends View {

    /** Told when the user moves either end of the range. */
    public interface RangeSliderListener {
        void onMinChanged(int newValue);

        void onMaxChanged(int newValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int insideRangeColor;
    private int outsideRangeColor;
    private float insideRangeLineStrokeWidth;
    private float outsideRangeLineStrokeWidth;
    private int targetColor;
    private int shadowColor;
    private float pressedTargetRadius;
    private float unpressedTargetRadius;
    private int min;
    private int max;
    private int selectedMin;
    private int selectedMax;
    /** Current radii of the two targets (animated between the unpressed and pressed radius). */
    public float minTargetRadius;
    public float maxTargetRadius;
    private int dragging = -1; // -1 none, 0 min target, 1 max target
    private RangeSliderListener listener;

    public MaterialRangeSlider(Context context) {
        this(context, null);
    }

    public MaterialRangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Size defaults are in dp: at density 2 the pressed radius defaults to 24 px and the
        // unpressed one to 16 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialRangeSlider, defStyleAttr, 0);
        insideRangeColor = a.getColor(R.styleable.MaterialRangeSlider_insideRangeLineColor, Color.rgb(21, 101, 192));
        outsideRangeColor = a.getColor(R.styleable.MaterialRangeSlider_outsideRangeLineColor, Color.rgb(189, 189, 189));
        insideRangeLineStrokeWidth = a.getDimension(R.styleable.MaterialRangeSlider_insideRangeLineStrokeWidth, 4 * density);
        outsideRangeLineStrokeWidth = a.getDimension(R.styleable.MaterialRangeSlider_outsideRangeLineStrokeWidth, 2 * density);
        targetColor = a.getColor(R.styleable.MaterialRangeSlider_targetColor, Color.rgb(21, 101, 192));
        shadowColor = a.getColor(R.styleable.MaterialRangeSlider_shadowColor, Color.argb(51, 0, 0, 0));
        pressedTargetRadius = a.getDimension(R.styleable.MaterialRangeSlider_pressedTargetRadius, 12 * density);
        unpressedTargetRadius = a.getDimension(R.styleable.MaterialRangeSlider_unpressedTargetRadius, 8 * density);
        min = a.getInt(R.styleable.MaterialRangeSlider_min, 0);
        max = a.getInt(R.styleable.MaterialRangeSlider_max, 100);
        a.recycle();
        selectedMin = min;
        selectedMax = max;
        minTargetRadius = unpressedTargetRadius;
        maxTargetRadius = unpressedTargetRadius;
    }

    public void setRangeSliderListener(RangeSliderListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
        // Pulls both selected ends down to the new max: a selection of 20 to 80 becomes 20 to 50
        // after setMax(50), and 10 to 10 after setMax(10).
        selectedMax = Math.min(selectedMax, max);
        selectedMin = Math.min(selectedMin, max);
        invalidate();
    }

    public int getSelectedMin() {
        return selectedMin;
    }

    public void setSelectedMin(int value) {
        // Clamped to [min, selectedMax] so the ends never cross; unlike a drag, this does not call
        // the listener.
        selectedMin = clamp(value, min, selectedMax);
        invalidate();
    }

    public int getSelectedMax() {
        return selectedMax;
    }

    public void setSelectedMax(int value) {
        selectedMax = clamp(value, selectedMin, max);
        invalidate();
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /**
     * Inset by the pressed radius so a fully grown target at either end stays inside the padding.
     */
    private float left() {
        return getPaddingLeft() + pressedTargetRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - pressedTargetRadius;
    }

    private float xOf(int value) {
        // Guards the division below; with an empty range both targets sit at the left inset.
        if (max == min) return left();
        // Linear map: with left 20, right 220, min 0 and max 100, value 25 gives 20 + 200 * 25 /
        // 100 = 70.
        return left() + (right() - left()) * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float w = right() - left();
        // A view too narrow for its padding and insets has no usable track, so every touch reads
        // as min.
        if (w <= 0) return min;
        float f = Math.max(0f, Math.min(1f, (x - left()) / w));
        // Clamps the fraction to 0..1 and rounds: x 70 on the track above gives f 0.25 and value
        // 25, and any x past the right inset gives max.
        return Math.round(min + f * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for just enough height for a pressed target plus vertical padding; resolveSize
        // keeps to an exact or smaller limit from the parent.
        int wanted = (int) (2 * pressedTargetRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x0 = xOf(selectedMin);
        float x1 = xOf(selectedMax);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(outsideRangeColor);
        paint.setStrokeWidth(outsideRangeLineStrokeWidth);
        canvas.drawLine(left(), cy, x0, cy, paint);
        canvas.drawLine(x1, cy, right(), cy, paint);
        paint.setColor(insideRangeColor);
        paint.setStrokeWidth(insideRangeLineStrokeWidth);
        canvas.drawLine(x0, cy, x1, cy, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shadowColor);
        // Shadows are one pixel larger and one pixel lower than the targets and are drawn first,
        // so only a rim below and at the sides shows.
        canvas.drawCircle(x0, cy + 1, minTargetRadius + 1, paint);
        canvas.drawCircle(x1, cy + 1, maxTargetRadius + 1, paint);
        paint.setColor(targetColor);
        canvas.drawCircle(x0, cy, minTargetRadius, paint);
        canvas.drawCircle(x1, cy, maxTargetRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer target, and ties go to the min target: with targets at 60 and
                // 120, a touch at 80 picks min.
                dragging = Math.abs(x - xOf(selectedMin)) <= Math.abs(x - xOf(selectedMax)) ? 0 : 1;
                // When both targets sit together, a touch right of them takes the max target.
                if (selectedMin == selectedMax && x > xOf(selectedMax)) dragging = 1;
                animateTarget(dragging, pressedTargetRadius);
                // Stops a scrolling parent from taking over the drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Jumps the chosen target to the touch point at once, before any move.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging >= 0) animateTarget(dragging, unpressedTargetRadius);
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Converts x to a value and clamps it against the other end, so a dragged min stops at
     * selectedMax and a dragged max stops at selectedMin. The listener is called only when the
     * value actually changes, but the view is redrawn on every call.
     */
    private void moveTo(float x) {
        int value = valueAt(x);
        if (dragging == 0) {
            value = clamp(value, min, selectedMax);
            if (value != selectedMin) {
                selectedMin = value;
                if (listener != null) listener.onMinChanged(value);
            }
        } else {
            value = clamp(value, selectedMin, max);
            if (value != selectedMax) {
                selectedMax = value;
                if (listener != null) listener.onMaxChanged(value);
            }
        }
        invalidate();
    }

    private void animateTarget(final int which, float to) {
        // Starts from the target's current radius, so a release during the press animation shrinks
        // from wherever the radius had reached.
        ValueAnimator animator = ValueAnimator.ofFloat(which == 0 ? minTargetRadius : maxTargetRadius, to);
        animator.setDuration(100);
        animator.addUpdateListener(animation -> {
            float r = (Float) animation.getAnimatedValue();
            if (which == 0) minTargetRadius = r;
            else maxTargetRadius = r;
        });
        animator.addUpdateListener(new SliderInvalidateListener(this, which));
        animator.start();
    }
}
