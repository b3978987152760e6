/*
 * Stand-in of Stripe's payment sheet (PaymentSheetActivity of the served Stripe 20.47.3), which
 * cannot run under Robolectric (Compose UI talking to Stripe's own servers). A test hands the app
 * the sheet's answer when it closes, in the form the app's launcher (PaymentSheetContractV2)
 * parses. The sheet takes no money here: whether an order is paid is only ever the cloud
 * stand-in's answer to /shop/order/query (unpaid, unless a test calls
 * CloudStandIn.setPaidForTests(true)).
 */
package standins.billing;

import android.content.Intent;

import com.stripe.android.paymentsheet.PaymentSheetContractV2;
import com.stripe.android.paymentsheet.PaymentSheetResult;

public final class PaymentSheetStandIn {
    /** The activity the app's PaymentSheet launches. */
    public static final String SHEET = "com.stripe.android.paymentsheet.PaymentSheetActivity";
    private static final String EXTRA_RESULT = "com.stripe.android.paymentsheet.PaymentSheetContract.extra_result";

    private PaymentSheetStandIn() {
    }

    /** Whether this started activity is Stripe's payment sheet. */
    public static boolean isSheet(Intent started) {
        return started != null && started.getComponent() != null && SHEET.equals(started.getComponent().getClassName());
    }

    /**
     * The customer went through the sheet and confirmed (the sheet's Completed, as it also answers
     * for a delayed payment method still processing): the order stays unpaid at the billing side.
     */
    public static Intent confirmed() {
        return answer(PaymentSheetResult.Completed.INSTANCE);
    }

    /** The customer closed the sheet. */
    public static Intent canceled() {
        return answer(PaymentSheetResult.Canceled.INSTANCE);
    }

    /** The payment method was declined. */
    public static Intent declined() {
        return answer(new PaymentSheetResult.Failed(new IllegalStateException("Your card was declined.")));
    }

    private static Intent answer(PaymentSheetResult result) {
        return new Intent().putExtra(EXTRA_RESULT, new PaymentSheetContractV2.Result(result));
    }
}
