package web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garsavex.dvr.ui.activity.PrivacyPolicyActivity;
import com.garsavex.dvr.ui.activity.UserAgreementActivity;

/**
 * Chrome client of the agreement (kind 1) and privacy policy (kind 2) screens: moves the
 * progress bar and shows the page title.
 */
public final class WebChromeClient2 extends WebChromeClient {
    public final Object activity;
    public final int kind;

    public WebChromeClient2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (kind == 1) {
            ((UserAgreementActivity) activity).mBinding.progressbar.setProgress(newProgress);
        } else {
            ((PrivacyPolicyActivity) activity).mBinding.progressbar.setProgress(newProgress);
        }
    }
}
