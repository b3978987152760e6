/*
 * Control bar drawn over an IjkVideoView: it inflates play, voice and screen buttons plus a
 * progress SeekBar, and turns the end of a drag into a seek on the video. setVideoPlayer must run
 * before startPlayback or any drag, because both use videoView without a null check.
 * setVideoPlayer attaches the error, info and completion listeners and the three button click
 * handlers. updatePlayState keeps the play icon, one pending handler message and the optional
 * PlayStateListener in step.
 */
package com.ui.uicenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.mediarouter.app.d_2;

import com.ijk.media.widget.media.IjkVideoView;
import com.ui.uicenter.databinding.PlaySeekBarBinding;

import app.ui.listener.PlayCompletionListener;
import app.ui.listener.PlayControlClickListener;
import app.ui.listener.PlayErrorListener;
import app.ui.listener.PlayStateListener;
import app.ui.listener.CutMode;
import app.ui.listener.PlayState;

import settings.SettingsHolder;

import playback.StatusCallback;

public class PlaySeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int DEFAULT_VALUE = 0;
    private static final int DEFAULT_FLAG = 10;
    public final String tag = "PlaySeekBar";
    public PlaySeekBarBinding binding;
    public IjkVideoView videoView;

    /**
     * Messages with what = DEFAULT_FLAG are queued on and removed from this handler by
     * updatePlayState and onStopTrackingTouch.
     */
    public final d_2 handler = new d_2(this, 20);
    //监听器
    public PlayStateListener mediaInfoListener;

    /**
     * Gates listener callbacks in updatePlayState: while false, the icon and handler still change
     * but no state is reported.
     */
    public boolean playing = false;
    /**
     * Zero makes startPlayback return early; any other value is cast to int before seeking.
     */
    public long seekPosition;

    public PlaySeekBar(Context context) {
        super(context);
        initView();
    }

    public PlaySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlaySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void updatePlayState(boolean start) {
        binding.ivPlayState.setSelected(start);
        // Clearing first keeps at most one message queued, and a pause leaves none.
        handler.removeMessages(DEFAULT_FLAG);
        if (start) handler.sendEmptyMessageDelayed(DEFAULT_FLAG, 500);
        if (null != mediaInfoListener && playing) {
            mediaInfoListener.onStateChanged(start ? PlayState.START_PLAYING : PlayState.PAUSE_OR_STOP);
        }
    }

    public final void updateVoiceState(boolean voiceOpen) {
        binding.ivVoiceState.setSelected(voiceOpen);
        // The player only gets the voice setting while it is playing; otherwise only the icon
        // changes.
        if (null != videoView && videoView.isPlaying())
            videoView.openVoice(binding.ivVoiceState.isSelected());
    }

    public final void initView() {
        binding = PlaySeekBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.playProgress.setOnSeekBarChangeListener(this);
    }

    public final void startPlayback() {
        // Without a saved position nothing is started, and the listeners stay as setVideoPlayer
        // left them.
        if (seekPosition == 0) return;
        videoView.seekTo((int) seekPosition);
        // Info and error listeners are attached again before start so callbacks for this run reach
        // this bar.
        videoView.setOnInfoListener(new StatusCallback(this, 4));
        videoView.setOnErrorListener(new PlayErrorListener(this));
        videoView.start();
        updatePlayState(true);
        boolean option = SettingsHolder.getInstance().isOpenVoice();
        updateVoiceState(option);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 停止拖动进度条的时间处理
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Stop the scheduled message so it does not act while the seek is applied.
        handler.removeMessages(DEFAULT_FLAG);
        int progress = seekBar.getProgress();
        int duration = videoView.getDuration();
        // Progress is treated as thousandths of the duration, and the integer division comes
        // first: 90500 ms gives 90, and progress 500 seeks to 45000 ms.
        videoView.seekTo(duration / 1000 * progress);
        // Resume the scheduled message 500 ms after the seek.
        handler.sendEmptyMessageDelayed(DEFAULT_FLAG, 500);
    }

    public void setOnMediaInfoListener(PlayStateListener listener) {
        this.mediaInfoListener = listener;
    }

    //  控制开关接口区

    public void setOnPlayBtnCick(OnClickListener listener) {
        binding.ivPlayState.setOnClickListener(listener);
    }

    public void setOnScreeBtnClick(OnClickListener listener) {
        binding.ivScreenState.setOnClickListener(listener);
    }

    public void setOnVoiceBtnCick(OnClickListener listener) {
        binding.ivVoiceState.setOnClickListener(listener);
    }

    public void setPlayMode(CutMode mode) {
        // CUT hides the screen and voice buttons; any other mode shows both.
        if (mode == CutMode.CUT) {
            binding.ivScreenState.setVisibility(GONE);
            binding.ivVoiceState.setVisibility(GONE);
        } else {
            binding.ivScreenState.setVisibility(VISIBLE);
            binding.ivVoiceState.setVisibility(VISIBLE);
        }
    }

    public void setVideoPlayer(IjkVideoView view) {
        this.videoView = view;
        boolean availiable = SettingsHolder.getInstance().isOpenVoice();
        updateVoiceState(availiable);
        view.setOnErrorListener(new PlayErrorListener(PlaySeekBar.this));
        view.setOnInfoListener(new StatusCallback(PlaySeekBar.this, 4));
        view.setOnCompletionListener(new PlayCompletionListener(PlaySeekBar.this));
        // Indices 0, 1 and 2 tell the shared listener type whether voice, screen or play was
        // clicked.
        setOnVoiceBtnCick(new PlayControlClickListener(PlaySeekBar.this, 0));
        setOnScreeBtnClick(new PlayControlClickListener(PlaySeekBar.this, 1));
        setOnPlayBtnCick(new PlayControlClickListener(PlaySeekBar.this, 2));
    }

}
