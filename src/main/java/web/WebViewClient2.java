package web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garsavex.dvr.ui.activity.PrivacyPolicyActivity;
import com.garsavex.dvr.ui.activity.UserAgreementActivity;
import com.ui.uicenter.wedgit.WebProgress;

/**
 * Page client of the agreement (kind 1) and privacy policy (kind 2) screens: links stay in the
 * page, and the progress bar shows while a page loads.
 */
public final class WebViewClient2 extends WebViewClient {
    public final Object activity;
    public final int kind;

    public WebViewClient2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private WebProgress progress() {
        return kind == 1 ? ((UserAgreementActivity) activity).mBinding.progressbar
                : ((PrivacyPolicyActivity) activity).mBinding.progressbar;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progress().setProgress(0);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progress().setProgress(100);
    }
}
