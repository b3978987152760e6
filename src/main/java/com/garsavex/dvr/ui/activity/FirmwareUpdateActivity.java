/*
 * Checks and downloads firmware for the connected camera. initData shows the current version from
 * the camera's firmware state and prepares a horizontal progress dialog. It then runs an ApiTask
 * built from the "deviceInfo" intent extra through a CameraViewModel and observes the result with
 * a FirmwareObserver. Tapping update downloads the file named in cameraVersionData, using a
 * FirmwareDownloader that reports to a DownloadCallback. This class never assigns
 * cameraVersionData. The camera heartbeat task's onTimeout is called both in initData and in
 * onDestroy.
 */
package com.garsavex.dvr.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.runtime.x_2;

import com.garsavex.camera.data.FirmwareVersionInfo;
import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityFirmwareUpdateBinding;

import callbacks.DownloadCallback;

import app.camera.settings.ApiTask;

import app.camera2.CameraConnector;
import app.camera2.FirmwareDownloader;
import app.camera2.CameraViewModel;
import app.camera2.HeartBeatTask;
import app.camera2.WifiCamera;

import observer.FirmwareObserver;

public class FirmwareUpdateActivity extends BaseActivity<ActivityFirmwareUpdateBinding> {
    public CameraViewModel firmwareUpdater;
    public x_2 versionState;
    public ProgressDialog progressDialog;
    public String deviceInfo;
    public FirmwareVersionInfo.CameraVersionData cameraVersionData;
    public BaseFileViewModel fileManager;

    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_firmware_update;
    }

    public static final int INITIAL_STATE = 0;

    @Override
    public final void initEvent() {
        super.initEvent();
        mBinding.btnUpdate.setOnClickListener(v -> onUpdateClick(v));
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        firmwareUpdater = new CameraViewModel(getApplication());
        WifiCamera camera = CameraConnector.getInstance().camera;
        fileManager = camera.fileManager;
        versionState = camera.firmwareInfo;
        HeartBeatTask heartBeatTask = camera.heartBeatTask;
        if (heartBeatTask != null) {
            heartBeatTask.onTimeout();
        }
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_TRADITIONAL);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgressDrawable(getDrawable(R.drawable.progress_horizontal));
        // With a maximum of 100, the progress values set on the dialog are counted out of 100, and
        // setProgress(0) shows it empty.
        progressDialog.setMax(100);

        // A missing extra leaves deviceInfo null, and that value is passed unchanged to both
        // ApiTask and FirmwareDownloader.
        deviceInfo = getIntent().getStringExtra("deviceInfo");
        //显示当前固件版本
        mBinding.tvCurrentVersion.setText((String) versionState.h);

        String deviceId = deviceInfo;
        showLoading();
        firmwareUpdater.execute(new ApiTask(deviceId, 6)).observe(this, new FirmwareObserver(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unlike initData, which reads CameraConnector.camera without a check, this path confirms
        // isInitialized before touching the camera.
        if (CameraConnector.getInstance().isInitialized()) {
            HeartBeatTask heartBeatTask = CameraConnector.getInstance().camera.heartBeatTask;
            if (heartBeatTask != null) {
                heartBeatTask.onTimeout();
            }
        }
    }

    public final void onUpdateClick(View view) {
        // Tapping does nothing until cameraVersionData is set. Each accepted tap resets the dialog
        // to 0 before starting a new download.
        if (cameraVersionData != null) {
            progressDialog.setMessage(getString(com.garsavex.libcommon.R.string.on_downloading_firmware));
            progressDialog.setProgress(0); // 设置当前进度
            progressDialog.setCancelable(false);//false在下载中屏蔽返回按键
            progressDialog.show();
            firmwareUpdater.execute(new FirmwareDownloader(
                    new DownloadCallback(this, 18),
                    deviceInfo,
                    cameraVersionData.fileName,
                    cameraVersionData.downloadUrl,
                    cameraVersionData.md5));
        }
    }

}
