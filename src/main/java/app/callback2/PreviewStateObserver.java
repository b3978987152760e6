/*
 * Observes preview LiveData for PreviewActivity; the kind picks which stream it handles. Kind 0
 * handles recording state, 1 photo results, 2 mic settings, 3 camera connection, 4 preview start,
 * and the rest mode changes. Kind 3 is registered by PreviewStateTask kind 4. It retries a lost
 * connection three times by re-posting that task after a second. On a result it starts the camera
 * socket, lays out the screen for the presenter's mode and posts PreviewStateTask kind 5 to
 * refresh the status controls.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import app.camera.ui.PreviewPresenter;
import app.camera.ui.PreviewMode;
import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import app.thread.TaskExecutor;
import j8.ToastUtil;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityPreviewBinding;

public final class PreviewStateObserver implements Observer {
    public final int kind;
    public final PreviewActivity activity;

    public PreviewStateObserver(PreviewActivity previewActivity, int i) {
        this.kind = i;
        this.activity = previewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PreviewActivity previewActivity = this.activity;
                previewActivity.getClass();
                // Only true updates the record state; false and null leave the UI unchanged.
                if (obj != null && ((Boolean) obj).booleanValue()) {
                    previewActivity.previewController.updateRecordState(true);
                    return;
                }
                return;
            case 1:
                BaseActivity baseActivity = this.activity;
                baseActivity.realhideLoading();
                if (obj != null) {
                    // Result codes: 0 shows photo success, 2 asks to start recording first, 4
                    // reports a full card, and 5 reports no SD card. Any other code shows a
                    // generic failure; null shows nothing after loading is hidden.
                    int intValue = ((Integer) obj).intValue();
                    if (intValue == 0) {
                        baseActivity.showToast(R.string.take_pic_suc);
                        return;
                    } else if (intValue != 2) {
                        if (intValue != 4) {
                            if (intValue != 5) {
                                baseActivity.showToast(R.string.take_pic_fail);
                                return;
                            } else {
                                baseActivity.showToast(R.string.check_no_sdcard);
                                return;
                            }
                        } else {
                            baseActivity.showToast(R.string.sd_card_full);
                            return;
                        }
                    } else {
                        baseActivity.showToast(R.string.start_recrod_first);
                        return;
                    }
                }
                return;
            case 2:
                PreviewActivity previewActivity4 = this.activity;
                previewActivity4.hideLoading();
                // A null result counts as a setting failure.
                if (obj == null) {
                    previewActivity4.showToast(R.string.setting_fail);
                    return;
                }
                int intValue2 = ((Integer) obj).intValue();
                // Code 0 refreshes mic and audio state from the view model. Code 1 asks to stop
                // recording first, and any other code shows failure.
                if (intValue2 == 0) {
                    previewActivity4.previewController.updateMicState(previewActivity4.cameraService.previewViewModel.getMicState(), previewActivity4.cameraService.previewViewModel.getAudioState());
                    return;
                } else if (intValue2 != 1) {
                    previewActivity4.showToast(R.string.setting_fail);
                    return;
                } else {
                    previewActivity4.showToast(R.string.stop_record_before);
                    return;
                }
            case 3:
                PreviewActivity previewActivity2 = this.activity;
                if (obj == null) {
                    // Post-increment compares the old count. Starting from 0, counts 0, 1 and 2
                    // pass, so three retries run and the fourth null gives up. The counter is
                    // shared with PreviewStateTask kind 0.
                    int i = previewActivity2.playRetryCount;
                    previewActivity2.playRetryCount = i + 1;
                    if (i < 3) {
                        // Rebinds the network. A second later, PreviewStateTask kind 4 registers a
                        // new kind-3 observer on the connect LiveData.
                        ConnectionFactory.getInstance(previewActivity2).bindNetwork(true);
                        previewActivity2.mBinding.getRoot().postDelayed(new PreviewStateTask(previewActivity2, 4), 1000L);
                        return;
                    }
                    // Once retries run out, the connector is de-initialised, a lost-connection
                    // toast is shown with the application context, and the activity finishes.
                    CameraConnector.getInstance().deInit();
                    ToastUtil.show(ActiveSdk.application, previewActivity2.getString(R.string.lost_connection));
                    previewActivity2.finish();
                    return;
                }
                previewActivity2.getClass();
                // Any non-null result starts the camera socket when a camera is held by
                // CameraConnector.
                WifiCamera wifiCamera = CameraConnector.getInstance().camera;
                if (wifiCamera != null) {
                    wifiCamera.cameraSocket.start();
                }
                TaskExecutor.getInstance().executeAsync(new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(7));
                // The reset gives a later connection loss three fresh retries.
                previewActivity2.playRetryCount = 0;
                PreviewPresenter previewPresenter = previewActivity2.previewController;
                boolean snap = previewActivity2.cameraService.getSnap();
                previewPresenter.getClass();
                // snap true selects MODE_NORMAL and false MODE_RECORD_AND_PHOTO. Ordinal 0 shows
                // the record state and take-photo bars and hides mode change and big record state.
                // Ordinal 1 does the reverse and refreshes the mode view. Visibility 0 is VISIBLE
                // and 8 is GONE.
                previewPresenter.mode = snap ? PreviewMode.MODE_NORMAL : PreviewMode.MODE_RECORD_AND_PHOTO;
                int ordinal = previewPresenter.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ActivityPreviewBinding activityPreviewBinding = (ActivityPreviewBinding) previewPresenter.binding;
                        activityPreviewBinding.layoutVerticalChangeMode.getRoot().setVisibility(0);
                        activityPreviewBinding.layoutVerticalRecordState.getRoot().setVisibility(8);
                        activityPreviewBinding.layoutTakePhoto.getRoot().setVisibility(8);
                        activityPreviewBinding.layoutBigRecordState.getRoot().setVisibility(0);
                        previewPresenter.updateModeView();
                    }
                } else {
                    ActivityPreviewBinding activityPreviewBinding2 = (ActivityPreviewBinding) previewPresenter.binding;
                    activityPreviewBinding2.layoutVerticalChangeMode.getRoot().setVisibility(8);
                    activityPreviewBinding2.layoutVerticalRecordState.getRoot().setVisibility(0);
                    activityPreviewBinding2.layoutTakePhoto.getRoot().setVisibility(0);
                    activityPreviewBinding2.layoutBigRecordState.getRoot().setVisibility(8);
                }
                // Only true registers the socket listener, starts the preview and resumes
                // recording. False still applies the mode layout above and the refresh below.
                if (((Boolean) obj).booleanValue()) {
                    previewActivity2.cameraService.setOnSocketReceiveListener(previewActivity2);
                    previewActivity2.previewController.startPreview();
                    previewActivity2.resumeRecordingIfNeeded();
                }
                // Posting to the root view runs the kind-5 status refresh on the UI thread after
                // this callback returns.
                previewActivity2.mBinding.getRoot().post(new PreviewStateTask(previewActivity2, 5));
                return;
            case 4:
                // Starts the preview on any value, null included.
                PreviewActivity previewActivity3 = this.activity;
                previewActivity3.previewController.startPreview();
                return;
            default:
                PreviewActivity previewActivity5 = this.activity;
                previewActivity5.realhideLoading();
                // Expects a non-null Boolean, since the value is unboxed without a check. Loading
                // is hidden first either way.
                if (((Boolean) obj).booleanValue()) {
                    previewActivity5.previewController.updateModeView();
                    return;
                }
                return;
        }
    }
}
