/*
 * An image view that holds a blink task and a main-thread handler for it. When detached, it
 * removes that task from the handler and then drops the handler.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.handler.TaskRunnable;

public class BlinkingDotView extends AppCompatImageView {
    public final TaskRunnable blinkRunnable = new TaskRunnable(this, 3);
    public boolean blinking = false; // 闪烁状态标志
    /**
     * Becomes null after detach, so any code posting to it must check for null first.
     */
    public Handler handler = new Handler();

    public BlinkingDotView(Context context) {
        super(context);
    }

    public BlinkingDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlinkingDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDotBackground(android.graphics.drawable.Drawable res) {
        setBackground(res);
    }

    // 在 onDetachedFromWindow 时清除 handler 回调
    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Only the blink task is removed; other callbacks on this handler stay queued.
            handler.removeCallbacks(blinkRunnable);
        }
        handler = null;
    }

}
