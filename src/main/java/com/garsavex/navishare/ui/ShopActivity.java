/*
 * Shop screen for the current device. It loads the goods list and tracks the selection through
 * SelectionListener. Payment results arrive by two routes: a PaymentSheet completion and a PayResp
 * event delivered by EventBus. Either success opens PaySuccessActivity with the order number under
 * request code 100, and a RESULT_OK from there also closes this screen. The EventBus registration
 * in initData is matched by the unregister in onDestroy.
 */
package com.garsavex.navishare.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import adapters.SelectionListener;
import helpers.MapHelper;
import app.camera.ClickHandler;
import app.net.request.NetworkClient;

import com.garsavex.navishare.R;
import com.garsavex.navishare.bean.GoodsListPageBean;
import com.garsavex.navishare.databinding.ActivityShopBinding;
import com.garsavex.navishare.utils.AppSession;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.ui.uicenter.base.BaseMotoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加购服务
 */
public class ShopActivity extends BaseMotoActivity<ActivityShopBinding> implements SelectionListener, PaymentSheetResultCallback {

    /**
     * Number of checked goods, as last reported through onSelectionChanged.
     */
    public int selectedCount = 0;
    public final ArrayList<GoodsListPageBean.DataBean> goodsList = new ArrayList<>();
    public BaseQuickAdapter cartPresenter = null;
    public PaymentSheet paymentSheet;
    public final int maxRetry = 3;
    public String orderNum = "";
    /**
     * Comes from the "mac" extra, or from the session's deviceId when that extra is null or empty.
     */
    public String macAddress;

    public static final int DEFAULT_FLAG = Activity.RESULT_CANCELED;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop;
    }

    @Override
    public final int customGetTitle() {
        return R.string.buy_device_id;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        macAddress = getIntent().getStringExtra("mac");

        if (TextUtils.isEmpty(macAddress)) {
            macAddress = AppSession.loginData.deviceId;
        }

        // 组装数据
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        MapHelper.putInts(1, params, "effectiveScope", 1007, "goodsType");

        // The response goes to ResultObserver mode 3, which is tied to this activity's lifecycle.
        NetworkClient.requestLiveData("/iotcam-api-server/shop/goods/v2/list", "GET", params, GoodsListPageBean.class)
                .observe(this, new ResultObserver(this, 3));
        // This activity is passed as the callback, so sheet results come back through
        // onPaymentSheetResult.
        paymentSheet = new PaymentSheet.Builder(this).build(this);
        // The Stripe configuration is initialised with the key from the stripe_pk string resource.
        PaymentConfiguration.init(this, getString(R.string.stripe_pk));
        Stripe stripe = new Stripe(getApplicationContext(), getString(R.string.stripe_pk));
    }

    @Override
    public final void initEvent() {
        binding.tvPayNow.setOnClickListener(new ClickHandler(this, 4));
        binding.cbSelectAll.setOnClickListener(new ShopSelectAllListener(this));
    }


    /**
     * The goods list's check marks changed: the select-all box follows them.
     */
    @Override
    public void onSelectionChanged(int checked, int total) {
        selectedCount = checked;
        // The select-all box is ticked only when goods exist and all are checked: 3 of 3 ticks it,
        // 2 of 3 clears it, and 0 of 0 stays clear.
        binding.cbSelectAll.setChecked(total > 0 && checked == total);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the PaySuccessActivity launch. Only its RESULT_OK closes the shop,
        // so a failed order returns the user here.
        if (requestCode == 100) {
            // PaySuccessActivity 返回 RESULT_OK 时，关闭当前 Activity
            if (resultCode == RESULT_OK) {
                finish();  // 关闭 ShopActivity
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so EventBus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 使用 EventBus 接收支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResp(PayResp resp) {
        // ThreadMode.MAIN delivers this on the main thread, so UI calls here are direct. errCode 0
        // is treated as success, -2 as a user cancel with its own message, and every other code as
        // a generic failure.
        switch (resp.errCode) {
            case 0:
                // 支付成功，处理业务逻辑
                String orderNum = this.orderNum;
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("orderNum", orderNum);
                // Request code 100 ties the result to onActivityResult above.
                startActivityForResult(intent, 100);
                break;
            case -2:
                showToast(R.string.user_cancel_pay);
                break;
            default:
                showToast(R.string.pay_fail);
                break;
        }
    }

    @Override
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        Objects.toString(paymentSheetResult);
        // A canceled sheet shows nothing; only a failure gets a toast.
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {

        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            showToast(getString(R.string.pay_fail));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            // 支付成功，处理业务逻辑
            String orderNum = this.orderNum;
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("orderNum", orderNum);
            // This is the same follow-up as a successful PayResp, so both payment routes end in
            // PaySuccessActivity.
            startActivityForResult(intent, 100);
        }
    }
}
