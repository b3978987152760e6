/*
 * Shows the user agreement page in a WebView, choosing a simplified-Chinese, traditional-Chinese
 * or default page from the current locale. The page is loaded in initData and loaded again each
 * time the activity restarts. When no network is available, the WebView prefers its cache.
 */
package com.garsavex.dvr.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import web.WebChromeClient2;
import web.WebViewClient2;

import app.media2.ConnectionFactory;

import com.garsavex.libcommon.utils.LanguageUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityUserAgreementBinding;

import java.util.Locale;

/**
 * 用户协议界面
 */
public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {

    /**
     * Both clients get kind 1 and this activity, and are set on the WebView together in initData.
     */
    public final  WebViewClient2 webViewClient = new WebViewClient2(this, 1);
    public final  WebChromeClient2 webChromeClient = new WebChromeClient2(this, 1);

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.activity_user_agreement;
    }

    public String agreementUrl;

    @Override
    public final void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_agreement);
        mBinding.progressbar.setColor(getResources().getColor(R.color.main_color));

        mBinding.webview.setClients(webViewClient,webChromeClient);
        // Offline, cached pages are used first and the network only when nothing is cached; online
        // the WebView keeps its default cache mode.
        if(!ConnectionFactory.isNetworkAvailable()){
            mBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        Locale curLocale = LanguageUtil.getCurrentLocale();

        // Only language and country are compared: zh with CN picks the zh-CN page, zh with any
        // other country, for example zh_TW, zh_HK or none, picks zh-TW, and any other language
        // picks the default page.
        if(Locale.SIMPLIFIED_CHINESE.getLanguage().equals(curLocale.getLanguage())){
            if(Locale.SIMPLIFIED_CHINESE.getCountry().equals(curLocale.getCountry())) {
                // The host can be overridden with the agreement.base.url system property; the page
                // path is appended to it.
                agreementUrl = System.getProperty("agreement.base.url", "http://app.vendor.example") + "/protocol/camapp/useragreement-zh-CN.html";
            }else{
                agreementUrl = System.getProperty("agreement.base.url", "http://app.vendor.example") + "/protocol/camapp/useragreement-zh-TW.html";
            }
        }else{
            agreementUrl = System.getProperty("agreement.base.url", "http://app.vendor.example") + "/protocol/camapp/useragreement.html";
        }
        mBinding.webview.loadUrl(agreementUrl);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mBinding.webview.setOverScrollMode(WebView.OVER_SCROLL_ALWAYS);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reloads on return so the page is fetched again; the check skips the load if no URL was
        // set.
        if(!TextUtils.isEmpty(agreementUrl)){
            mBinding.webview.loadUrl(agreementUrl);
        }
    }
}
