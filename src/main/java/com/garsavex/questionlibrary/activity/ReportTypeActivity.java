/*
 * Shows report categories from a string array in a RecyclerView and sends a tap either to the chat
 * screen or to ReportQuestionActivity with the chosen category. onCreate finds the views and
 * builds the adapter, then registers a mode-1 ActivityRefreshListener on QuestionUiSetting and
 * calls invokeResetUiSetting and parseStaticUi. Refreshes arrive through refreshUiSetting, while
 * settings passed to applyStaticUiSetting are also kept in uiSetting. Both paths end in
 * updateUiSetting, which restyles the header, back button, title, list labels and page background,
 * and the listener is removed in onDestroy.
 */
package com.garsavex.questionlibrary.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchFunction;
import app.camera.ClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.garsavex.questionlibrary.QuestionUiSetting;
import com.garsavex.questionlibrary.R;
import com.garsavex.questionlibrary.UiRefreshListener;

public class ReportTypeActivity extends BaseActivity {

    private TypeAdapter typeAdapter;
    /**
     * Labels are read by position in both binding and click handling; updateUiSetting swaps in the
     * online-chat array when online chat is on.
     */
    private String[] types;
    private RecyclerView rv;
    /**
     * Mode 1 makes the listener call refreshUiSetting on this activity; onDestroy must remove this
     * same instance.
     */
    private UiRefreshListener uiRefreshListener = new ActivityRefreshListener(this, 1);
    private Context mContext;
    /**
     * Stays null until onStaticUiParsed receives a non-null setting, and refreshes through the
     * listener do not replace it. The adapter reads it for the item text color.
     */
    private QuestionUiSetting uiSetting;
    /**
     * These static methods let helper classes reach the private handlers below.
     */
    public static void handleBackClick(ReportTypeActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static Void applyStaticUiSetting(ReportTypeActivity activity, QuestionUiSetting questionUiSetting) {
        return activity.onStaticUiParsed(questionUiSetting);
    }

    public static void refreshUiSetting(ReportTypeActivity activity, QuestionUiSetting questionUiSetting) {
        activity.onUiRefresh(questionUiSetting);
    }

    private void onUiRefresh(QuestionUiSetting questionUiSetting){
        updateUiSetting(questionUiSetting);
    }
    private void onBackClicked(View view){
        finish();
    }
    /**
     * A null setting is ignored, and the Void result is always null.
     */
    private Void onStaticUiParsed(QuestionUiSetting questionUiSetting){
        if(questionUiSetting == null){
            return null;
        }
        uiSetting = questionUiSetting;
        updateUiSetting(questionUiSetting);
        return null;
    }

    /**
     * Must run after initView because it needs rv; types is loaded before the adapter is attached,
     * so getItemCount sees the array.
     */
    @Override
    public void init() {
        setTitle(R.string.report_question);

        typeAdapter = new TypeAdapter();
        types = getResources().getStringArray(R.array.report_type);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(typeAdapter);
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
    }


    public class TypeAdapter extends RecyclerView.Adapter<TypeHolder> {
        @Override
        public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_type, null);
            return new TypeHolder(inflate);
        }

        @Override
        public void onBindViewHolder(TypeHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.content.setText(types[position]);
            // -120 means no item color is set; any other value, including 0, is applied as the
            // text color.
            if (uiSetting != null && uiSetting.getItemTextColor() != -120) {
                holder.content.setTextColor(uiSetting.getItemTextColor());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chat label opens ChatActivity and keeps this screen; any other
                    // label starts ReportQuestionActivity and closes this one.
                    if (types[position].equals(getString(R.string.chat))) {
                        startActivity(ChatActivity.class);
                    } else {
                        Intent intent = new Intent(mContext, ReportQuestionActivity.class);
                        // Extras that started this screen are forwarded with the label added under
                        // "type"; a new Bundle is used when there are none.
                        Bundle extras = getIntent().getExtras();
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        extras.putString("type", types[position]);
                        intent.putExtras(extras);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until init has loaded types.
            return types != null ? types.length : 0;
        }
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public TypeHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_type);
        setTopMarginStatusBar(findViewById(R.id.layout_head));
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, false);
        findViewById(R.id.back_ddd).setOnClickListener(new ClickDispatcher(this, 10));
        mContext = this;
        initView();
        init();
        QuestionUiSetting.addUiRefreshListener(uiRefreshListener);
        QuestionUiSetting.invokeResetUiSetting();
        QuestionUiSetting.parseStaticUi(new DispatchFunction(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuestionUiSetting.removeUiRefreshListener(uiRefreshListener);
    }


    /**
     * Sets the header and the status bar to the same color. onCreate passes white for the bar.
     */
    private void setBackGroundTitleColor(int color) {
        findViewById(R.id.layout_head).setBackgroundColor(color);
        BarUtils.setStatusBarColor(this, color);
    }


    /**
     * 设置返回按钮
     *
     * @param drawableRid id
     */
    public void setBackImage(int drawableRid) {
        findViewById(R.id.back_ddd).setBackgroundResource(0);
        ((ImageView) findViewById(R.id.back_ddd)).setImageResource(drawableRid);
    }

    public void setCustomTitleColor(int color) {
        ((TextView) findViewById(R.id.head_title_ddd)).setTextColor(color);
    }

    public void setCustomTitleText(int rid) {
        ((TextView) findViewById(R.id.head_title_ddd)).setText(rid);
    }

    /**
     * Each field is applied only when it differs from its unset marker: 0 for the image, title
     * color and title text, and -120 for header background, back tint, page color and page
     * drawable. For example, a background of Color.RED passes the -120 check and colors both the
     * header and the status bar red. The online-chat array is swapped in but never swapped back,
     * and typeAdapter must already exist, so this can only run after init.
     */
    public void updateUiSetting(QuestionUiSetting uiSetting) {

        if (uiSetting.isOpenOnlineChat()) {
            types = getResources().getStringArray(R.array.report_type_online);
            typeAdapter.notifyDataSetChanged();
        }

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
            ((ImageView) findViewById(R.id.back_ddd)).setBackgroundTintList(
                    ColorStateList.valueOf(uiSetting.getBackColorTint()));
        }

        if (uiSetting.getPageColor() != -120) {
            findViewById(R.id.root).setBackgroundColor(uiSetting.getPageColor());
        }

        // This is checked after the page color, so when both are set the drawable replaces the
        // color.
        if (uiSetting.getPageDrawable() != -120) {
            findViewById(R.id.root).setBackgroundResource(uiSetting.getPageDrawable());
        }
    }
}
