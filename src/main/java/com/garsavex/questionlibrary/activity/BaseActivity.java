package com.garsavex.questionlibrary.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.garsavex.questionlibrary.R;

/**
 * Base of the question screens. Subclasses find their views in initView and wire them in init;
 * a progress dialog covers the screen while a report is being sent.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog pDialog;

    public void init() {
    }

    public void initView() {
    }

    public void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    public void showpDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage(getString(R.string.please_wait));
            pDialog.setCancelable(false);
        }
        if (!isFinishing() && !pDialog.isShowing()) {
            pDialog.show();
        }
    }

    public void hidepDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Moves the header below the status bar, keeping the view's other layout values.
     */
    public void setTopMarginStatusBar(View view) {
        int height = BarUtils.getStatusBarHeight();
        ViewGroup.MarginLayoutParams lp;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } else {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.topMargin = height;
        view.setLayoutParams(lp);
    }

    @Override
    public void onDestroy() {
        hidepDialog();
        super.onDestroy();
    }
}
