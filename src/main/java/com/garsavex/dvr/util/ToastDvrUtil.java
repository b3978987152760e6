/*
 * Shows toasts built from the app's text layouts: a short one-off message and a long-lived
 * progress toast. The progress toast is held in a static field and also published to
 * ToastUtil.currentToast, so dismissProgress and other code can cancel it later.
 */
package com.garsavex.dvr.util;

import android.content.Context;
import android.view.View;

import com.dovar.dtoast.inner.e_2;
import com.dovar.dtoast.inner.f_2;
import com.garsavex.libcommon.utils.PixUtils;
import com.ui.uicenter.R;

import app.util2.MiscUtils;
import j8.ToastUtil;

public class ToastDvrUtil {
    /**
     * Holds only the newest progress toast: a second showProgressToast replaces it, and
     * dismissProgress then cancels only that newest one.
     */
    private static f_2 toast;

    public static void showShortToast(Context context, int msgStr) {
        // A null context is ignored before the string lookup.
        if (context == null) {
            return;
        }

        showShortToast(context,context.getResources().getString(msgStr));

    }

    public static void showShortToast(Context context, String msg) {
        MiscUtils.createToast(context)
                        .d(View.inflate(context, R.layout.pop_text, null))
                        .a(R.id.tv_des, msg)
                        .b(PixUtils.dp2px(48))
                        .show();
    }

    public static void dismissProgress() {
        if(toast!=null){
            toast.cancel();
        }
    }

    public static void showProgressToast(Context context,String msg){
        e_2 progressToast = new e_2(context);
        toast = progressToast;
        // The tasks that end a cut or a download cancel it through ToastUtil.currentToast.
        ToastUtil.currentToast = progressToast;
        View view = View.inflate(context, R.layout.pop_toast, null);
        if (view != null) {
            progressToast.k0 = view;
        }
        progressToast.a(R.id.tv_des, msg);
        progressToast.V0 = 60000;
        progressToast.U0 = PixUtils.dp2px(48);

        toast.show();
    }
}
