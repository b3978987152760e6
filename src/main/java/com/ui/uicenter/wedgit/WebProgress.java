/*
 * Draws a filled rectangle whose width follows a clamped load percentage and hides the view once
 * loading is complete; setProgress and setColor each invalidate, so the next onDraw reads the new
 * values.
 */
package com.ui.uicenter.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin bar across the top of a web page showing how far it has loaded (0 to 100); it hides
 * itself at 100.
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        setMinimumHeight(6);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamping makes 150 show as 100 and -5 as 0; reaching 100 sets GONE, and a later lower
        // value makes the bar visible again.
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is scaled in float: at 40 on a 1080-pixel view the bar spans 432 pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
