/*
 * Shows an About screen with two tappable rows, contact-us and visit-website. Both taps run the
 * same steps: they show the SettingsHelper dialog, then pass an AboutActionTask to the shared
 * TaskExecutor through executeAsync. The only difference between them is the integer given to the
 * task, 0 for contact-us and 1 for the website.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityAboutDvrBinding;

import app.dialog.SettingsHelper;

import app.callback2.AboutActionTask;

import app.thread.TaskExecutor;

public class AboutActivity extends BaseActivity<ActivityAboutDvrBinding> {

    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_dvr;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        setClicks(t -> openContactUs(t), mBinding.liContactUs);
        setClicks(t -> openWebsite(t), mBinding.liVisivtWebsite);

    }

    /**
     * The dialog is shown before the task is queued, so it is already on screen when the task is
     * handed off.
     */
    public final void openContactUs(View view){
        SettingsHelper.getInstance().show(this);
        TaskExecutor.getInstance().executeAsync(new AboutActionTask(this, 0));
    }

    public final void openWebsite(View view){
        SettingsHelper.getInstance().show(this);
        TaskExecutor.getInstance().executeAsync(new AboutActionTask(this, 1));
    }


}
