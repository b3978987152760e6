/*
 * An image view that is always clickable and shows touch feedback through alpha: 0.6 while
 * pressed, 1.0 on release or cancel, and 0.5 whenever it is disabled. Each click is also forwarded
 * to the parent captured at attach time, so a tap on the icon runs the parent's click handling
 * too.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class FeedbackImageView extends AppCompatImageView {
    public ViewParent parentView;

    public FeedbackImageView(Context context) {
        super(context);
        setClickable(true);
        if (!isEnabled()) setAlpha(.5f);
    }

    public FeedbackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        if (!isEnabled()) setAlpha(.5f);
    }

    public FeedbackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        if (!isEnabled()) setAlpha(.5f);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cached on attach; performClick casts it to ViewGroup, so the parent must be one.
        parentView = getParent();
    }

    @Override
    public final boolean performClick() {
        // The view's own listener runs first, then the parent's click.
        final boolean result = super.performClick();
        if (parentView != null) {
            ((ViewGroup) parentView).performClick();
        }
        return result;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Disabled views skip the alpha changes and keep the 0.5 set by setEnabled.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1.0f);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
