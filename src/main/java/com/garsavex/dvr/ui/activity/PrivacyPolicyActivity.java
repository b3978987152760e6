/*
 * Shows the privacy policy in a WebView, choosing the page by the current locale. The base address
 * comes from the system property privacy.base.url, with a built-in default. Offline, the WebView
 * prefers its cached copy, and the page is loaded again whenever the screen restarts.
 */
package com.garsavex.dvr.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.media2.ConnectionFactory;

import web.WebChromeClient2;
import web.WebViewClient2;

import com.garsavex.libcommon.utils.LanguageUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityPrivacyPolicyBinding;

import java.util.Locale;

public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {

    public String url;
    /**
     * Both clients are built with this activity and index 2 and are handed to the WebView in
     * initData.
     */
    public final WebViewClient2 webViewClient = new WebViewClient2(this, 2);
    public final WebChromeClient2 webChromeClient = new WebChromeClient2(this, 2);


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.privacy_policy);
        mBinding.progressbar.setColor(getResources().getColor(R.color.main_color));
        mBinding.webview.setClients(webViewClient, webChromeClient);
        if (!ConnectionFactory.isNetworkAvailable()) {
            // LOAD_CACHE_ELSE_NETWORK uses any cached copy of the page, even an expired one,
            // before trying the network.
            mBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        Locale locale = LanguageUtil.getCurrentLocale();
        // Chinese with country CN gets the zh-CN page, Chinese with any other country gets the
        // zh-TW page, and every other language gets the default page.
        if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(locale.getLanguage())) {
            if (Locale.SIMPLIFIED_CHINESE.getCountry().equals(locale.getCountry())) {
                url = System.getProperty("privacy.base.url", "http://app.example") + "/protocol/motocam/privacy_policy-zh-CN.html";
            } else {
                url = System.getProperty("privacy.base.url", "http://app.example") + "/protocol/motocam/privacy_policy-zh-TW.html";
            }
        } else {
            url = System.getProperty("privacy.base.url", "http://app.example") + "/protocol/motocam/privacy_policy.html";
        }
        mBinding.webview.loadUrl(url);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mBinding.webview.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // url is set in initData, and the empty check skips the reload while it is still unset.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url);
        }
    }
}
