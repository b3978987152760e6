// Stand-in for DToast's window toast (com.dovar:dtoast is not served), under the names the app's
// code uses: k0 the view shown, V0 how long it stays (ms), U0 its distance from the bottom edge
// (px). On an activity the view is laid over the activity's content; on any other context it is
// shown as a platform Toast. X0 counts the window-token failures the library falls back on
// (MiscUtils.createToast picks the activity toast from 5 on); the stand-in never fails so.
package com.dovar.dtoast.inner;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class e_2 implements f_2 {
    public static long X0;

    public final Context context;
    public View k0;
    public int V0 = 2000;
    public int U0;
    private Toast toast;
    private final Runnable hide = this::cancel;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public f_2 d(View view) {
        this.k0 = view;
        return this;
    }

    @Override
    public f_2 a(int textViewId, String text) {
        if (k0 != null) {
            View found = k0.findViewById(textViewId);
            if (found instanceof TextView) {
                ((TextView) found).setText(text);
            }
        }
        return this;
    }

    @Override
    public f_2 b(int yOffset) {
        this.U0 = yOffset;
        return this;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void show() {
        if (k0 == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            if (k0.getParent() instanceof ViewGroup) {
                ((ViewGroup) k0.getParent()).removeView(k0);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = U0;
            content.addView(k0, params);
            k0.removeCallbacks(hide);
            k0.postDelayed(hide, V0);
            return;
        }
        toast = new Toast(context.getApplicationContext());
        toast.setView(k0);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, U0);
        toast.setDuration(V0 > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (k0 != null) {
            k0.removeCallbacks(hide);
            if (k0.getParent() instanceof ViewGroup) {
                ((ViewGroup) k0.getParent()).removeView(k0);
            }
        }
    }
}
