// Stand-in for DToast's activity toast (com.dovar:dtoast is not served), under the names the
// app's code uses: the view is shown over the activity's content, near the bottom, for two
// seconds, without the notification permission a platform toast needs.
package com.dovar.dtoast.inner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class a_2 implements f_2 {
    private final Activity activity;
    private View view;
    private int yOffset;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public f_2 d(View view) {
        this.view = view;
        return this;
    }

    @Override
    public f_2 a(int textViewId, String text) {
        if (view != null) {
            View found = view.findViewById(textViewId);
            if (found instanceof TextView) {
                ((TextView) found).setText(text);
            }
        }
        return this;
    }

    @Override
    public f_2 b(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    @Override
    public void show() {
        if (view == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = yOffset;
        content.addView(view, params);
        view.postDelayed(this::cancel, 2000L);
    }

    @Override
    public void cancel() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
