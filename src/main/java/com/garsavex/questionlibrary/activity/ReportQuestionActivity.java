/*
 * Collects a problem report, with contact type, contact text and description, and submits it after
 * uploading the app's log files. A tap on submit checks the description, shows a progress dialog
 * and lists LogModule's log directory. With files, a ReportUploadRunnable thread hands them back
 * to startUploade on the main thread, whose upload callback joins the returned URLs and calls
 * submitReport; with none, submitReport gets an empty string. submitReport's callback hides the
 * dialog and shows either a success dialog, which closes the screen, or a failure toast. Header
 * and page styling come from QuestionUiSetting, through a parse started in onCreate and a refresh
 * listener registered until onDestroy.
 */
package com.garsavex.questionlibrary.activity;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.BarUtils;
import com.garsavex.log.LogModule;
import com.garsavex.questionlibrary.QuestionUiSetting;
import com.garsavex.questionlibrary.R;
import com.garsavex.questionlibrary.UiRefreshListener;
import com.garsavex.questionlibrary.api.Api;
import com.garsavex.questionlibrary.api.OssUploadParam;
import com.garsavex.questionlibrary.utils.BasePageBean;
import com.garsavex.questionlibrary.utils.HttpUtil;
import com.garsavex.questionlibrary.utils.ReportQuestionUtil;
import com.garsavex.questionlibrary.utils.WifiUtil;

