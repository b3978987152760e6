/*
 * A RecyclerView that installs its own vertical LinearLayoutManager in every constructor and sends
 * smoothScrollToPosition through a custom smooth scroller. It also owns a handler whose pending
 * work is cleared when the view leaves the window.
 */
package com.ui.uicenter.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.AutoScrollSmoothScroller;

public class AutoScrollRecyclerView extends RecyclerView {
    public LinearLayoutManager layoutManager;
    public Handler handler;

    public AutoScrollRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // The manager is also kept in a field so smoothScrollToPosition can start the scroller on
        // it directly.
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        handler = new Handler();
    }

    @Override public final void smoothScrollToPosition(int position) {
        RecyclerView.SmoothScroller smoothScroller = new AutoScrollSmoothScroller(getContext());
        smoothScroller.setTargetPosition(position);
        // Uses the stored manager rather than getLayoutManager(), so it depends on init having
        // run.
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
