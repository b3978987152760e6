/*
 * Plays a video from a file list, with a VideoPresenter holding the binding, the files, the
 * current file and the layout params for each orientation that every handler reads. initData
 * builds the presenter, hands it the shared showFiles list, starts the file at the "pos" extra and
 * wires each button to its own ClickListener kind. Click handlers toggle the list, map and
 * playback controls, while the editor and share handlers pass the current file on, the editor
 * through SelectStateManager. onConfigurationChanged swaps the layout between portrait and
 * landscape, and pause and restart stop and resume playback through the seek bar.
 */
package com.garsavex.dvr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import handler.ClickListener;
import app.callback2.MultiplexListener;
import app.camera.ui.VideoPresenter;

import com.blankj.utilcode.util.ColorUtils;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.util.SelectStateManager;
import com.garsavex.dvr.util.ShareUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityVideoBinding;
import com.ui.uicenter.wedgit.PlaySeekBar;

import quickadapter.AdapterBase;

/**
 * 视频播放页
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    /**
     * Created in initData; every handler and lifecycle method below reads it, so none may run
     * before initData.
     */
    public VideoPresenter presenter;

    // Opens the editor for the current file, passing its GPS track
    public final void openEditor(View view) {
        VideoPresenter videoPresenter = presenter;
        // The file and its GPS track go through the SelectStateManager singleton; the intent
        // itself carries only encryptType.
        SelectStateManager.getInstance().cutLocalFile = videoPresenter.currentFile;
        // Cleared first so points from a previously edited file do not carry over; when gpsRecords
        // is null the editor gets an empty list.
        SelectStateManager.getInstance().gpsInfoBeanList.clear();
        Intent intent = new Intent();
        BaseActivity<?> activity = videoPresenter.activity;
        // presenter.activity is the launching context, and it is cast back to VideoActivity to
        // start the editor.
        intent.setClass(activity, EditActivity.class);
        intent.putExtra("encryptType", videoPresenter.encryptType);
        if (videoPresenter.gpsRecords != null) {
            SelectStateManager.getInstance().gpsInfoBeanList.addAll(videoPresenter.gpsRecords);
        }
        ((VideoActivity) activity).startActivity(intent);
    }

    public final void onListClick(View view) {
        ActivityVideoBinding binding = (ActivityVideoBinding) this.presenter.binding;
        // 0 is View.VISIBLE and 8 is View.GONE; any state that is not visible, INVISIBLE included,
        // becomes visible on the next tap.
        if (binding.recyclerView.getVisibility() == 0) {
            binding.recyclerView.setVisibility(8);
        } else {
            binding.recyclerView.setVisibility(0);
        }
    }

    public final void onPlayStateClick(View view) {
        ActivityVideoBinding b = (ActivityVideoBinding) this.presenter.binding;
        // The play button's selected state and the seek bar's play state follow the video, so all
        // three stay in step.
        if (b.videoView.isPlaying()) {
            b.ivLandPlaystate.setSelected(false);
            b.seekBar.updatePlayState(false);
            b.videoView.pause();
        } else {
            b.ivLandPlaystate.setSelected(true);
            b.seekBar.updatePlayState(true);
            b.videoView.start();
        }
    }

    // In landscape, shows or hides the playback controls
    public final void onFullscreenToggleClick(View view) {
        VideoPresenter videoPresenter = presenter;
        // Acts only while showLandPlayState is false, which onConfigurationChanged sets in
        // landscape; in portrait the tap is ignored.
        if (!videoPresenter.showLandPlayState) {
            // Drops any pending message 10 from the presenter's handler before the controls
            // change.
            videoPresenter.uiHandler.removeMessages(10);
            ActivityVideoBinding binding = (ActivityVideoBinding) videoPresenter.binding;
            int visibility = binding.seekBar.getVisibility();
            BaseActivity<?> activity = videoPresenter.activity;
            // The seek bar's visibility decides for all three controls: if it is showing, seek
            // bar, title and play button are hidden and the status bar is made plainly
            // transparent; otherwise they return with the tinted status bar.
            if (visibility == 0) {
                binding.seekBar.setVisibility(8);
                binding.landTitleView.setVisibility(8);
                binding.ivLandPlaystate.setVisibility(8);
                ((VideoActivity) activity).enableTrasparentStatusBar();
            } else {
                binding.seekBar.setVisibility(0);
                binding.landTitleView.setVisibility(0);
                binding.ivLandPlaystate.setVisibility(0);
                ((VideoActivity) activity).enableTrasparentStatusBar(ColorUtils.getColor(R.color.color_30_black_transparent));
            }
        }
    }

    public final void onGpsClick(View view) {
        ActivityVideoBinding binding = (ActivityVideoBinding) this.presenter.binding;
        if (binding.mapView.getVisibility() == 0) {
            binding.mapView.setVisibility(8);
        } else {
            binding.mapView.setVisibility(0);
        }
    }

    public final void onTitleBackClick(View view) {
        // Both title back buttons and the system back key go through togglePlayback.
        presenter.togglePlayback();
    }

    public final void onLandTitleBackClick(View view) {
        presenter.togglePlayback();
    }

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.activity_video;
    }

    public final void onShareClick(View view) {
        VideoPresenter videoPresenter = presenter;
        // When the file is not found, an empty path is passed to ShareUtil.
        String url = FileManager.hasFile(videoPresenter.currentFile) ? FileManager.getFilePath(videoPresenter.currentFile) : "";
        ShareUtil.shareVideo(videoPresenter.activity, url);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        presenter  = new VideoPresenter(mBinding);

        // The presenter and its adapter use the showFiles list from SelectStateManager; it is not
        // copied here.
        presenter.fileList = SelectStateManager.getInstance().showFiles;
        presenter.fileAdapter.submitList(presenter.fileList);
        // "from" defaults to 1, which hides the cut button; any other value keeps it and switches
        // the player to type 3.
        presenter.playIndex = getIntent().getIntExtra("from",1);
        ActivityVideoBinding binding = (ActivityVideoBinding) presenter.binding;
        if(presenter.playIndex == 1){
            binding.liVerticalCut.setVisibility(View.GONE);
        }else{
            binding.videoView.setPlayerType(3);
        }
        // "pos" indexes the file list and defaults to the first file.
        presenter.playFile(getIntent().getIntExtra("pos",0));

        setClicks(new ClickListener(this, 0), new View[]{mBinding.liVerticalCut});
        setClicks(new ClickListener(this, 1), new View[]{mBinding.liVerticalListBtn});
        ((AdapterBase) mBinding.recyclerView.getAdapter()).listener = new MultiplexListener(this, 7);
        setClicks(new ClickListener(this, 2), new View[]{mBinding.ivLandPlaystate});
        // Taps on the frame and on the video itself share kind 3.
        setClicks(new ClickListener(this, 3), new View[]{mBinding.videoFrame, mBinding.videoView});
        setClicks(new ClickListener(this, 4), new View[]{mBinding.ibVerticalGps});
        mBinding.titleView.setLeftClickListener(new ClickListener(this, 5));
        mBinding.landTitleView.setLeftClickListener(new ClickListener(this, 6));
        setClicks(new ClickListener(this, 7), new View[]{mBinding.liVerticalShare});
    }

    @Override
    public final void onBackPressed() {
        // Without a call to super, the default back handling, which would finish the activity,
        // does not run; togglePlayback handles the key instead.
        presenter.togglePlayback();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the list and info board, shows the overlay play button and the landscape
        // title, applies landLayoutParams and sets showLandPlayState to false so
        // onFullscreenToggleClick acts.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            presenter.showLandPlayState = false;
            ActivityVideoBinding binding = (ActivityVideoBinding) this.presenter.binding;
            binding.recyclerView.setVisibility(8);
            binding.liVerticalBoard.setVisibility(8);
            binding.ivLandPlaystate.setVisibility(0);
            binding.videoFrame.setLayoutParams(this.presenter.landLayoutParams);
            binding.titleView.setVisibility(8);
            binding.landTitleView.setVisibility(0);

            ((VideoActivity) this.presenter.activity).enableTrasparentStatusBar(ColorUtils.getColor(R.color.color_30_black_transparent));
        } else {
            this.presenter.showLandPlayState = true;
            ActivityVideoBinding binding = (ActivityVideoBinding) this.presenter.binding;

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.liVerticalBoard.setVisibility(View.VISIBLE);
            binding.ivLandPlaystate.setVisibility(8);
            binding.videoFrame.setLayoutParams(this.presenter.portLayoutParams);
            // -16777216 is 0xFF000000, opaque black.
            binding.titleView.setBackColor(-16777216);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.landTitleView.setVisibility(8);
            ((VideoActivity) this.presenter.activity).disableTrasparentStatusBar();
            // The seek bar is forced visible because onFullscreenToggleClick may have hidden it in
            // landscape.
            binding.seekBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses through the seek bar's video view and marks the bar as paused, so playback stops
        // while the activity is in the background.
        PlaySeekBar seekBar = ((ActivityVideoBinding) this.presenter.binding).seekBar;
        seekBar.videoView.pause();
        seekBar.updatePlayState(false);
    }

    @Override
    public final void onRestart() {
        // After the framework's own restart handling, the seek bar starts playback again.
        super.onRestart();
        ((ActivityVideoBinding) presenter.binding).seekBar.startPlayback();
    }
}
