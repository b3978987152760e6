/*
 * Receives callbacks from the WeChat Open SDK: on creation and on every new intent, the activity
 * hands its intent to IWXAPI.handleIntent with itself as the event handler. Payment responses are
 * posted on the default EventBus and logged, and the activity finishes after any response.
 */
package com.garsavex.amotoNavi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.loader.content.k_2;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        new k_2(2);
        new WeakReference(this);

        try {
            Intent intent = getIntent();
            // Exceptions thrown while handling the launch intent are printed and swallowed, and
            // the activity stays open; the same call in onNewIntent has no such guard.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the stored intent keeps getIntent consistent with the intent being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    /**
     * Incoming requests are ignored and, unlike responses, do not finish the activity.
     */
    @Override
    public final void onReq(BaseReq req) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        int respType = resp.getType();
        // 5: payment response
        if (respType == 5) {
            // The cast expects a type-5 response to be a PayResp, and subscribers receive it as a
            // PayResp event.
            PayResp payResp = (PayResp) resp;
            EventBus.getDefault().post(payResp);
            Timber.Forest logger = Timber.Forest;
            logger.tag("MicroMsg.WXEntryActivity");
            logger.e("onResp: " + resp);
        }
        // Runs for every response type, so non-payment responses also close the activity without
        // posting anything.
        this.finish();
    }
}
