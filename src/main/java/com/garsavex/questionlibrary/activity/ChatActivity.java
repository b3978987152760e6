/*
 * Hosts a chat web page in a WebView below a customizable header, and passes the page's file
 * uploads to Android pickers. onCreate wires the back button, applies the WebView settings and
 * asks QuestionUiSetting to parse the UI setting. The page URL is built and loaded only inside
 * updateUiSetting, which also installs the chrome and view clients. A file request from the page
 * goes from onShowFileChooser, through a permission request when one is needed, to the system
 * chooser. The picked content returns in onActivityResult, is copied into the app cache and
 * reaches the page as a file URI; mFilePathCallback and fileChooserParams carry the pending
 * request across these callbacks.
 */
package com.garsavex.questionlibrary.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;

import com.garsavex.questionlibrary.QuestionUiSetting;
import com.garsavex.questionlibrary.R;
import com.garsavex.questionlibrary.utils.WifiUtil;

import app.dispatch.DispatchFunction;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ChatActivity extends BaseActivity {
    /**
     * Base URL of the chat page. The system property questionlib.chat.url overrides the built-in
     * default, and updateUiSetting appends the query string to whatever value the field holds when
     * it runs.
     */
    public String chatUrl = System.getProperty("questionlib.chat.url", "https://chat.example:8035/im/text/ss");

    private Context mContext;
    private WebView webView;
    private static final int REQUEST_FILE_CHOOSER = 1001;  // 用于选择文件的请求码
    private static final int REQUEST_PERMISSIONS = 1002;  // 用于请求权限的请求码
    /**
     * Pending upload callback from onShowFileChooser; the page's file input waits until
     * onReceiveValue is called with URIs or null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private RecyclerView rv;

    /**
     * Used from API 33 onward, where the READ_MEDIA_* permissions govern reading images and video.
     */
    private String[] permisson33 = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
    };
    /**
     * Used on API 32 and below.
     */
    private String[] permisson = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Chooser parameters from the latest onShowFileChooser call, kept so
     * onRequestPermissionsResult can build the same picker intent after a grant.
     */
    private WebChromeClient.FileChooserParams fileChooserParams;
    private String[] types;

    /**
     * Returns true only when every permission in the chosen set is already granted. Otherwise it
     * requests just the missing ones and returns false, which leaves the chooser launch to
     * onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        String[] p = permisson;
        // S_V2 is API 32, so the media permission set applies from API 33.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            p = permisson33;
        }
        //查询所有应用未授权的权限
        ArrayList<String> permions = new ArrayList<>();
        // Example: on API 34 with CAMERA granted but images and video not, only READ_MEDIA_IMAGES
        // and READ_MEDIA_VIDEO are requested.
        for (String permission : p) {
            if (ContextCompat.checkSelfPermission(ChatActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                permions.add(permission);
            }
        }
        if (!permions.isEmpty()) {
            //申请权限
            ActivityCompat.requestPermissions(this, (String[]) permions.toArray(new String[0]), REQUEST_PERMISSIONS);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void init() {
        setTitle(R.string.report_question);
    }

    /**
     * Takes a View so it can serve as a click-listener method reference for the back button.
     */
    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (mFilePathCallback != null) {
                Uri[] results;
                // A cancel, a null Intent or an Intent without a data URI all answer the page with
                // null, so its file input is released.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 处理文件选择结果
                    String dataString = data.getDataString();
                    // Only the single data URI is read; getDataString returns null when the result
                    // Intent carries none.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else {
                        results = null; // 没有选择文件
                    }
                } else {
                    results = null;
                }

                // The picked content is copied into the cache directory and the page receives a
                // file URI of the copy, or null if the copy failed.
                if (results != null && results.length > 0) {
                    // 假设下面这段代码在Activity内执行，直接使用this作为Context
                    String filePath = saveUriToPrivateStorage(ChatActivity.this, results[0]);
                    // Example: a content URI of type image/png becomes
                    // cache/temp_file_<millis>.png and is delivered as a file URI for that path.
                    mFilePathCallback.onReceiveValue(filePath != null ? new Uri[]{Uri.fromFile(new File(filePath))} : null);
                    mFilePathCallback = null;
                } else {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setTopMarginStatusBar(findViewById(R.id.layout_head));
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, Color.WHITE);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);


        findViewById(R.id.back_ddd).setOnClickListener(this::closeScreen);
        webView = findViewById(R.id.webview);
        mContext = this;


        // 初始化界面、设置等
        initView();
        // init only sets the title here, so when the settings below are applied the WebView still
        // has no page.
        init();
        // Settings are applied before any loadUrl, which happens only once a QuestionUiSetting
        // reaches updateUiSetting.
        initWebViewSettings();

        QuestionUiSetting.invokeResetUiSetting();

        // Until this parse yields a non-null setting that reaches updateUiSetting, the WebView
        // stays empty, because loadUrl is called nowhere else.
        QuestionUiSetting.parseStaticUi(new DispatchFunction(this, 1));

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        // Runs once from onCreate. The repeated calls further down for cache mode, DOM storage,
        // pop-ups and mixed content set the same values again and change nothing.
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  // 允许所有混合内容
        webSettings.setJavaScriptEnabled(true); // 启用JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持JavaScript弹窗

        webSettings.setAllowFileAccess(true); // 允许访问文件系统

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 布局算法
        webSettings.setSupportZoom(false); // 禁止缩放

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webSettings.setDatabaseEnabled(true); // 启用数据库
        webSettings.setDomStorageEnabled(true); // 启用DOM storage API

        webSettings.setGeolocationEnabled(true); // 启用地理定位

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 确保不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // 允许混合内容加载，尽管这在HTTPS页面中加载HTTP资源时是默认被禁止的
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 启用WebView的远程调试功能
        WebView.setWebContentsDebuggingEnabled(true);
    }

    /**
     * Static entry points for DispatchFunction (1) and ClickDispatcher (8).
     */
    public static Void applyParsedUiSetting(ChatActivity activity, QuestionUiSetting uiSetting) {
        return activity.handleParsedUiSetting(uiSetting);
    }

    public static void finishFromClick(ChatActivity activity, View view) {
        activity.closeScreen(view);
    }

    /**
     * A null setting is ignored, which keeps the default header and leaves the page unloaded.
     */
    private Void handleParsedUiSetting(QuestionUiSetting uiSetting) {
        if (uiSetting == null) {
            return null;
        }
        updateUiSetting(uiSetting);
        return null;
    }

    @Override
    public void onDestroy() {
        // stopLoading cancels any in-flight load before destroy releases the WebView, and both run
        // before super.onDestroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();

    }

    /**
     * 处理权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // One denied permission answers the page with null and stops. The chooser opens only
            // when every returned result is a grant.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    }
                    return;
                }
            }
            // Rebuilds the picker intent from the params saved in onShowFileChooser, as the direct
            // path does when the permissions were already held.
            Intent photoIntent = fileChooserParams.createIntent();
            try {
                startActivityForResult(photoIntent, REQUEST_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                // With no activity able to handle the intent, the page is answered with null so
                // its upload request ends.
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }
    }


    /**
     * Copies the content behind uri into the app's cache directory and returns the copy's absolute
     * path. It returns null if the stream cannot be opened or a read or write fails. The name is
     * temp_file_ plus the current milliseconds plus the extension mapped from the MIME type; a
     * type with no mapped extension gives a name ending in .null.
     */
    public String saveUriToPrivateStorage(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        String mimeType = contentResolver.getType(uri);
        String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        String fileName = "temp_file_" + System.currentTimeMillis() + "." + fileExtension;
        String filePath = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) return null;

            File outputDir = context.getCacheDir(); // 返回的是应用专用缓存目录
            File outputFile = new File(outputDir, fileName);
            outputStream = new FileOutputStream(outputFile);

            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as
            // 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // Set only after the whole copy succeeds, so an IOException part way through leaves
            // the result null.
            filePath = outputFile.getAbsolutePath(); // 更新文件路径
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether the copy succeeded or not.
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    public void setBackImage(int id) {
        // Clearing the background resource first leaves only the new image on the back button.
        findViewById(R.id.back_ddd).setBackgroundResource(0);
        ((ImageView) findViewById(R.id.back_ddd)).setImageResource(id);
    }

    private void setBackGroundTitleColor(int background) {
        findViewById(R.id.layout_head).setBackgroundColor(background);
        // Keeps the status bar the same color as the header.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, background);
    }

    public void setCustomTitleColor(int textColor) {
        ((TextView) findViewById(R.id.head_title_ddd)).setTextColor(textColor);
    }

    public void setCustomTitleText(int stringId) {
        ((TextView) findViewById(R.id.head_title_ddd)).setText(stringId);
    }

    /**
     * Applies each field whose value differs from its skip value, which is 0 for image, text color
     * and title and -120 for the rest. It then rebuilds the chat URL, loads it and installs new
     * chrome and view clients on every call.
     */
    public void updateUiSetting(QuestionUiSetting uiSetting) {
        //header
        if (uiSetting.getImageResource() != 0) {
            setBackImage(uiSetting.getImageResource());
        }
        if (uiSetting.getBackground() != -120) {
            setBackGroundTitleColor(uiSetting.getBackground());
        }
        if (uiSetting.getTextColor() != 0) {
            setCustomTitleColor(uiSetting.getTextColor());
        }
        if (uiSetting.getTitleTextRid() != 0) {
            setCustomTitleText(uiSetting.getTitleTextRid());
        }
        if (uiSetting.getBackColorTint() != -120) {
            ((ImageView) (findViewById(R.id.back_ddd))).setBackgroundTintList(ColorStateList.valueOf(uiSetting.getBackColorTint()));
        }

        //page
        if (uiSetting.getPageColor() != -120) {
            // When both page color and page drawable are set, the drawable wins, because
            // setBackgroundResource replaces the color set just before it.
            findViewById(R.id.root).setBackgroundColor(uiSetting.getPageColor());
        }
        if (uiSetting.getPageDrawable() != -120) {
            findViewById(R.id.root).setBackgroundResource(uiSetting.getPageDrawable());
        }

        WifiUtil.setDefaultNetwork(this, false);

        // Example: with base U, package a.b, mac M, brand B and company C, this loads
        // U?packageName=a.b&mac=M&deviceBrandCode=B&tenantCode=C, with each getter's value
        // appended as returned.
        String url = chatUrl + "?packageName=" + uiSetting.getPackageName() + "&mac=" + uiSetting.getMac() + "&deviceBrandCode=" + uiSetting.getDeviceBrand() + "&tenantCode=" + uiSetting.getDeviceCompany();
        webView.loadUrl(url);

        // The clients are set on the UI thread right after loadUrl, before the load's first
        // callbacks can be delivered to them.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Every path returns true, which tells the WebView that the app now owns
                // valueCallback and will call it.
                if (mFilePathCallback != null) {
                    mFilePathCallback = null;
                }
                for (String type : fileChooserParams.getAcceptTypes()) {
                }
                // 存储新的回调对象
                mFilePathCallback = valueCallback;

                // 保存当前的fileChooserParams以便权限回调后使用
                ChatActivity.this.fileChooserParams = fileChooserParams;
                // When permissions are missing, the launch is deferred to
                // onRequestPermissionsResult, which uses the callback and params saved just above;
                // true is still returned now.
                if (!checkAndRequestPermissions()) {
                    return true;
                }
                Intent photoIntent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(photoIntent, REQUEST_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    // 无法打开文件选择器
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                return true;
            }

        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https stay in the WebView. Any other scheme is parsed as an intent URI
                // and started as an activity, and true is returned whether or not that works, so
                // the WebView never navigates to it.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false; // 让WebView处理
                } else {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // With BROWSABLE added and component and selector cleared, only
                            // activities that accept browsable intents for that data can receive
                            // it, not a class named explicitly in the URL.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.getContext().startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }


        });

    }

}
