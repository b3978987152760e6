/*
 * Sets up the video-edit screen and reacts to its player's first start. The constructor loads the
 * ijkplayer native libraries and turns the sound toggle on. It wires the seek bar to the video
 * view in cut mode, with this object as media-info listener, and attaches a range-slider notifier.
 * It fills the music list with six entries, 0 to 5, with none selected. On the first START_PLAYING
 * the video rewinds, the cover hides, the metadata retriever is created if absent, and a
 * background task is started with the duration.
 */
package app.camera.ui;

import android.view.View;

import app.adapter.MusicAdapter;
import gg.DownloadPresenter;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.medialib.FFmpegMediaMetadataRetriever;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityEditVideoBinding;
import app.dispatch2.StateNotifier;
import app.thread.TaskExecutor;
import app.ui.listener.CutMode;
import app.ui.listener.PlayState;
import app.ui.listener.PlayStateListener;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class EditVideoController extends DownloadPresenter implements PlayStateListener {
    public final MusicAdapter adapter;
    public FileDomain fileDomain;
    public FFmpegMediaMetadataRetriever metadataRetriever;
    public final ArrayList frames;
    public int selectedIndex;
    public List segments;
    /**
     * Set once the first START_PLAYING has been handled; nothing here resets it, so later starts
     * are ignored.
     */
    public boolean playbackStarted;

    @Override // app.ui.listener.PlayStateListener
    public final void onStateChanged(PlayState playState) {
        if (playState == PlayState.START_PLAYING) {
            if (this.playbackStarted) {
                return;
            }
            final var binding = (ActivityEditVideoBinding) this.binding;
            // The seek bar's voice indicator takes the sound toggle's current selected state.
            binding.seekBar.updateVoiceState(binding.imgVoiceState.isSelected());
            binding.videoView.seekTo(0);
            binding.faCover.setVisibility(View.GONE);
            int duration = binding.videoView.getDuration();
            if (this.metadataRetriever == null) {
                this.metadataRetriever = new FFmpegMediaMetadataRetriever();
            }
            androidx.media3.exoplayer.b_2 task = new androidx.media3.exoplayer.b_2(duration, 6, this);
            TaskExecutor.getInstance().executeAsync(task);
            // Set only after the task is queued; any START_PLAYING that follows returns early.
            this.playbackStarted = true;
        }
    }

    public EditVideoController(ActivityEditVideoBinding activityEditVideoBinding) {
        super(activityEditVideoBinding);
        this.frames = new ArrayList();
        this.playbackStarted = false;
        this.selectedIndex = 0;
        this.segments = new ArrayList();
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        activityEditVideoBinding.imgVoiceState.setSelected(true);
        activityEditVideoBinding.tvVoiceState.setText(R.string.voice_open);
        activityEditVideoBinding.seekBar.setVideoPlayer(activityEditVideoBinding.videoView);
        activityEditVideoBinding.seekBar.setPlayMode(CutMode.CUT);
        activityEditVideoBinding.seekBar.setOnMediaInfoListener(this);
        activityEditVideoBinding.seekSlide.setRangeSliderListener(new StateNotifier(this, 28));
        final var musicAdapter = new MusicAdapter();
        ArrayList list = new ArrayList();
        // -1 matches none of the six list positions, so no track starts selected.
        musicAdapter.selectedIndex = -1;
        list.add(Integer.valueOf(0));
        list.add(Integer.valueOf(1));
        list.add(Integer.valueOf(2));
        list.add(Integer.valueOf(3));
        list.add(Integer.valueOf(4));
        list.add(Integer.valueOf(5));
        musicAdapter.submitList(list);
        this.adapter = musicAdapter;
        activityEditVideoBinding.recyclerView.setAdapter(musicAdapter);
    }
}
