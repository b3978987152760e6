/*
 * Drives the live-preview screen's views from a WifiCamera and the activity's view binding.
 * refresh() reads the camera's SD-card state, media mode and a boolean. It redraws the card, mode
 * and record indicators in that order, then starts the preview through startPreviewWhenReady. That
 * method keeps retrying every 500 ms until a PreviewStateTask has set previewReady. The recording
 * field holds the last record state applied, so a repeated update with the same value leaves the
 * views alone. The binding must be an ActivityPreviewBinding and the host activity a
 * PreviewActivity, because the methods cast T and activity to those types.
 */
package app.camera.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.mode.AppUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityPreviewBinding;
import com.ui.uicenter.view.AdasSurfaceView;
import com.ui.uicenter.view.BlinkingDotView;
import com.ui.uicenter.view.FluidColorfulFrameView;
import com.ui.uicenter.view.RecordTimeTextView;

import gg.DownloadPresenter;
import gg.TitleAlign;

import app.context.ActiveSdk;

import app.camera2.CameraConnector;
import app.camera2.WifiCamera;

import app.media2.ConnectionFactory;

public final class PreviewPresenter extends DownloadPresenter {
    /**
     * Full-screen size for the video frame: -1 is LayoutParams.MATCH_PARENT for both width and
     * height.
     */
    public final LinearLayout.LayoutParams landscapeParams;
    /**
     * Width matches the parent and height follows the screen width at 16:9; the constructor
     * applies this one to faVideoPreview.
     */
    public final LinearLayout.LayoutParams portraitParams;

    /**
     * Source of the SD-card state, connection flag, media mode and photo support that refresh and
     * updateModeView read.
     */
    public final WifiCamera camera;
    /**
     * False until a PreviewStateTask runs; startPreviewWhenReady calls startPreview only once this
     * is true.
     */
    public boolean previewReady;
    public boolean loading;
    public boolean firstShow = true;
    public AdasSurfaceView adasSurfaceView;
    /**
     * Only MODE_RECORD_AND_PHOTO makes updateRecordState relabel the big record control; the
     * constructor starts in MODE_NORMAL.
     */
    public PreviewMode mode;
    /**
     * Last record state pushed to the views. Because it starts false, a first
     * updateRecordState(false) returns at once and leaves the views as laid out.
     */
    public boolean recording;
    /**
     * Screen orientation the layout is in, and whether the screen is in front.
     */
    public boolean portrait = true;
    public boolean active = true;

    public PreviewPresenter(ActivityPreviewBinding activityPreviewBinding, WifiCamera camera) {
        super(activityPreviewBinding);
        recording = false;
        mode = PreviewMode.MODE_NORMAL;
        loading = false;
        this.camera = camera;
        int g = ScreenUtils.getScreenWidth();
        // The preview height is 9/16 of the screen width, using integer division. For
        // example, 1080 gives 9720 / 16 = 607.
        portraitParams = new LinearLayout.LayoutParams(-1, (g * 9) / 16);
        landscapeParams = new LinearLayout.LayoutParams(-1, -1);
        // The title is the name of the connection that ConnectionFactory builds for the
        // application context.
        activityPreviewBinding.titleView.setTitle(TitleAlign.CENTER, ConnectionFactory.create(ActiveSdk.application).getName());
        // The screen opens in the portrait layout.
        activityPreviewBinding.faVideoPreview.setLayoutParams(portraitParams);
    }

