package com.garsavex.dvr.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityVersionInfoBinding;

import j8.ToastUtil;

/**
 * Version screen: shows the app's version name in tvVersion, and tapping liVersionUpdate asks Google Play whether
 * an immediate in-app update is allowed.
 */
public class VersionInfoActivity extends BaseActivity<ActivityVersionInfoBinding> {
    @Override
    public final int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_version_info;
    }

    @Override
    public final void initData(@Nullable Bundle bundle) {
        mBinding.tvVersion.setText(AppUtils.getAppVersionName());
        setClicks(l -> checkForUpdate(l), mBinding.liVersionUpdate);
    }

    public final void checkForUpdate(View view) {
        showLoading();
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Requests the current update info from Play.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Both listeners hide the loading indicator, so it clears whether the Play query fails or
        // succeeds.
        appUpdateInfoTask.addOnFailureListener(e -> hideLoading());

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {

            hideLoading();
            // Checks that the platform will allow the specified type of update.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // Request code 100 identifies this flow's result when it comes back to the
                    // activity.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, VersionInfoActivity.this, 100);
                } catch (Exception e) {
                }
            } else {
                // Every other case, including no update being available, only shows a toast.
                ToastUtil.show(VersionInfoActivity.this, R.string.no_update_version_tips2);
            }
        });
    }
}