import app.dispatch.DispatchFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportQuestionActivity extends BaseActivity {
    /**
     * Passed unchanged from the launching Intent's "type" extra to Api.reportProblem.
     */
    private String reportType;

    private RadioGroup rg_type;
    private EditText et_contact;
    private EditText et_desc;
    private TextView submit;
    /**
     * Read from the launching Intent and sent with the report; null when that extra is absent.
     */
    private String ticketId;
    /**
     * Held in a field so the same listener object goes to add in onCreate and to remove in
     * onDestroy; a second method reference is not guaranteed to equal it.
     */
    private UiRefreshListener uiRefreshListener = this::applyUiSettingFromListener;

    /**
     * An empty description stops here with a toast, while the contact field may be empty.
     * Otherwise the progress dialog stays up until submitReport's callback or an upload failure
     * hides it.
     */
    private void checkData() {
        if (TextUtils.isEmpty(et_desc.getText().toString())) {
            showToast(R.string.please_input_desc);
            return;
        }
        showpDialog();
        uploadLog();
    }

    @Override
    public void init() {
        super.init();
        setTitle(R.string.question_submit);

        reportType = getIntent().getStringExtra("type");
        ticketId = getIntent().getStringExtra("8567");
        // submit is found in initView, so this relies on initView having run first, as onCreate
        // arranges.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkData();
            }
        });
    }

    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        rg_type = findViewById(R.id.rg_type);
        et_contact = findViewById(R.id.et_contact);
        et_desc = findViewById(R.id.et_desc);
        submit = findViewById(R.id.submit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_question);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, false);
        setTopMarginStatusBar(findViewById(R.id.layout_head));

        findViewById(R.id.back_ddd).setOnClickListener(this::closeScreen);
        // initView must come before init, because init attaches the click listener to the submit
        // view that initView finds.
        initView();
        init();
        WifiUtil.setDefaultNetwork(this, false);
        // The listener is registered before the reset and parse, so it is already in place for any
        // refresh they cause.
        QuestionUiSetting.addUiRefreshListener(uiRefreshListener);
        QuestionUiSetting.invokeResetUiSetting();
        QuestionUiSetting.parseStaticUi(new DispatchFunction(this, 2));

    }

    /**
     * Static entry points for DispatchFunction (2), ActivityRefreshListener (0) and
     * ClickDispatcher (9).
     */
    public static Void applyParsedUiSetting(ReportQuestionActivity activity, QuestionUiSetting uiSetting) {
        return activity.handleParsedUiSetting(uiSetting);
    }

    public static void applyInitUiSetting(ReportQuestionActivity activity, QuestionUiSetting uiSetting) {
        activity.applyUiSettingFromListener(uiSetting);
    }

    public static void finishFromClick(ReportQuestionActivity activity, View view) {
        activity.closeScreen(view);
    }

    private Void handleParsedUiSetting(QuestionUiSetting uiSetting) {
        if (uiSetting == null) {
            return null;
        }
        updateUiSetting(uiSetting);
        return null;
    }

    private void applyUiSettingFromListener(QuestionUiSetting uiSetting) {
        updateUiSetting(uiSetting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later UI refreshes from reaching this finished activity.
        QuestionUiSetting.removeUiRefreshListener(uiRefreshListener);
    }

    public void setBackImage(int id) {
        findViewById(R.id.back_ddd).setBackgroundResource(0);
        ((ImageView) findViewById(R.id.back_ddd)).setImageResource(id);
    }

    private void setBackGroundTitleColor(int background) {
        findViewById(R.id.layout_head).setBackgroundColor(background);
        BarUtils.setStatusBarColor(this, background);
    }

    public void setCustomTitleColor(int textColor) {
        ((TextView) findViewById(R.id.head_title_ddd)).setTextColor(textColor);
    }

    public void setCustomTitleText(int stringId) {
        ((TextView) findViewById(R.id.head_title_ddd)).setText(stringId);
    }

    private void showSubmitSuccess() {
        // No dialog is built once the activity is finishing, because showing one on a departing
        // window can throw.
        if (!this.isFinishing()) {
            AlertDialog.Builder mNormalDialog = new AlertDialog.Builder(this);
            mNormalDialog.setMessage(R.string.report_question_success);
            mNormalDialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Confirming both dismisses the dialog and closes the report screen.
                    finish();
                }
            });
            mNormalDialog.show();
        }
    }

    private void submitReport(String imgUrl) {
        // Contact type is 10 when the phone button is checked and 20 otherwise. imgUrl is empty or
        // the ;-joined upload URLs, and ret 0 counts as success while any other value counts as
        // failure.
        Api.reportProblem(reportType, et_desc.getText().toString(), rg_type.getCheckedRadioButtonId() == R.id.phone ? 10 : 20, et_contact.getText().toString(), imgUrl, ticketId, new HttpUtil.Callback<BasePageBean>() {
            @Override
            public void onCallback(BasePageBean t) {
                hidepDialog();
                if (t.ret == 0) {
                    showSubmitSuccess();
                } else {
                    showToast(R.string.report_fail);
                }
            }
        });
    }

    private void uploadLog() {

        List<OssUploadParam> uploadParams = new ArrayList<>();

        // Every entry in the log directory is queued with its size. listFiles returns null when
        // the path is not a readable directory, which is treated like an empty one and submits
        // with no attachments.
        String logPath = LogModule.getLogPath();
        File[] noticeFiles = new File(logPath).listFiles();
        if (noticeFiles != null) {
            for (File noticeFile : noticeFiles) {
                OssUploadParam param = new OssUploadParam(noticeFile.getAbsolutePath());
                param.fileSize = noticeFile.length();
                uploadParams.add(param);
            }
        }


        if (uploadParams.size() > 0) {
            // The network check and the wait run off the main thread; ReportUploadRunnable posts
            // startUploade back to the main looper.
            new Thread(new ReportUploadRunnable(this, uploadParams)).start();
        } else {
            submitReport("");
        }

    }

    /**
     * Called on the main thread by ReportUploadRunnable. Progress updates are ignored, and a
     * failure hides the dialog and shows the failure toast without submitting the report.
     */
    public void startUploade(List<OssUploadParam> uploadParams) {
        ReportQuestionUtil.getInstance().postFile2OSS(uploadParams, new ReportQuestionUtil.MultiUploadCallBack() {
                                    @Override
                                    public void onUploading(int progress) {

                                    }

                                    @Override
                                    public void onUploadComplete(List<String> firmwareList) {
                                        // Each URL is followed by a semicolon, so [a, b] becomes
                                        // "a;b;" and an empty list becomes an empty string.
                                        StringBuilder sb = new StringBuilder();
                                        for (String s : firmwareList) {
                                            sb.append(s);
                                            sb.append(";");
                                        }
                                        submitReport(sb.toString());
                                    }

                                    @Override
                                    public void onUploadFail() {
                                        hidepDialog();
                                        showToast(R.string.report_fail);
                                    }
                                }
        );
    }

    /**
     * A value of 0 skips the image, text color and title; -120 skips each of the other fields.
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
        if (uiSetting.getBackGroundSubmit() != -120) {
            findViewById(R.id.submit).setBackgroundResource(uiSetting.getBackGroundSubmit());
        }
        if (uiSetting.getBackGroundEtContent() != -120) {
            findViewById(R.id.et_contact).setBackgroundResource(uiSetting.getBackGroundEtContent());
        }
        if (uiSetting.getBackGroundEtDesc() != -120) {
            findViewById(R.id.et_desc).setBackgroundResource(uiSetting.getBackGroundEtDesc());
        }
        if (uiSetting.getTitleTextRid() != 0) {
            setCustomTitleText(uiSetting.getTitleTextRid());
        }
        if (uiSetting.getBackColorTint() != -120) {
            ((ImageView) (findViewById(R.id.back_ddd))).setBackgroundTintList(ColorStateList.valueOf(uiSetting.getBackColorTint()));
            ((ImageView) (findViewById(R.id.img_email))).setBackgroundTintList(ColorStateList.valueOf(uiSetting.getBackColorTint()));
            // The back-color tint is also applied to the email icon and the email radio button.
            findViewById(R.id.email).setBackgroundTintList(ColorStateList.valueOf(uiSetting.getBackColorTint()));
        }

        //page
        if (uiSetting.getPageColor() != -120) {
            findViewById(R.id.root).setBackgroundColor(uiSetting.getPageColor());
        }
        if (uiSetting.getPageDrawable() != -120) {
            // When both page color and page drawable are set, the drawable replaces the color
            // applied just before it.
            findViewById(R.id.root).setBackgroundResource(uiSetting.getPageDrawable());
        }
        // One page text color is used for the text and hints of both input fields, the tv_1 label
        // and the email radio button.
        if (uiSetting.getPageTextColor() != -120) {
            ((EditText) findViewById(R.id.et_contact)).setTextColor(uiSetting.getPageTextColor());
            ((EditText) findViewById(R.id.et_desc)).setTextColor(uiSetting.getPageTextColor());
            ((EditText) findViewById(R.id.et_contact)).setHintTextColor(uiSetting.getPageTextColor());
            ((EditText) findViewById(R.id.et_desc)).setHintTextColor(uiSetting.getPageTextColor());
            ((TextView) findViewById(R.id.tv_1)).setTextColor(uiSetting.getPageTextColor());
            ((RadioButton) findViewById(R.id.email)).setTextColor(uiSetting.getPageTextColor());

        }

    }
}