    /**
     * Each call posts a mode-1 PreviewStateTask after 500 ms that sets previewReady. If the flag
     * is already true the preview starts now; otherwise the method re-posts itself after 500 ms.
     * The task was posted first with the same delay, so it runs before the retry. On a first call
     * with the flag false, the retry about 500 ms later therefore finds it true and starts the
     * preview.
     */
    public final void startPreviewWhenReady() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new PreviewStateTask(this, 1), 500L);
        if (this.previewReady) {
            startPreview();
        } else {
            handler.postDelayed(this::startPreviewWhenReady, 500L);
        }
    }

    /**
     * Code 1 shows the card-error message and -1 the no-card message, both with the online icon
     * deselected. Any other value, such as 0, selects the icon and hides the message row.
     */
    public final void updateSdCardState(int i) {
        if (i == 1) {
            ((ActivityPreviewBinding) T).imgOnlineIcon.setSelected(false);
            ((ActivityPreviewBinding) T).tvSdCardState.setVisibility(View.VISIBLE);
            ((ActivityPreviewBinding) T).tvSdCardState.setText(R.string.check_no_sdcard_preview_error);
        } else if (i == -1) {
            ((ActivityPreviewBinding) T).imgOnlineIcon.setSelected(false);
            ((ActivityPreviewBinding) T).tvSdCardState.setVisibility(View.VISIBLE);
            ((ActivityPreviewBinding) T).tvSdCardState.setText(R.string.check_no_sdcard_preview);
        } else {
            ((ActivityPreviewBinding) T).imgOnlineIcon.setSelected(true);
            ((ActivityPreviewBinding) T).tvSdCardState.setVisibility(View.GONE);
        }
    }

    /**
     * z sets the selected state of both the portrait and the horizontal mic icon; z2 shows both or
     * makes them invisible while keeping their space.
     */
    public final void updateMicState(boolean z, boolean z2) {
        ((ActivityPreviewBinding) T).ivMic.setSelected(z);
        ((ActivityPreviewBinding) T).ivMicHor.setSelected(z);
        ((ActivityPreviewBinding) T).ivMic.setVisibility(z2 ? View.VISIBLE : View.INVISIBLE);
        ((ActivityPreviewBinding) T).ivMicHor.setVisibility(z2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both PiP icons are disabled when z is false, but the portrait one turns INVISIBLE and keeps
     * its space while the horizontal one turns GONE and frees it.
     */
    public final void updatePipState(boolean z) {
        ((ActivityPreviewBinding) T).ivPip.setEnabled(z);
        ((ActivityPreviewBinding) T).ivPipHor.setEnabled(z);
        ((ActivityPreviewBinding) T).ivPip.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        ((ActivityPreviewBinding) T).ivPipHor.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies a record state to the dot, the timer and the record buttons; their labels read
     * stop_record while recording and start_record otherwise.
     */
    public final void updateRecordState(boolean z) {
        // A repeat of the current state returns here, so a redundant call never restarts the blink
        // or timer runnables.
        if (this.recording == z) {
            return;
        }
        recording = z;
        // Stopping: the dot stops blinking but stays visible, the time row is hidden and the
        // timer's pending tick is removed.
        if (!z) {
            BlinkingDotView recordPoint = ((ActivityPreviewBinding) T).ivRecordPoint;
            recordPoint.blinking = false;
            recordPoint.handler.removeCallbacks(recordPoint.blinkRunnable);
            recordPoint.setVisibility(View.VISIBLE);
            ((ActivityPreviewBinding) T).liRecordTime.setVisibility(View.GONE);
            RecordTimeTextView recordTime = ((ActivityPreviewBinding) T).tvRecordTime;
            recordTime.handler.removeCallbacks(recordTime.timeTicker);
            recordTime.timerRunning = false;
        } else {
            BlinkingDotView recordPoint = ((ActivityPreviewBinding) T).ivRecordPoint;
            recordPoint.blinking = true;
            // Removing before posting leaves a single queued blinkRunnable, so a second start
            // cannot run two blink loops at once.
            recordPoint.handler.removeCallbacks(recordPoint.blinkRunnable);
            recordPoint.handler.post(recordPoint.blinkRunnable);
            ((ActivityPreviewBinding) T).liRecordTime.setVisibility(View.VISIBLE);
            RecordTimeTextView recordTime = ((ActivityPreviewBinding) T).tvRecordTime;
            // Any pending tick is dropped first, so only one timer loop runs.
            recordTime.handler.removeCallbacks(recordTime.timeTicker);
            // restart the elapsed time count from zero
            if (recordTime.recordTimeEnabled) {
                recordTime.elapsedSeconds = 0;
                recordTime.handler.postDelayed(recordTime.timeTicker, 0L);
            }
            // timerRunning is set even when recordTimeEnabled is false and no tick was posted.
            recordTime.timerRunning = true;
        }
        ((ActivityPreviewBinding) T).layoutVerticalRecordState.tvRecordState.setText(z ? R.string.stop_record : R.string.start_record);
        ((ActivityPreviewBinding) T).ivRecordStateHor.setSelected(z);
        ((ActivityPreviewBinding) T).layoutVerticalRecordState.ivRecordState.setSelected(z);
        // The big control shows record labels only when AppUtils.mode is 1. Any other value
        // shows the take-photo label.
        if (this.mode == PreviewMode.MODE_RECORD_AND_PHOTO) {
            if (AppUtils.mode == 1) {
                ((ActivityPreviewBinding) T).layoutBigRecordState.ivBigMode.setSelected(z);
                ((ActivityPreviewBinding) T).layoutBigRecordState.tvBigRecordState.setText(z ? R.string.stop_record : R.string.start_record);
            } else {
                ((ActivityPreviewBinding) T).layoutBigRecordState.tvBigRecordState.setText(R.string.take_photo);
            }
        }
        // The border animation is cancelled and hidden on stop only; starting a recording does not
        // start it here.
        if (!z) {
            FluidColorfulFrameView cardRecordOpt = ((ActivityPreviewBinding) T).layoutVerticalRecordState.cardRecordOpt;
            cardRecordOpt.animator.cancel();
            cardRecordOpt.showBorder = false;
            cardRecordOpt.invalidate();
        }
    }

    /**
     * Redraws the indicators from the camera's state and restarts the preview once it is ready.
     */
    public final void refresh() {
        refresh(camera.getMode(), camera.isConnecting());
        startPreviewWhenReady();
    }

    /**
     * Redraws the card, mode and record indicators from a camera state: sdState is what
     * WifiCamera.getMode() reports (0 card ready, 1 card error, -1 no card), recording whether it
     * records.
     */
    public final void refresh(int sdState, boolean recording) {
        // updateModeView runs before updateRecordState. When the record state changes, the
        // recording label set there then replaces the mode's default big label.
        updateSdCardState(sdState);
        updateModeView();
        updateRecordState(recording);
    }

    /**
     * Shows the activity's loading view before starting the stream; activity must be a
     * PreviewActivity for the cast.
     */
    public final void startPreview() {
        ((PreviewActivity) activity).showLoading();
        ((ActivityPreviewBinding) T).preview.startPreview();
    }

    /**
     * Stops the stream, then resets the preview view; PreviewStateTask mode 0 calls this before
     * marking the preview ready.
     */
    public final void stopPreview() {
        ((ActivityPreviewBinding) T).preview.stopPreview();
        ((ActivityPreviewBinding) T).preview.reset();
    }

    /**
     * Switches the big control, the horizontal mode tabs and the photo buttons between the photo
     * and video layouts by media mode. It then sets the vertical toggle, which is selected and
     * labelled video_mode only for mode 1.
     */
    public final void updateModeView() {
        // Media mode 0 selects the photo layout and any other value the video layout.
        int isPhoto = camera.previewViewModel.getMediaMode();
        if (isPhoto == 0) {
            ((ActivityPreviewBinding) T).layoutBigRecordState.ivBigMode.setBackgroundResource(R.drawable.ic_take_photo);
            ((ActivityPreviewBinding) T).tvHorVideoMode.setBackgroundResource(0);
            ((ActivityPreviewBinding) T).tvHorPhotoMode.setBackgroundResource(R.drawable.btn_drawable_2);
            ((ActivityPreviewBinding) T).layoutBigRecordState.tvBigRecordState.setText(R.string.take_photo);
            ((ActivityPreviewBinding) T).ivRecordStateHor.setVisibility(View.GONE);
            ((ActivityPreviewBinding) T).ivTakePhotoHor.setVisibility(View.VISIBLE);
            ((ActivityPreviewBinding) T).speedBordInfo.binding.liTakePhoto.setVisibility(View.VISIBLE);
        } else {
            ((ActivityPreviewBinding) T).layoutBigRecordState.ivBigMode.setBackgroundResource(R.drawable.selector_big_record_state);
            ((ActivityPreviewBinding) T).tvHorVideoMode.setBackgroundResource(R.drawable.btn_drawable_2);
            ((ActivityPreviewBinding) T).tvHorPhotoMode.setBackgroundResource(0);
            ((ActivityPreviewBinding) T).layoutBigRecordState.tvBigRecordState.setText(R.string.start_record);
            ((ActivityPreviewBinding) T).ivRecordStateHor.setVisibility(View.VISIBLE);
            ((ActivityPreviewBinding) T).ivTakePhotoHor.setVisibility(View.GONE);
            ((ActivityPreviewBinding) T).speedBordInfo.binding.liTakePhoto.setVisibility(View.GONE);
        }
        ((ActivityPreviewBinding) this.T).layoutVerticalChangeMode.ivModeState.setSelected(isPhoto == 1);
        ((ActivityPreviewBinding) this.T).layoutVerticalChangeMode.tvModeState.setText(isPhoto == 1 ? R.string.video_mode : R.string.photo_mode);
        // For a camera without photo support, the mode card is hidden with INVISIBLE; nothing here
        // shows it again.
        if (!camera.isPhoto()) {
            ((ActivityPreviewBinding) T).layoutVerticalChangeMode.cardModeOpt.setVisibility(View.INVISIBLE);
        }
    }
}
