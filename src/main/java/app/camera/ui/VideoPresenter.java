/*
 * Plays a list of camera video files one at a time, keeping the list selection, cover, titles and
 * GPS track in step. playFile selects a position and loads its thumbnail as a cover. It then picks
 * a local copy or a download path, sets the titles and starts GPS parsing of the same path. The
 * seek bar reports play state back through onStateChanged, which hides the cover on start, warns
 * on 4K streams and advances to the next file on completion until the last one. togglePlayback
 * either clicks the seek bar's screen button or hands off to VideoStateTask, which releases the
 * player and closes the activity.
 */
package app.camera.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.camera.filemanage.UilThumbLoader;
import com.garsavex.dvr.ui.activity.VideoActivity;
import com.garsavex.gps.GpsParser;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityVideoBinding;

import app.handler.ActivityHandlerCallback;

import g5.StatusCallback;

import gg.DownloadPresenter;
import gg.TitleAlign;

import app.ui.listener.PlayState;
import app.ui.listener.PlayStateListener;

import j8.ToastUtil;

import app.thread.TaskExecutor;

import app.camera2.CameraConnector;

import app.adapter.PlayItemAdapter;

import app.camera.link2.YizhiCameraController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoPresenter extends DownloadPresenter implements PlayStateListener {
    /**
     * Its messages go to ActivityHandlerCallback with code 3; onStateChanged sends what 12 one
     * second after playback starts, when the vertical GPS button is shown.
     */
    public final Handler uiHandler;
    public final LinearLayout.LayoutParams landLayoutParams;
    public final LinearLayout.LayoutParams portLayoutParams;
    /**
     * One parser serves every file; playFile gives it a new StatusCallback before each parse.
     */
    public final GpsParser gpsParser;
    /**
     * While true, the landscape play icon is hidden as playback starts and togglePlayback takes
     * the release-and-close path.
     */
    public boolean showLandPlayState = true;
    /**
     * 1 means camera files, which play from a local copy when downloaded and otherwise from their
     * download path; any other value plays the local path and shows the share row.
     */
    public int playIndex = 1;
    /**
     * Cleared at the start of each playFile, so points from the previous clip do not carry over.
     */
    public List gpsRecords;
    /**
     * How the current clip's GPS track is encrypted (from its parse); the editor writes the cut
     * clip's track the same way.
     */
    public int encryptType;
    /**
     * Its selectedPos is the index of the playing file in fileList and drives next-file selection
     * on completion.
     */
    public final PlayItemAdapter fileAdapter;
    public int lastIndex = 0;
    public FileDomain currentFile;
    public UilThumbLoader fileLoader;
    public List fileList;

    public VideoPresenter(ActivityVideoBinding activityVideoBinding) {
        super(activityVideoBinding);
        gpsRecords = new ArrayList();
        fileList = new ArrayList();
        uiHandler = new Handler(new ActivityHandlerCallback(this, 3));
        gpsParser = new GpsParser();
        activityVideoBinding.seekBar.setVideoPlayer(activityVideoBinding.videoView);
        fileAdapter = new PlayItemAdapter();
        activityVideoBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        activityVideoBinding.recyclerView.setAdapter(fileAdapter);
        activityVideoBinding.videoView.setAspectRatio(3);
        activityVideoBinding.videoView.setRender(1);
        activityVideoBinding.seekBar.setOnMediaInfoListener(this);
        VideoActivity videoActivity = (VideoActivity) this.activity;
        videoActivity.setTopMarginStatusBar(activityVideoBinding.landTitleView);
        landLayoutParams = new LinearLayout.LayoutParams(-1, -1);
        // Portrait height is 9/16 of the screen width. For example, 720 gives 6480 / 16 = 405.
        portLayoutParams = new LinearLayout.LayoutParams(-1, ScreenUtils.getScreenWidth() * 9 / 16);
    }

    @Override
    public final void onStateChanged(PlayState playState) {
        // On start the cover is hidden, and so is the landscape play icon when showLandPlayState
        // is set; the icon is still marked as playing.
        if (playState == PlayState.START_PLAYING) {
            if (showLandPlayState) {
                ((ActivityVideoBinding) T).ivLandPlaystate.setVisibility(View.GONE);
            }
            ((ActivityVideoBinding) T).ivLandPlaystate.setSelected(true);
            ((ActivityVideoBinding) T).faCover.setVisibility(View.GONE);
            // Message 12 is queued one second after playback starts, and only when the vertical
            // GPS button is visible.
            if (((ActivityVideoBinding) this.T).ibVerticalGps.getVisibility() == View.VISIBLE) {
                uiHandler.sendEmptyMessageDelayed(12, 1000L);
            }
        }
        if (playState == PlayState.BUFFERING_START) {
            ((ActivityVideoBinding) T).videoView.getVideoWidth();
            ((ActivityVideoBinding) T).videoView.getVideoHeight();
            // A width of 3840 or more from a path starting with http, such as a stream from the
            // camera, triggers the 4K toast.
            if (((ActivityVideoBinding) T).videoView.getVideoWidth() >= 3840 && ((ActivityVideoBinding) T).videoView.getVideoPath().startsWith("http")) {
                ToastUtil.show(activity, R.string.toast__4k_video);
            }
        }
        if (playState == PlayState.PAUSE_OR_STOP) {
            ((ActivityVideoBinding) T).ivLandPlaystate.setSelected(false);
        }
        if (playState == PlayState.COMPLETE) {
            ((ActivityVideoBinding) T).ivLandPlaystate.setSelected(false);
            // Guards an index past the list: with an empty list and selectedPos 0, 0 + 1 > 0 holds
            // and nothing happens.
            if (this.fileAdapter.selectedPos + 1 > this.fileList.size()) {
                return;
            }
            // The last file stops auto-advance and shows the play icon. With three files,
            // completion at position 1 plays position 2, while completion at 2 ends here.
            if (this.fileAdapter.selectedPos == this.fileList.size() - 1) {
                ((ActivityVideoBinding) T).seekBar.updatePlayState(false);
                ((ActivityVideoBinding) T).ivLandPlaystate.setVisibility(View.VISIBLE);
                ((ActivityVideoBinding) T).ivLandPlaystate.setSelected(false);
                return;
            }
            playFile(this.fileAdapter.selectedPos + 1);
        }
    }

    /**
     * position must be a valid fileList index: the adapter selection is set before List.get, which
     * throws for an index outside the list.
     */
    public final void playFile(int position) {
        String path;
        new Handler().postDelayed(new androidx.media3.exoplayer.b_2(position, 7, this), 300L);
        if(this.showLandPlayState)
            ((ActivityVideoBinding) this.T).ivLandPlaystate.setVisibility(View.GONE);
        if (this.gpsRecords == null) {
            this.gpsRecords = new ArrayList();
        }
        this.gpsRecords.clear();
        // A fresh StatusCallback sends this file's parse results to this presenter.
        StatusCallback statusCallback = new StatusCallback(this, 28);
        GpsParser gpsParser = this.gpsParser;
        gpsParser.setCallback(statusCallback);
        PlayItemAdapter playItemAdapter = this.fileAdapter;
        playItemAdapter.selectedPos = position;
        playItemAdapter.notifyDataSetChanged();
        this.currentFile = (FileDomain) this.fileList.get(position);
        if (this.currentFile != null) {
            ((ActivityVideoBinding) this.T).faCover.setVisibility(View.VISIBLE);
            if (this.fileLoader == null) {
                this.fileLoader = new UilThumbLoader();
            }
            // The thumbnail stays as the cover until START_PLAYING hides faCover.
            this.fileLoader.loadThumb(this.currentFile, ((ActivityVideoBinding) this.T).imgCover);
        }
        if (this.playIndex == 1) {
            ActivityVideoBinding activityVideoBinding = (ActivityVideoBinding) T;
            activityVideoBinding.liVerticalShare.setVisibility(View.GONE);
            activityVideoBinding.videoView.setLocal(true);
            if(CameraConnector.getInstance().camera!= null){
                // 15 is set for a YIZHI camera and 0 for any other camera. With no camera,
                // the previous value stays.
                activityVideoBinding.videoView.setProduct(CameraConnector.getInstance().camera instanceof YizhiCameraController? 15: 0);
            }
            // A downloaded file plays from its local path. When that file is absent, its extension
            // is swapped for .mp4, so /dvr/clip.ts becomes /dvr/clip.mp4. A path without a dot
            // makes lastIndexOf return -1, and substring then throws.
            if (FileManager.isDownloaded(currentFile)) {
                path = FileManager.getLocalPath(currentFile);
                if (!new File(path).exists()) {
                    path = path.substring(0, path.lastIndexOf(".")) + ".mp4";
                }
                activityVideoBinding.videoView.setVideoPath(path);
            } else {
                // Not yet downloaded: the player streams from the file's download path.
                path = currentFile.getDownloadPath();
                activityVideoBinding.videoView.setVideoPath(path);
            }
        } else {
            // Files from other sources play the local path and show the share row.
            path = FileManager.getLocalPath(currentFile);
            ((ActivityVideoBinding) T).videoView.setVideoPath(path);
            ((ActivityVideoBinding) T).liVerticalShare.setVisibility(View.VISIBLE);
        }
        // Camera files show FileManager's display name; other files show their raw name.
        if (this.playIndex == 1) {
            String title = FileManager.getDisplayName(this.currentFile);
            ((ActivityVideoBinding) this.T).landTitleView.setTitle(TitleAlign.LEFT_2, title);
            ((ActivityVideoBinding) this.T).titleView.setTitle(TitleAlign.CENTER, title);
        } else {
            ((ActivityVideoBinding) this.T).landTitleView.setTitle(TitleAlign.LEFT_2, this.currentFile.getName());
            ((ActivityVideoBinding) this.T).titleView.setTitle(TitleAlign.CENTER, this.currentFile.getName());
        }
        ((ActivityVideoBinding) this.T).seekBar.updatePlayState(false);
        // GPS is parsed from the same path the player uses, local or remote.
        gpsParser.parseFile(path);
    }

    /**
     * With showLandPlayState set, this shows loading and runs VideoStateTask step 0 through
     * executeAsync, which stops the player and ends the activity. Otherwise it clicks the seek
     * bar's screen-state button.
     */
    public final void togglePlayback() {
        if (this.showLandPlayState) {
            ((VideoActivity) this.activity).showLoading();
            VideoStateTask task = new VideoStateTask(this, 0);
            TaskExecutor.getInstance().executeAsync(task);
            return;
        }
        ((ActivityVideoBinding) this.T).seekBar.binding.ivScreenState.performClick();
    }
}
