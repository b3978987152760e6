/*
 * Runs preview lifecycle steps for PreviewActivity; each kind is a step that may schedule another.
 * Kind 9 and above tear the preview down, stop the camera socket and hand kind 2 to the UI thread,
 * which waits 1.5 s before kind 6 exits. Kind 4 registers the connection observer and kind 3 the
 * preview observer; kind 7 stops the preview before posting kind 3. Kind 5 refreshes controls
 * after a connection, and kind 0 restarts the preview a bounded number of times.
 */
package app.callback2;

import android.os.Handler;

import app.camera.ui.PreviewPresenter;
import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import gg.DownloadPresenter;
import exit.ExitHelper;
import app.thread.TaskExecutor;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.libcommon.R;
import com.garsavex.navishare.ui.ResultObserver;
import com.ui.uicenter.databinding.ActivityPreviewBinding;
import com.ui.uicenter.view.RecordTimeTextView;

public final class PreviewStateTask implements Runnable {
    public final int kind;
    public final PreviewActivity activity;

    public PreviewStateTask(PreviewActivity previewActivity, int i) {
        this.kind = i;
        this.activity = previewActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreviewActivity previewActivity = this.activity;
                // Post-increment with <=: starting from 0, counts 0 to 3 pass, so four restarts
                // run and the fifth call only hides loading. PreviewStateObserver kind 3 shares
                // this counter and resets it to 0.
                int i = previewActivity.playRetryCount;
                previewActivity.playRetryCount = i + 1;
                if (i <= 3) {
                    previewActivity.previewController.stopPreview();
                    // Each restart stops the preview, then observes the restart LiveData with a
                    // ResultObserver of kind 5, owned by the activity.
                    previewActivity.cameraService.previewViewModel.getRestartLiveData().observe(previewActivity, new ResultObserver(previewActivity, 5));
                    return;
                } else {
                    previewActivity.hideLoading();
                    return;
                }
            case 1:
                this.activity.hideLoading();
                return;
            case 2:
                PreviewActivity previewActivity2 = this.activity;
                previewActivity2.getClass();
                // new Handler() uses the calling thread's Looper. The default case reaches here
                // through runOnUiThread, and kind 6 runs 1500 ms later.
                new Handler().postDelayed(new PreviewStateTask(previewActivity2, 6), 1500L);
                return;
            case 3:
                PreviewActivity previewActivity3 = this.activity;
                // Adds the activity as the preview view's info listener, then observes preview
                // LiveData with PreviewStateObserver kind 4, which starts the preview.
                previewActivity3.mBinding.preview.addInfoListener(previewActivity3);
                previewActivity3.cameraService.previewViewModel.getPreviewLiveData().observe(previewActivity3, new PreviewStateObserver(previewActivity3, 4));
                return;
            case 4:
                PreviewActivity previewActivity4 = this.activity;
                // PreviewStateObserver kind 3 handles each connection result and posts this kind
                // again when it retries.
                previewActivity4.cameraService.previewViewModel.getConnectLiveData().observe(previewActivity4, new PreviewStateObserver(previewActivity4, 3));
                return;
            case 5:
                PreviewActivity previewActivity5 = this.activity;
                DownloadPresenter downloadPresenter = previewActivity5.previewController;
                boolean isPhoto = previewActivity5.cameraService.isPhoto();
                downloadPresenter.getClass();
                // When the camera reports no photo support, all take-photo controls are hidden:
                // vertical, horizontal, speed board and the mode label. Nothing here shows them
                // again.
                if (!isPhoto) {
                    ActivityPreviewBinding activityPreviewBinding = (ActivityPreviewBinding) downloadPresenter.binding;
                    activityPreviewBinding.layoutTakePhoto.liTakePhoto.setVisibility(8);
                    activityPreviewBinding.ivTakePhotoHor.setVisibility(8);
                    activityPreviewBinding.speedBordInfo.binding.liTakePhoto.setVisibility(8);
                    activityPreviewBinding.tvHorPhotoMode.setVisibility(8);
                }
                PreviewActivity previewActivity6 = this.activity;
                PreviewPresenter previewPresenter = previewActivity6.previewController;
                boolean isConnecting = previewActivity6.cameraService.isConnecting();
                boolean n = previewActivity6.cameraService.previewViewModel.isSupportRecordTime();
                ActivityPreviewBinding activityPreviewBinding2 = (ActivityPreviewBinding) previewPresenter.binding;
                // Record time support is set on the timer view before the record state is updated
                // from isConnecting.
                activityPreviewBinding2.tvRecordTime.setSupportRecordTime(n);
                previewPresenter.updateRecordState(isConnecting);
                PreviewActivity previewActivity7 = this.activity;
                previewActivity7.previewController.updateMicState(previewActivity7.cameraService.previewViewModel.getMicState(), previewActivity7.cameraService.previewViewModel.getAudioState());
                PreviewActivity previewActivity8 = this.activity;
                // Picture-in-picture is on only with more than one camera: a count of 2 enables it
                // and 1 disables it.
                previewActivity8.previewController.updatePipState(previewActivity8.cameraService.previewViewModel.getCameraCount() > 1);
                PreviewActivity previewActivity9 = this.activity;
                previewActivity9.previewController.updateSdCardState(previewActivity9.cameraService.getMode());
                return;
            case 6:
                this.activity.exitPreview();
                return;
            case 7:
                PreviewActivity previewActivity10 = this.activity;
                // The preview is stopped before kind 3 re-registers the preview observer on the UI
                // thread.
                previewActivity10.previewController.stopPreview();
                PreviewStateTask previewStateTask = new PreviewStateTask(previewActivity10, 3);
                TaskExecutor.getInstance().runOnUiThread(previewStateTask);
                return;
            case 8:
                // Shows a please-wait loading dialog through ExitHelper, using the activity's
                // string resource.
                ExitHelper.showLoading(this.activity.getString(R.string.please_waiting));
                return;
            default:
                PreviewActivity previewActivity11 = this.activity;
                WifiCamera wifiCamera = previewActivity11.cameraService;
                // cameraService may be null here; only when it is set is the activity removed as
                // socket listener.
                if (wifiCamera != null) {
                    wifiCamera.previewViewModel.getClass();
                    previewActivity11.cameraService.removeSocketReceiveListener(previewActivity11);
                }
                previewActivity11.previewController.stopPreview();
                // Stops the record timer by removing its pending tick and clearing timerRunning,
                // then releases the preview view.
                RecordTimeTextView recordTimeTextView = ((ActivityPreviewBinding) previewActivity11.previewController.binding).tvRecordTime;
                recordTimeTextView.handler.removeCallbacks(recordTimeTextView.timeTicker);
                recordTimeTextView.timerRunning = false;
                ((ActivityPreviewBinding) previewActivity11.previewController.binding).preview.release();
                // The camera socket stops after the view teardown, mirroring its start in
                // PreviewStateObserver kind 3. Kind 2 then schedules the delayed exit.
                WifiCamera wifiCamera2 = CameraConnector.getInstance().camera;
                if (wifiCamera2 != null) {
                    wifiCamera2.cameraSocket.stop();
                }
                PreviewStateTask previewStateTask2 = new PreviewStateTask(previewActivity11, 2);
                TaskExecutor.getInstance().runOnUiThread(previewStateTask2);
        }
    }
}
