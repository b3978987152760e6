/*
 * Shows a top dialog with a single text line that a back press or an outside touch does not close.
 * The constructor loads the layout and puts a click handler on the main container. showText sets
 * the text, with letter spacing chosen by the device language. onStop drops any pending work
 * posted to the shared handler.
 */
package com.ui.uicenter.dialog.dialog;

import app.camera.ClickHandler;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ui.uicenter.R;

/** 自定义顶部对话框 */
public class MyTopDialog extends Dialog {
    public final Handler handler = new Handler();
    public final Activity activity;
    public boolean cancelable;

    public MyTopDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.my_top_dialog);
        final LinearLayout llMain = findViewById(R.id.ll_main);
        llMain.setOnClickListener(new ClickHandler(this, 7));
    }

    @Override public final void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // The flag is mirrored in a field so it can be read back later.
        cancelable = flag;
    }

    @Override public final void show() {
        // Set on the window before super.show so it applies when the dialog first appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        super.show();
    }

    // 屏蔽返回键
    @Override
    public final void onBackPressed() {
    }

    @Override public final void onStop() {
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    public final void showText(String text) {
        final TextView textView = findViewById(R.id.top_dialog_text);
        final Configuration configuration = activity.getResources().getConfiguration();
        // A language code ending in "zh" gets 0.2 em of extra letter spacing; every other language
        // gets none.
        if (configuration.locale.getLanguage().endsWith("zh"))
            textView.setLetterSpacing(0.2f);
        else
            textView.setLetterSpacing(0);
        // A null text is shown as a single space instead of being passed to setText.
        if (text != null)
            textView.setText(text);
        else
            textView.setText(" ");
    }
}
