package payment;

import androidx.core.util.Consumer;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Hands WeChat payment results from WXPayEntryActivity to the screen that started the payment.
 * One instance; the screen sets listener before paying and clears it when done.
 */
public final class LocationUpdateListener {
    private static final LocationUpdateListener INSTANCE = new LocationUpdateListener();

    public Consumer<PayResp> listener;
    public PayResp lastResp;

    public static LocationUpdateListener instance() {
        return INSTANCE;
    }

    public void onPayResp(PayResp resp) {
        lastResp = resp;
        Consumer<PayResp> l = listener;
        if (l != null) {
            l.accept(resp);
        }
    }
}
