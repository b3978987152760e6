/*
 * Screen that waits for a paid order to be confirmed. It reads the order number from the intent,
 * keeps the back button disabled and spins a status icon while OrderQueryObserver checks each
 * query response. It ends by showing success with RESULT_OK or, once the attempts run out, failure
 * with RESULT_CANCELED.
 */
package com.garsavex.navishare.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.net.request.NetworkClient;

import com.garsavex.navishare.R;
import com.garsavex.navishare.bean.QueryOrderPageBean;
import com.garsavex.navishare.databinding.ActivityPaySuccessBinding;
import com.ui.uicenter.base.BaseMotoActivity;

import java.util.HashMap;

/**
 * 订单同步
 */
public class PaySuccessActivity extends BaseMotoActivity<ActivityPaySuccessBinding> {
    /**
     * Taken from the "orderNum" extra in initData; it is null when the extra is missing.
     */
    public String orderNum;
    /**
     * Used by OrderQueryObserver to schedule delayed work.
     */
    public final Handler handler = new Handler();
    /**
     * Counts calls to refreshPaymentStatus, not successful responses.
     */
    public int pollCount = 0;           // 轮询次数计数

    public static final int DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public final int customGetTitle() {
        return R.string.buy_srvice;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding.headerTitle.toolbarBack.setVisibility(View.GONE);
        orderNum = getIntent().getStringExtra("orderNum");
        // Stays disabled until the success or failure state enables it and attaches a
        // PaySuccessClickListener.
        binding.btnBack.setEnabled(false);
        refreshPaymentStatus();
    }

    // 刷新订单状态，最多轮询 3 次
    public final void refreshPaymentStatus() {
        // Checking for an existing animation keeps repeat calls from restarting the spin.
        if (binding.ivStatus.getAnimation() == null) {
            // 任务旋转动画（仅第一次触发）
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            binding.ivStatus.startAnimation(rotate);
        }

        // The post-increment compares the old count. Calls with pollCount 0, 1 and 2 send a query
        // (three in all), and the fourth call, seeing 3, shows failure.
        if (pollCount++ < 3) {
            fetchOrderInfo();
        } else {
            finalizeState();
        }
    }

    /**
     * 获取订单信息
     */
    private void fetchOrderInfo() {
        String orderNum = this.orderNum;
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNum", orderNum);
        // This activity is the lifecycle owner, so OrderQueryObserver runs only while the screen
        // is active.
        NetworkClient.requestLiveData("/iotcam-api-server/shop/order/query",
                "GET", params, QueryOrderPageBean.class).observe(this, new OrderQueryObserver(this));

    }

    private void finalizeState() {
        binding.ivStatus.clearAnimation();
        binding.ivStatus.setBackgroundResource(R.drawable.ic_buy_fail);
        binding.tvStatus.setText(R.string.order_fail);
        binding.tvNote.setVisibility(View.GONE);

        binding.btnBack.setEnabled(true);
        // Mode 0 makes the back button return RESULT_CANCELED.
        binding.btnBack.setOnClickListener(new PaySuccessClickListener(this, 0));
    }
}
