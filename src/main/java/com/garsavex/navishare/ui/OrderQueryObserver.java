/*
 * Handles one order-query response for PaySuccessActivity. A paid and fulfilled order stops the
 * spinner and copies the licence details from the response into the saved login data. It then
 * shows the success state and lets the back button return RESULT_OK. Any other response schedules
 * a follow-up on the activity's handler after three seconds.
 */
package com.garsavex.navishare.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garsavex.navishare.R;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.bean.QueryOrderPageBean;
import com.garsavex.navishare.utils.AppSession;

public final class OrderQueryObserver implements Observer {

    public final PaySuccessActivity activity;

    public OrderQueryObserver(PaySuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        QueryOrderPageBean bean = (QueryOrderPageBean) o;
        // All five checks must hold: ret is 0, data and orderInfo are present, payStatus is 1 and
        // fulfillStatus is 1.
        if (bean.ret == 0 && bean.data != null && bean.data.orderInfo != null
                && bean.data.orderInfo.payStatus == 1
                && bean.data.orderInfo.fulfillStatus == 1) {
            // 支付成功和已履行
            PaySuccessActivity activity = this.activity;
            int DEFAULT_RESULT_CODE = PaySuccessActivity.DEFAULT_RESULT_CODE;
            activity.binding.ivStatus.clearAnimation();

            LoginPageBean.DataBean loginPageBean = AppSession.loginData;
            // A fresh DeviceBean replaces the previous one, so only the four fields copied here
            // remain in the session's device info.
            loginPageBean.deviceInfo = new LoginPageBean.DeviceBean();
            loginPageBean.deviceInfo.licenceDeviceId = bean.data.deviceInfo.licenseDeviceId;
            loginPageBean.deviceInfo.licenceAmap = bean.data.deviceInfo.licenseAmap;
            loginPageBean.deviceInfo.hasFeatures = bean.data.deviceInfo.hasFeatures;
            loginPageBean.deviceInfo.features = bean.data.deviceInfo.features;

            //保存到本地
            AppSession.saveLoginData(loginPageBean);

            activity.binding.ivStatus.setBackgroundResource(R.drawable.ic_buy_success);
            activity.binding.tvNote.setVisibility(View.INVISIBLE);
            activity.binding.tvStatus.setText(R.string.buy_success);
            activity.binding.btnBack.setEnabled(true);
            // Mode 1 makes the back button set RESULT_OK before finishing.
            activity.binding.btnBack.setOnClickListener(new PaySuccessClickListener(this.activity, 1));
        } else {
            // Any failed check lands here, including a nonzero ret. Until then the spinner keeps
            // turning and the back button stays disabled.
            this.activity.handler.postDelayed(new androidx.activity.d_2(this, 23), 3000);
        }
    }
}
