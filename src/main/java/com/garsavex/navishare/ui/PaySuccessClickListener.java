/*
 * Back-button handler for PaySuccessActivity. Mode 0 is attached on failure and finishes with
 * RESULT_CANCELED. Any other mode is attached on success and finishes with RESULT_OK, which
 * ShopActivity answers for request code 100 by closing itself.
 */
package com.garsavex.navishare.ui;

import android.app.Activity;
import android.view.View;

public final class PaySuccessClickListener implements View.OnClickListener {

    public final int mode;
    public final PaySuccessActivity activity;

    public PaySuccessClickListener(PaySuccessActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                PaySuccessActivity activity = this.activity;
                int DEFAULT_RESULT_CODE = PaySuccessActivity.DEFAULT_RESULT_CODE;
                // setResult comes before finish so the caller receives this code.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
                break;
            default: {
                PaySuccessActivity activity = this.activity;
                int DEFAULT_RESULT_CODE = PaySuccessActivity.DEFAULT_RESULT_CODE;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
                break;
        }
    }
}
