/*
 * Tests the purchase path from the licence dialog's shop link: openShop reaches the loaded goods
 * list, and payFirstGoods ticks the first goods, creates the order and waits for the payment
 * sheet's intent in foreign. Each test then feeds a sheet or WeChat result back to the shop and
 * checks the resulting toast or PaySuccessActivity status. PaySuccessActivity's polling is waited
 * for with until, which advances the main looper's clock. The paid flag set through CloudStandIn
 * decides between order_fail and buy_success.
 */
package licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garsavex.amotoNavi.R;
import com.garsavex.amotoNavi.wxapi.WXPayEntryActivity;
import com.garsavex.navishare.ui.PaySuccessActivity;
import com.garsavex.navishare.ui.ShopActivity;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standins.billing.PaymentSheetStandIn;
import standins.cloud.CloudStandIn;

/**
 * J18: the shop (opened from the licence dialog) lists the goods, creates an order, hands it to
 * Stripe's payment sheet and, when the sheet returns, polls the order: unpaid (the billing side's
 * answer) ends in "order fail"; only a test that sets the billing stand-in to paid sees the
 * purchase succeed. WeChat's results reach the shop through WXPayEntryActivity.
 */
public class ShopTest extends LicenceFlow {

    @After
    public void unpaid() {
        // Resets to unpaid after every test, so a test that set paid does not leave that answer
        // for the next one.
        CloudStandIn.setPaidForTests(false);
    }

    private ShopActivity openShop() throws Exception {
        logInWithDevice();
        openMap();
        tap("iv_request_location");
        tap("tv_shop");
        ShopActivity shop = top(ShopActivity.class);
        // The goods row's title appearing shows that the list has loaded.
        waitFor(() -> find("Map navigation · 12 months") != null, 5000);
        return shop;
    }

    /** Ticks the first goods and pays: the order is created and Stripe's sheet opens. */
    private Intent payFirstGoods(ShopActivity shop) {
        // The box is tapped only when the first goods is unticked, so a second call in the same
        // test keeps it selected.
        if (!shop.goodsList.get(0).isChecked) {
            tap("cb_select");
        }
        // foreign is cleared so that the sheet's intent is the first entry.
        foreign.clear();
        tap("tv_pay_now");
        waitFor(() -> !foreign.isEmpty(), 5000);
        assertTrue(PaymentSheetStandIn.isSheet(foreign.get(0)));
        assertFalse("the cloud created the order", shop.orderNum.isEmpty());
        return foreign.get(0);
    }

    @Test
    public void unpaidOrderEndsInOrderFail() throws Exception {
        ShopActivity shop = openShop();
        // Paying with nothing ticked must be refused with pls_select_goods before any order is
        // made.
        tap("tv_pay_now");
        waitForToast(string(R.string.pls_select_goods));
        Intent sheet = payFirstGoods(shop);
        // The sheet's intent is answered as if it had closed with a confirmed payment, which moves
        // the shop on to PaySuccessActivity.
        shadowOf(shop).receiveResult(sheet, Activity.RESULT_OK, PaymentSheetStandIn.confirmed());
        PaySuccessActivity pay = top(PaySuccessActivity.class);
        until(() -> string(R.string.order_fail).contentEquals(pay.binding.tvStatus.getText()), 30_000);
        tap("btn_back");
        assertEquals(shop, top());
        // A failed order grants no licence.
        assertFalse(AppSession.hasValidFeature(1007));
    }

    @Test
    public void paidOrderUnlocksTheMap() throws Exception {
        // The paid flag is set before the shop opens, so the order polling finds the order paid.
        CloudStandIn.setPaidForTests(true);
        ShopActivity shop = openShop();
        shadowOf(shop).receiveResult(payFirstGoods(shop), Activity.RESULT_OK, PaymentSheetStandIn.confirmed());
        PaySuccessActivity pay = top(PaySuccessActivity.class);
        until(() -> string(R.string.buy_success).contentEquals(pay.binding.tvStatus.getText()), 30_000);
        assertTrue(AppSession.hasValidFeature(1007));
        tap("btn_back");
        top(ZyMapHomeMotoActivity.class);
        tap("iv_request_location");
        // The last entry is used because the sheet's intent was recorded earlier in the same list.
        assertEquals("com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity",
                foreign.get(foreign.size() - 1).getComponent().getClassName());
    }

    @Test
    public void closedOrDeclinedSheetPaysNothing() throws Exception {
        ShopActivity shop = openShop();
        Intent sheet = payFirstGoods(shop);
        // Toasts are reset so that a null latest toast proves a cancelled sheet shows none.
        ShadowToast.reset();
        shadowOf(shop).receiveResult(sheet, Activity.RESULT_OK, PaymentSheetStandIn.canceled());
        // Queued work runs before the checks, so a late toast or screen change would be caught.
        settle();
        assertEquals(shop, top());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // A second order is made on the same shop, and a declined sheet shows pay_fail without
        // leaving the shop.
        shadowOf(shop).receiveResult(payFirstGoods(shop), Activity.RESULT_OK, PaymentSheetStandIn.declined());
        waitForToast(string(R.string.pay_fail));
        assertEquals(shop, top());
    }

    @Test
    public void weChatResultsReachTheShop() throws Exception {
        ShopActivity shop = openShop();
        shadowOf(shop).receiveResult(payFirstGoods(shop), Activity.RESULT_OK, PaymentSheetStandIn.canceled());
        WXPayEntryActivity wx = openWeChatEntry();
        // An entry screen opened without WeChat's data stays open, ready to receive onResp.
        assertFalse("an intent that is not from WeChat is ignored", wx.isFinishing());
        // errCode -2 gives the user_cancel_pay toast and returns to the shop, while errCode 0
        // opens PaySuccessActivity, which polls and ends in order_fail because the order is
        // unpaid.
        wx.onResp(payResp(-2));
        waitForToast(string(R.string.user_cancel_pay));
        assertEquals(shop, top());
        openWeChatEntry().onResp(payResp(0));
        PaySuccessActivity pay = top(PaySuccessActivity.class);
        until(() -> string(R.string.order_fail).contentEquals(pay.binding.tvStatus.getText()), 30_000);
    }

    /** WeChat opens the app's entry screen with its answer. */
    private WXPayEntryActivity openWeChatEntry() {
        // Starting an activity from the application context, outside any activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return top(WXPayEntryActivity.class);
    }

    /** The payment answer the WeChat SDK hands the entry screen once it has checked WeChat's message. */
    private static PayResp payResp(int errCode) {
        PayResp r = new PayResp();
        // Only errCode is set, as it is the only field the checks above depend on.
        r.errCode = errCode;
        return r;
    }
}
