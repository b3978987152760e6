/*
 * Handles toolbar clicks with a behaviour chosen by the action code given at construction.
 */
package com.garsavex.navishare.ui;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ui.uicenter.base.BaseActivity;

import java.util.Objects;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;

    public ToolbarClickListener(int value) {
        action = value;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 and 1 do nothing. Any other code calls goBack on the topmost activity, cast to
        // BaseActivity, when there is one.
        switch (action) {
            default:
                if (Objects.nonNull(ActivityUtils.getTopActivity())) {
                    ((BaseActivity) ActivityUtils.getTopActivity()).goBack();
                }
                break;
            case 0:
                break;
            case 1:
                break;
        }
    }
}
