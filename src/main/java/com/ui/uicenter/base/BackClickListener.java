/*
 * Click handler for back controls: every click calls the activity's goBack, whatever action value
 * it was built with, because the switch falls through to goBack.
 */
package com.ui.uicenter.base;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int action;

    public BackClickListener(BaseActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
            default:
                activity.goBack();
        }


    }


}
