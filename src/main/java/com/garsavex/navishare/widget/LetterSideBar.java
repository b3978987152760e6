/*
 * Draws the 27 labels in equal-height cells down the view and maps each touch's y position to a
 * cell. The selected index is the one piece of shared state: onDraw reads it for the highlight
 * colour, and onTouchEvent sets it. The listener is called only when the finger enters a different
 * cell.
 */
package com.garsavex.navishare.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of the brand list: the letters A to Z and '#'. Touching or sliding over a
 * letter reports it to the listener.
 */
public class LetterSideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Told the letter under the finger.
     */
    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener listener;
    private int selected = -1;

    public LetterSideBar(Context context) {
        super(context);
        init();
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextSize(28f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each cell is height / 27, and text is drawn at 0.75 of a cell. For example, a height of
        // 540 gives 20 px cells, with "A" drawn at y = 15 and "B" at y = 35.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#1565C0") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the height is 0; returning here avoids dividing by a zero height while
        // still taking the gesture.
        if (getHeight() <= 0) {
            return true;
        }
        // For example, with height 540 and y = 100, the result is 100 / 540 × 27 = 5, which is
        // "F". Positions above or below the view while sliding are clamped to 0 or 26 by the next
        // line.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only on a change of cell, so moving within one letter does
                // not repeat it.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                return true;
            // UP, CANCEL and any other action clear the highlight without calling the listener.
            default:
                selected = -1;
                invalidate();
                return true;
        }
    }
}
