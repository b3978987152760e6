/*
 * Runs the live camera preview screen. It takes the connected camera from CameraConnector, wires
 * every button to a numbered PreviewClickListener and follows preview, capture, mic and record
 * results through LiveData observers on the camera's previewViewModel. Playback events arrive
 * through onPlayStateChange and socket commands through onCommand, and both update the shared
 * PreviewPresenter. Before another screen opens, the player's info listener is removed and the
 * preview stopped, and onRestart adds the listener back and refreshes the record state. Most
 * handlers read cameraService and previewController, so they depend on initData having passed its
 * camera check.
 */
package com.garsavex.dvr.ui.activity;

import app.mode.AppUtils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.ActivityResultListener;
import app.callback.RecordStateObserver;
import app.callback2.PreviewClickListener;
import app.callback2.PreviewStateObserver;
import app.callback2.PreviewStateTask;
import app.camera.ui.PreviewMode;
import app.camera.ui.PreviewPresenter;
import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import app.context.ActiveSdk;
import app.handler.ActivityHandlerCallback;
import app.listener.SocketCmdHandler;
import app.media2.AppMediaUtils;
import app.media2.ConnectionFactory;
import app.thread.TaskExecutor;

import com.blankj.utilcode.util.GsonUtils;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.gps.GpsInfoBean;
import com.garsavex.camera.data.CommonAdasInfoBean;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityPreviewBinding;
import com.ui.uicenter.view.AdasSurfaceView;
import com.ui.uicenter.view.FluidColorfulFrameView;
import com.ui.uicenter.wedgit.SpeedInfoBoradView;

import adas.AdasInfo;

import j8.ToastUtil;

import playback.PlayEvent;
import playback.PlayEventListener;

import timber.log.Timber;

import dialog.ExitHelper;

