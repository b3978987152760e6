/*
 * Forwards a QuestionUiSetting refresh to one of two screens, chosen by the mode fixed at
 * construction. Mode 0 hands it to ReportQuestionActivity.applyInitUiSetting, and any other mode
 * hands it to ReportTypeActivity.refreshUiSetting.
 */
package com.garsavex.questionlibrary.activity;

import com.garsavex.questionlibrary.QuestionUiSetting;
import com.garsavex.questionlibrary.UiRefreshListener;

public final class ActivityRefreshListener implements UiRefreshListener{

    public final int mode;
    public final BaseActivity activity;

    public ActivityRefreshListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void refresh(QuestionUiSetting uiSetting) {
        // The held activity is cast to match the mode, so the mode must agree with the activity's
        // real class or the cast throws on refresh.
        switch (mode){
            case 0:
                ReportQuestionActivity.applyInitUiSetting(((ReportQuestionActivity) activity), uiSetting);
                break;
            default:
                ReportTypeActivity.refreshUiSetting(((ReportTypeActivity) activity), uiSetting);
                break;
        }
    }
}
