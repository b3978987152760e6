/*
 * Trims a video. initData copies the segment list and the file stored earlier in
 * SelectStateManager into an EditVideoController. It also reads the "encryptType" intent extra as
 * the selected index and starts playing the file in the video view. The range slider gives start
 * and end as percentages of the duration. onCutClick turns these into whole seconds and hands the
 * job to the CutUtils singleton, with a CutListener over the same controller. The voice toggle's
 * selected state is passed both to the seek bar and to the cut.
 */
package com.garsavex.dvr.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.util.CutUtils;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityEditVideoBinding;
import com.ui.uicenter.wedgit.PlaySeekBar;

import gg.TitleAlign;

import j8.ToastUtil;

import app.context.ActiveSdk;

import app.adapter.MusicAdapter;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.camera.ui.EditVideoController;
import app.camera.ui.CutListener;

public class EditActivity extends BaseActivity<ActivityEditVideoBinding> {
    /**
     * The controller holds the binding, segments, selected index, file, music adapter and owning
     * activity, and the handlers below read all of these from it.
     */
    public EditVideoController presenter;


    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_video;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        presenter = new EditVideoController(mBinding);
        presenter.segments = SelectStateManager.getInstance().gpsInfoBeanList;
        presenter.selectedIndex = getIntent().getIntExtra("encryptType", 0);
        // cutLocalFile must already be set in SelectStateManager before this screen opens, because
        // its name and play path are read right away.
        FileDomain cutLocalFile = SelectStateManager.getInstance().cutLocalFile;
        presenter.fileDomain = cutLocalFile;
        ActivityEditVideoBinding binding = (ActivityEditVideoBinding) presenter.binding;
        binding.videoView.setPlayerType(3);
        binding.titleView.setTextContent(TitleAlign.LEFT_2, cutLocalFile.name);
        binding.videoView.setPlayCut(true);
        binding.videoView.setRender(1);
        binding.videoView.setAspectRatio(0);
        binding.videoView.setVideoPath(FileManager.getPlayPath(cutLocalFile));
        binding.videoView.start();


        setClicks(t -> onVoiceToggleClick(t) , mBinding.imgVoiceState);
        setClicks(t -> onCutClick(t) , mBinding.imgCut);

    }

    public final void onVoiceToggleClick(View view) {
        ActivityEditVideoBinding binding = (ActivityEditVideoBinding) presenter.binding;
        // The state is flipped and then read back, so the seek bar and label both show the new
        // value. Selected means voice is on.
        boolean selected = binding.imgVoiceState.isSelected();
        binding.imgVoiceState.setSelected(!selected);
        binding.seekBar.updateVoiceState(binding.imgVoiceState.isSelected());
        binding.tvVoiceState.setText(binding.imgVoiceState.isSelected() ? R.string.voice_open : R.string.voice_close);
    }

    public final void onCutClick(View view) {
        ActivityEditVideoBinding binding = (ActivityEditVideoBinding) presenter.binding;
        int selectedMin = binding.seekSlide.getSelectedMin();
        int selectedMax = binding.seekSlide.getSelectedMax();
        // slider positions are percentages of the video length
        int durationSeconds = binding.videoView.getDuration() / 1000;
        // Multiplying before dividing keeps precision in integer math. For example, 95000 ms gives
        // 95 s. A slider range of 20–50 gives a start of 95*20/100 = 19 and a length of 30*95/100
        // = 28 (28.5 truncated).
        int startSeconds = durationSeconds * selectedMin / 100;
        int lengthSeconds = (selectedMax - selectedMin) * durationSeconds / 100;
        // A span that rounds down to nothing is rejected. For example, a 3 s video with a 20% span
        // gives 60/100 = 0.
        if (lengthSeconds <= 0) {
            ToastUtil.show(ActiveSdk.application, R.string.only_more_than_0);
        } else {
            // The listener is set before startCut, so it is in place for any callback the cut
            // raises.
            CutUtils.getInstance().setOnCutListener(new CutListener(presenter));
            CutUtils.getInstance().startCut(startSeconds, lengthSeconds, presenter.fileDomain, presenter.adapter.currentPath,
                    presenter.segments, presenter.selectedIndex, binding.imgVoiceState.isSelected());
            BaseActivity activity = presenter.activity;
            ToastUtil.showText(activity, activity.getString(R.string.cut_starting));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The video view is stopped before it is released, and the music player is released only
        // if one was created. Its field is nulled so that later code sees no player.
        ActivityEditVideoBinding binding = (ActivityEditVideoBinding) presenter.binding;
        binding.videoView.stopPlayback();
        binding.videoView.release(true);
        MusicAdapter musicAdapter = presenter.adapter;
        MediaPlayer mediaPlayer = musicAdapter.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            musicAdapter.player = null;
        }
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing through the seek bar's video view and clearing its play state keeps the controls
        // showing paused. onResume restarts playback through startPlayback.
        PlaySeekBar seekBar = ((ActivityEditVideoBinding) presenter.binding).seekBar;
        seekBar.videoView.pause();
        seekBar.updatePlayState(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ActivityEditVideoBinding) presenter.binding).seekBar.startPlayback();
    }

}
