/*
 * Handles a MediaPlayer becoming prepared for one of three owners, chosen by type. Type 0 starts a
 * CustomCameraView's y1 player. Type 1 syncs an audio ConfirmScreen's seek bar, controls and icon
 * with whether playback is running. Any other type starts playback and switches every listed pano
 * item from its cover to its video view.
 */
package app.camera;

import android.media.MediaPlayer;

import com.luck.lib.camerax.CustomCameraView;
import com.luck.picture.lib.R;

import listeners.LocationUpdateListener;
import notify.NotifyTask;
import preview.ConfirmScreen;
import preview.ItemClickListener;
import preview.PanoRenderer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object view;

    public MediaPlayerPreparedListener(Object obj, int type) {
        this.type = type;
        this.view = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                ((CustomCameraView) this.view).y1.start();
                break;
            case 1:
                ConfirmScreen confirmScreen = (ConfirmScreen) this.view;
                // While playing, the seek bar range becomes the track duration in milliseconds and
                // the progress task is posted to the handler. Controls are then enabled and the
                // stop icon is shown.
                if (mediaPlayer.isPlaying()) {
                    confirmScreen.seekBar.setMax(mediaPlayer.getDuration());
                    confirmScreen.handler.post(confirmScreen.progressTask);
                    confirmScreen.handler.post(confirmScreen.progressTask);
                    confirmScreen.setControlsEnabled(true);
                    confirmScreen.playButton.setImageResource(R.drawable.ps_ic_audio_stop);
                    break;
                } else {
                    // When not playing, pending progress updates are removed before progress is
                    // reset, so a queued update cannot overwrite the reset.
                    confirmScreen.handler.removeCallbacks(confirmScreen.progressTask);
                    confirmScreen.resetProgress();
                    confirmScreen.updatePlayState(true);
                    break;
                }
            default:
                mediaPlayer.start();
                NotifyTask notifyTask = (NotifyTask) this.view;
                for (int i = 0; i < notifyTask.items.size(); i++) {
                    // Each item is cast through LocationUpdateListener to ItemClickListener to
                    // reach its renderer. Visibility 8 (GONE) hides the cover, icon and loader,
                    // and 0 (VISIBLE) shows the video view.
                    PanoRenderer panoRenderer = ((ItemClickListener) ((LocationUpdateListener) notifyTask.items.get(i))).renderer;
                    panoRenderer.coverView.setVisibility(8);
                    panoRenderer.playIcon.setVisibility(8);
                    panoRenderer.loadingView.setVisibility(8);
                    panoRenderer.videoView.setVisibility(0);
                }
                break;
        }
    }
}
