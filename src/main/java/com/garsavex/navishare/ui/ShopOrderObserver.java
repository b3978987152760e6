/*
 * Takes the result of creating a shop order and hides the loading indicator. On success it keeps
 * the order number on the activity and opens the Stripe payment sheet with the returned
 * orderString as the payment intent secret. Otherwise it shows a purchase-failure toast.
 */
package com.garsavex.navishare.ui;

import androidx.lifecycle.Observer;

import com.garsavex.navishare.R;
import com.garsavex.navishare.bean.CreateOrderPageBean;
import com.stripe.android.paymentsheet.PaymentSheet;

public final class ShopOrderObserver implements Observer {
    public final ShopActivity shopActivity;

    public ShopOrderObserver(ShopActivity activity) {
        shopActivity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        CreateOrderPageBean res = (CreateOrderPageBean) obj;
        ShopActivity activity = shopActivity;
        activity.hideLoading();

        if (res.ret == 0 && res.data != null) {
            activity.orderNum = res.data.orderNum;
            // Google Pay runs in the test environment with country HK and currency USD, and
            // delayed payment methods are allowed.
            PaymentSheet.Configuration configuration = (new PaymentSheet.Configuration.Builder("MotoNavi"))
                    .allowsDelayedPaymentMethods(true)
                    .googlePay(new PaymentSheet.GooglePayConfiguration(PaymentSheet.GooglePayConfiguration.Environment.Test, "HK", "USD"))
                    .allowsRemovalOfLastSavedPaymentMethod(true)
                    .build();
            activity.paymentSheet.presentWithPaymentIntent(res.data.orderString, configuration);
        } else {
            activity.showToast(R.string.buy_fail);
        }
    }
}
