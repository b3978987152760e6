/*
 * Wraps another click listener and passes each click on to it unless AntiShakeUtil.antiShake
 * returns true for the clicked view.
 */
package com.ui.uicenter.base;

import android.os.Handler;
import android.view.View;

import com.garsavex.libcommon.utils.AntiShakeUtil;

public final class AntiShakeClickListener implements View.OnClickListener {

    public final View.OnClickListener delegate;
    private final Handler handler = new Handler();

    public AntiShakeClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(final View v) {
        if (AntiShakeUtil.antiShake(v)) {
            // A true result drops the click before it reaches the delegate.
            return;
        }
        this.delegate.onClick(v);
    }
}