public class PreviewActivity extends BaseActivity<ActivityPreviewBinding>
        implements PlayEventListener, SocketCmdHandler {

    /**
     * Taken from CameraConnector in initData. When it is null there, the activity closes before
     * any other field is set up.
     */
    public WifiCamera cameraService;

    /**
     * Set back to 0 each time playback reports play_start.
     */
    public int playRetryCount = 0;

    public static final int INITIAL_STATE = 0;

    /**
     * Created in initData only after the camera check passes. It holds the portrait flag, the
     * mode, the loading flag and the ADAS overlay that the handlers here read and change.
     */
    public PreviewPresenter previewController;

    /**
     * Registered in initData and used only by onSettingClick, so the settings result reaches
     * ActivityResultListener(this, 0).
     */
    public ActivityResultLauncher settingLauncher;

    /**
     * Message 1234 is queued on this handler 5 s after every onResume and taken away by onPause.
     */
    public final Handler handler = new Handler(new ActivityHandlerCallback(this, 2));

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_preview;
    }

    @Override
    public void initData(Bundle bundle) {

        // A null camera means no connection was set up, so the screen shows a toast and closes at
        // once.
        cameraService = CameraConnector.getInstance().camera;
        if (cameraService == null) {
            ToastUtil.showText(this, "init_camera_error");
            // The override of finish() tears down the preview, which is not set up yet.
            super.finish();
            return;
        }

        //设置
        settingLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultListener(this, 0));

        // The net type is set from the camera's RTSP value before the presenter is built around
        // the same binding.
        mBinding.preview.setNetType(cameraService.getRtsp());

        previewController = new PreviewPresenter(mBinding, cameraService);

        // This activity receives the player's play events. Screens opened from here detach it, and
        // onRestart attaches it again.
        mBinding.preview.addInfoListener(this);

        showLoading();

        observePreviewState();

        initEvent();
    }

    private void observePreviewState() {
        cameraService.previewViewModel.getStateLiveData().observe(this,
                new PreviewStateObserver(this, 3));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The record card's animated border starts stopped and hidden. toggleRecord does the same
        // again when recording stops.
        FluidColorfulFrameView cardRecordOpt = mBinding.layoutVerticalRecordState.cardRecordOpt;
        cardRecordOpt.animator.cancel();
        cardRecordOpt.showBorder = false;
        cardRecordOpt.invalidate();
        //BottomBar
        this.
                setClicks(new PreviewClickListener(this, 9),
                mBinding.layoutVerticalRecordState.cardRecordOpt,
                mBinding.ivRecordStateHor,
                mBinding.layoutBigRecordState.liBigRecordState);

        this.
                setClicks(new PreviewClickListener(this, 10),
                mBinding.layoutTakePhoto.liTakePhoto,
                mBinding.ivTakePhotoHor,
                mBinding.speedBordInfo.binding.liTakePhoto);


        this.setClicks(new PreviewClickListener(this, 2),
                mBinding.layoutVerticalChangeMode.cardModeOpt, mBinding.tvHorPhotoMode, mBinding.tvHorVideoMode);


        //手动全屏
        setClicks(new PreviewClickListener(this,
                        0),
                mBinding.icBackFullScreen,
                mBinding.icFullScreen);

        //pip
        setClicks(new PreviewClickListener(this, 8),
                mBinding.ivPip,
                mBinding.ivPipHor);
       //mic
        setClicks(new PreviewClickListener(this, 1), mBinding.ivMic, mBinding.ivMicHor);
        //setting
        mBinding.titleView.setRightClickListener(
                new PreviewClickListener(this, 6));

        //video

        setClicks(new PreviewClickListener(this, 3),
                mBinding.liVideo, mBinding.speedBordInfo.binding.liVideo);

        setClicks(new PreviewClickListener(this, 4),
                mBinding.liPhoto, mBinding.speedBordInfo.binding.liPhoto);

        setClicks(new PreviewClickListener(this, 5),
                mBinding.faVideoPreview, mBinding.preview);

        setClicks(new PreviewClickListener(this, 7),
                mBinding.ivGps, mBinding.speedBordInfo.binding.btnMapClose);

    }


    @Override
    public void onPlayStateChange(PlayEvent event) {
        switch (event) {
            case play_start -> {
                ConnectionFactory.getInstance(ActiveSdk.application).onPlayStart();
                playRetryCount = 0;
                // runOnUiThread makes the task run on the main thread, whichever thread delivers
                // the event.
                runOnUiThread(new PreviewStateTask(this, 1));

            }
            case play_error, play_end -> {
                // An error or end that arrives while the activity is closing is ignored, so no
                // state task runs during teardown.
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new PreviewStateTask(this, 0));
            }
            default -> {
            }
        }
    }


    public void takePhoto() {
        // When isRecording() is false, no capture is attempted and only the check_no_sdcard toast
        // is shown.
        if(!cameraService.isRecording()){
            showToast(R.string.check_no_sdcard);
            return;
        }
        showLoading();
        // The capture result comes back through PreviewStateObserver index 1, which is expected to
        // clear the loading view.
        cameraService.previewViewModel.getCaptureLiveData().observe(this,
                new PreviewStateObserver(this, 1));
    }


    public void toggleRecord() {

        if(!cameraService.isRecording()){
            showToast(R.string.check_no_sdcard);
            return;
        }

        // isConnecting() is taken here as "recording now". When it is true the label reads
        // stop_record and setMuted(false) is sent; when it is false the label reads start_record
        // and setMuted(true) is sent.
        boolean isRecording = cameraService.isConnecting();

        showLoading(isRecording ? R.string.stop_record : R.string.start_record);

        if (isRecording) {
            FluidColorfulFrameView cardRecordOpt = mBinding.layoutVerticalRecordState.cardRecordOpt;
            cardRecordOpt.animator.cancel();
            cardRecordOpt.showBorder = false;
            cardRecordOpt.invalidate();
        }

        // RecordStateObserver receives the state from before the toggle, so it knows which
        // direction was asked for.
        cameraService.previewViewModel.setMuted(!isRecording).observe(
                this,
                new RecordStateObserver(this, isRecording));

    }



    /**
     * Called from onRestart. When not connecting, setMuted(true) is sent and watched by observer
     * index 0; when connecting, the presenter only shows the recording state.
     */
    public void resumeRecordingIfNeeded() {
        if (cameraService == null) {
            return;
        }
        if (!cameraService.isConnecting()) {
            cameraService.previewViewModel.setMuted(true).observe(PreviewActivity.this,
                    new PreviewStateObserver(PreviewActivity.this, 0));
            return;
        }
        previewController.updateRecordState(true);

    }

    //region 点击链接
    public void switchCaptureMode(int mode) {
        // The mode cannot change while isConnecting() is true. The stop_record_first toast is
        // shown and no request is made.
        boolean isRecording = cameraService.isConnecting();
        if (isRecording) {
            ToastUtil.showToast(this, R.string.stop_record_first);
            return;
        }

        showLoading();

        cameraService.previewViewModel.
                observeItems(mode).observe(
                this,
                new PreviewStateObserver(this, 5));

    }


    /**
     * This is the method that really closes the screen: ExitHelper.cleanup() runs first, then the
     * base finish, which skips the override below.
     */
    public void exitPreview() {
        ExitHelper.cleanup();
        super.finish();
    }

    public void onPhotoModeClick(View view) {
        // The target mode is 0 when the landscape photo label was tapped or when AppUtils.mode is
        // already 1, and 1 otherwise. For example, with AppUtils.mode at 0 and the landscape video
        // label tapped, the call is switchCaptureMode(1).
        if (view.getId() == mBinding.tvHorPhotoMode.getId() || AppUtils.mode == 1) {
            switchCaptureMode(0);
        } else {
            switchCaptureMode(1);
        }
    }

   public void onToggleBarsClick(View view) {

        ActivityPreviewBinding binding = (ActivityPreviewBinding) previewController.viewBinding;
        // In portrait only the option bar is toggled. In landscape the right bar and the top bar
        // switch together, and the landscape dashboard comes back only when the presenter's
        // loading flag is set.
        if (previewController.portrait) {
            view = binding.faOptBar;
            view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            if (binding.liHorRightBar.getVisibility() == View.VISIBLE) {
                binding.liHorRightBar.setVisibility(View.GONE);
                //取消
                binding.liTopBar.setVisibility(View.GONE);
                binding.faDashBroadLand.setVisibility(View.GONE);
            } else {
                binding.liHorRightBar.setVisibility(View.VISIBLE);
                binding.liTopBar.setVisibility(View.VISIBLE);
                if (previewController.loading) {
                    binding.faDashBroadLand.setVisibility(View.VISIBLE);
                }
            }
        }
    }

   public void onOrientationClick(View view) {
        //非横屏要横屏
        setRequestedOrientation(previewController.portrait ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

   public void onToggleBoardClick(View view) {
        ActivityPreviewBinding activityPreviewBinding = (ActivityPreviewBinding) previewController
                .viewBinding;
        view = activityPreviewBinding.liVerticalRecordBoard;
        // The three views are each flipped on their own, so they stay in step only while their
        // visibilities start out in step.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        SpeedInfoBoradView broadView = activityPreviewBinding.speedBordInfo;
        View faMap = broadView.binding.faMap;
        faMap.setVisibility(faMap.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        View faSpeedBoard = broadView.binding.faSpeedBoard;
        faSpeedBoard.setVisibility(faSpeedBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

   /**
    * The mic state read now is inverted and sent through setPlaying. The result is handled by
    * PreviewStateObserver index 2.
    */
   public void onMicClick(View view) {

        showLoading();

        boolean state = cameraService.previewViewModel.isEnabled();

        cameraService.previewViewModel.setPlaying(!state).
                observe(
                        this,
                        new PreviewStateObserver(this, 2));

    }

   /**
    * Unlike the online album, this screen opens without any SD-card or recording check.
    */
   public void onLocalAlbumClick(View view) {
        mBinding.preview.removeInfoListener(this);
        mBinding.preview.stopPreview();
        startActivity(new Intent(this, LocalAlbumActivity.class));
    }

    @Override
    public void finish() {
        // Only the listener is detached and the two teardown tasks are queued, one posted and one
        // run async. The base finish() is not called here; exitPreview calls it.
        mBinding.preview.removeInfoListener(this);
        TaskExecutor.getInstance().
                post(new PreviewStateTask(this, 8));
        TaskExecutor.getInstance().executeAsync(new PreviewStateTask(this, 9));
    }

   public void onAlbumClick(View v) {
        // There are two checks in order: isRecording() false gives the SD-card toast, then
        // isConnecting() true gives stop_record_before. Only when both pass is the preview stopped
        // and the album opened.
        if(!cameraService.isRecording()){
            showToast(R.string.check_no_sdcard);
            return;
        }
        if (cameraService.isConnecting()) {
            showToast(R.string.stop_record_before);
        } else {
            mBinding.preview.removeInfoListener(this);
            mBinding.preview.stopPreview();
            startActivity(new Intent(this, OnLineAlbumActivity.class));
        }
    }

    public void onSettingClick(View view) {
        if (cameraService.isConnecting()) {
            showToast(R.string.stop_record_before);
        } else {
            mBinding.preview.removeInfoListener(this);
            mBinding.preview.stopPreview();
            // Launched through settingLauncher so the result comes back to this activity.
            // onRestart then re-attaches the listener.
            settingLauncher.launch(new Intent(this, SettingActivity.class), null);
        }
    }

   public void onMapClick(View view) {

        showLoading();
        // Detached while the old stream stops (as before the album), so its end starts no restart.
        mBinding.preview.removeInfoListener(this);
        // The map work runs as PreviewStateTask index 7 off the main thread.
        TaskExecutor.getInstance().executeAsync(new PreviewStateTask(this, 7));

    }

   public void onBigRecordStateClick(View v) {

        int resId = v.getId();
        // The big state area acts only in MODE_RECORD_AND_PHOTO. AppUtils.mode 1 toggles
        // recording, 0 takes a photo, and any other value does nothing. Any other view toggles
        // recording directly.
        if (resId == mBinding.layoutBigRecordState.liBigRecordState.getId()) {
            if (previewController.mode == PreviewMode.MODE_RECORD_AND_PHOTO) {
                int modeId = AppUtils.mode;
                if (modeId == 1) {
                    toggleRecord();
                } else if (modeId == 0) {
                    takePhoto();
                }
            }
        } else {
            toggleRecord();
        }
    }

   public void onTakePhotoClick(View view) {
        takePhoto();
    }
    //endregion


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        AppMediaUtils.logError("Preview_onConfigurationChanged layoutDirection = " + orientation);
        PreviewPresenter controller = previewController;
        // Any orientation other than landscape, including undefined, is treated as portrait.
        boolean portrait = orientation != Configuration.ORIENTATION_LANDSCAPE;
        controller.portrait = portrait;
        if (portrait) {
            PreviewActivity activity = (PreviewActivity) controller.activity;
            activity.disableTrasparentStatusBar();
            ActivityPreviewBinding binding = (ActivityPreviewBinding) controller.viewBinding;
            activity.resetMarginHeight(binding.liTopBar);
            binding.faVideoPreview.setLayoutParams(controller.portraitParams);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.liVerticalContent.setVisibility(View.VISIBLE);
            binding.cardHorOpt.setVisibility(View.GONE);
            binding.icBackFullScreen.setVisibility(View.GONE);
            binding.liHorRightBar.setVisibility(View.GONE);
            binding.icBackFullScreen.setVisibility(View.GONE);
            binding.faOptBar.setVisibility(View.VISIBLE);
            binding.faDashBroadLand.setVisibility(View.GONE);
        } else {
            // The landscape dashboard is shown only when loading is true, which GPS command
            // handling sets.
            if (controller.loading) {
                ((ActivityPreviewBinding) controller.viewBinding).faDashBroadLand.setVisibility(View.VISIBLE);
            }
            PreviewActivity activity = (PreviewActivity) controller.activity;
            activity.enableTrasparentStatusBar();
            ActivityPreviewBinding binding = (ActivityPreviewBinding) controller.viewBinding;
            activity.setTopMarginStatusBar(binding.liTopBar);
            binding.faVideoPreview.setLayoutParams(controller.landscapeParams);
            binding.icBackFullScreen.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
            binding.liVerticalContent.setVisibility(View.GONE);
            binding.icBackFullScreen.setVisibility(View.VISIBLE);
            // The landscape option card is shown in any mode but MODE_NORMAL. This branch never
            // hides it.
            if (controller.mode != PreviewMode.MODE_NORMAL) {
                binding.cardHorOpt.setVisibility(View.VISIBLE);
            }
            binding.liHorRightBar.setVisibility(View.VISIBLE);
            binding.faOptBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the early exit in initData, where cameraService stayed null.
        if (cameraService != null) {
            cameraService.removeSocketReceiveListener(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removing message 1234 keeps the delayed message from onResume from firing while the
        // screen is paused.
        handler.removeMessages(1234);
        PreviewPresenter controller = previewController;
        controller.active = false;
        // The presenter is marked inactive before its state task index 0 runs off the main thread.
        TaskExecutor.getInstance().executeAsync(new app.camera.ui.PreviewStateTask(controller, 0));
    }

    @Override
    public void onRestart() {
        super.onRestart();

        cameraService.previewViewModel.reset();

        // Re-attaches the listener that the album, local album and settings paths removed.
        mBinding.preview.addInfoListener(this);

        if (cameraService == null) {
            return;
        }
        boolean isRecording = cameraService.isConnecting();
        // The record-time display and the record state are refreshed from the camera, because they
        // may have changed on another screen.
        boolean supportRecordTime = cameraService.previewViewModel.isSupportRecordTime();
        ((ActivityPreviewBinding) previewController.viewBinding).tvRecordTime.setSupportRecordTime(supportRecordTime);
        previewController.updateRecordState(isRecording);

        resumeRecordingIfNeeded();
    }

    @Override
    public void goBack() {

        boolean isPortait = previewController.portrait;
        // In landscape, back only requests portrait; the ternary always picks PORTRAIT here
        // because isPortait is false. Only in portrait does back fall through to the base
        // behaviour.
        if (!isPortait) {
            //修正为竖屏
            //2 ->1
            int orientation = isPortait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            setRequestedOrientation(orientation);
        } else {
            super.goBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume just clears firstShow. Every later resume, such as returning from the
        // album, asks the presenter to start the preview again.
        if (previewController.firstShow) {
            previewController.firstShow = false;
        } else {
            previewController.startPreviewWhenReady();
        }
        handler.sendEmptyMessageDelayed(1234, 5000);
    }

    @Override
    public void onCommand(SocketCmd command) {
        String message = "onCmdReceive: " + command;
        Timber.Forest logger = Timber.Forest;
        logger.tag("ZyLog");
        logger.d(message);
        PreviewPresenter controller = previewController;
        // cases are ordinals of SocketCmd.Cmd
        int ordinal = command.getCmd().ordinal();
        switch (ordinal) {
            case 25:
                controller.updateMicState(true, true);
                break;
            case 26:
                controller.updateMicState(false, true);
                break;
            case 2:
                controller.updateSdCardState(-1);
                break;
            case 12:
                controller.updateSdCardState(0);
                break;
            case 31:
                controller.updatePipState(true);
                break;
            case 28:
            case 27:
                controller.updateModeView();
                break;
            case 21:
            case 22:
                // Both ordinals share this call. The state is true only when the command is
                // CMD_START_RECORD.
                controller.updateRecordState(command.getCmd() == SocketCmd.Cmd.CMD_START_RECORD);
                break;
            case 17:
                controller.updateSdCardState(1);
                break;
            case 36: {
                // A GPS command switches the screen to the speed board. It hides the file and
                // controller panels and sets loading, which later lets the landscape dashboard
                // show.
                GpsInfoBean gpsInfo = command.getInfoObject(GpsInfoBean.class);
                ActivityPreviewBinding binding = (ActivityPreviewBinding) controller.viewBinding;
                // Only an INVISIBLE pip icon becomes GONE; a visible one is left as it is.
                if (binding.ivPip.getVisibility() == View.INVISIBLE) {
                    binding.ivPip.setVisibility(View.GONE);
                }
                controller.loading = true;
                binding.cardFileOperation.setVisibility(View.GONE);
                binding.faMainController.setVisibility(View.GONE);
                binding.speedBordInfo.setVisibility(View.VISIBLE);
                binding.speedBordInfo.setGpsInfo(gpsInfo);
                binding.tvLandSpeed.setText("" + gpsInfo.speed);
                binding.tvLandSpeedUnit.setText(gpsInfo.speedUnit);
                binding.tvHighEr.setText(gpsInfo.high + "M");
                binding.dashBroadLand.setUnit(gpsInfo.speedUnit);
                // Any unit string containing "km" selects the km/h label. Every other unit gets
                // mph.
                binding.tvSpeedUnitOut.setText(gpsInfo.speedUnit.contains("km")
                        ? R.string.speed_kmh : R.string.speed_mph);
                // For example, a speed of 72.5 gives a dashboard percent of 72 after the int cast.
                binding.dashBroadLand.setPercent((int) (gpsInfo.speed / 100.0 * 100.0));
                binding.tvSeep.setText(String.valueOf((int) gpsInfo.speed));
                binding.ivGps.setVisibility(View.VISIBLE);
                break;
            }
            case 33:
                controller.updatePipState(true);
                break;
            case 32:
            case 34:
            case 38:
                // This runs only once CameraConnector is initialized. Pip is offered when there is
                // more than one channel. With one channel but a current channel of 1 or more, for
                // example count 1 and current 1, the pip icon is clicked in code.
                if (CameraConnector.getInstance().isInitialized()) {
                    WifiCamera camera = controller.camera;
                    controller.updatePipState(camera.previewViewModel.getChannelCount() > 1);
                    if (camera.previewViewModel.getChannelCount() <= 1
                            && camera.previewViewModel.getCurrentChannel() >= 1) {
                        ((ActivityPreviewBinding) controller.viewBinding).ivPip.performClick();
                    }
                }
                break;
            case 41: {
                CommonAdasInfoBean adasInfo = command.getInfoObject(CommonAdasInfoBean.class);
                // The ADAS overlay is created once, and only after the player reports a positive
                // video width and a non-zero height. Until then each ADAS command is dropped.
                if (controller.adasSurfaceView == null) {
                    ActivityPreviewBinding binding = (ActivityPreviewBinding) controller.viewBinding;
                    if (binding.preview.getVideoWidth() <= 0
                            || binding.preview.getVideoHeight() == 0) {
                        break;
                    }
                    controller.adasSurfaceView = new AdasSurfaceView(controller.activity);
                    binding.preview.getVideoWidth();
                    binding.preview.getVideoHeight();
                    binding.preview.openAdasMode(controller.adasSurfaceView);
                }
                AdasSurfaceView surfaceView = controller.adasSurfaceView;
                // The socket's info is converted field by field into the overlay's own type.
                surfaceView.setAdasInfo(GsonUtils.fromJson(GsonUtils.getGson().toJson(adasInfo), AdasInfo.class));
                break;
            }
            default:
                break;
        }
    }




}
