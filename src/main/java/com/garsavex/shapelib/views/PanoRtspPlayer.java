/*
 * Adapts PanoLiveView to PlayerControl for live RTSP preview. Both constructors register the
 * instance as its own info callback, which is the type PanoLiveInfoListener casts to. start()
 * needs a PreviewViewModel from setSolroNia: it takes the stream URL, hands it to the player and
 * queues a ComponentTask on the single-thread executor. Status updates are mapped to PlayEvent
 * values and sent to every listener in the shared PlayerControl.listeners.
 */
package com.garsavex.shapelib.views;

import android.content.Context;
import android.util.AttributeSet;

import app.mode.ComponentTask;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.medialib.MediaPlayLib;
import com.garsavex.medialib.PlayerStatus;
import solronia.PreviewViewModel;
import playback.BitmapCallback;
import playback.PlayEvent;
import playback.PlayEventListener;
import playback.PlayerControl;

public class PanoRtspPlayer extends PanoLiveView implements PlayerControl, PlayerInfoCallback {

    public PreviewViewModel previewViewModel;


    public PanoRtspPlayer(Context context) {
        super(context);
        this.setInfoCallback(this);
    }


    public PanoRtspPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setInfoCallback(this);
    }

    @Override
    public final boolean isInPlaybackState() {
        // Only the player's STATUS_PLAY state counts; paused or stopped states return false.
        return mediaPlayer != null && (mediaPlayer.getCurrentState() == PlayerStatus.STATUS_PLAY.getValue());
    }

    @Override
    public void setAspectRatio(int aspectRatio) {

    }

    @Override
    public void setNetType(int currentNetType) {
        // 1 selects "tcp" and 2 selects "udp"; any other value leaves the transport unchanged.
        if (currentNetType == 1) {
            setRtspTransport("tcp");
        } else if (currentNetType == 2) {
            setRtspTransport("udp");
        }
    }

    @Override
    public void setAudio(boolean status) {

    }

    @Override
    public final void start() {
        // setSolroNia must have been called before this.
        setUrl(previewViewModel.getStreamUrl());
        // Submission is synchronized on this instance and goes through the one-thread executor, so
        // queued tasks run in order.
        synchronized (PanoRtspPlayer.this) {
            executor.execute(new ComponentTask(PanoRtspPlayer.this, 20));
        }

    }

    @Override
    public final void stop() {
        // The flag is set before the native stop, so status callbacks raised while stopping are
        // dropped.
        stopped = true;
        if (mediaPlayer != null) {
            mediaPlayer.nativeStopPlay();
        }
    }

    @Override
    public final void reset() {
        // A new player is built and the listener re-registered only after release() has cleared
        // initialized; otherwise this does nothing.
        if (!initialized) {
            mediaPlayer = new MediaPlayLib();
            mediaPlayer.init();

            mediaPlayer.nativeSetListener(mediaInfoListener);
            initialized = true;
        }
    }

    @Override
    public void setRotateX(float x) {
    }

    @Override
    public void setRotateY(float y) {
    }

    @Override
    public void getNowFrameBitmap(BitmapCallback callback) {
    }


    @Override
    public final void onChangeShowType(int rgbMode) {
        // Requires a non-null renderer, so it fails after release().
        renderer.setShowType(rgbMode);
    }

    @Override
    public int getVideoWidth() {
        return mediaWidth;
    }

    @Override
    public int getVideoHeight() {
        return mediaHeight;
    }

    public void setSolroNia(PreviewViewModel previewViewModel) {
        this.previewViewModel = previewViewModel;
    }

    public final void dispatchPlayStatus(PlayerStatus playStatus) {
        PlayEvent playEvent = null;
        // PLAY maps to play_start, ERROR to play_error, and STOP or PAUSE to play_end. Any other
        // status produces no event.
        switch (playStatus) {
            case STATUS_PLAY:
                playEvent = PlayEvent.play_start;
                break;
            case STATUS_ERROR:
                playEvent = PlayEvent.play_error;
                break;
            case STATUS_STOP:
            case STATUS_PAUSE:
                playEvent = PlayEvent.play_end;
                break;
        }
        // The listener list is static and shared by all players, and each entry must be a
        // PreviewActivity or the cast throws.
        if (playEvent != null)
            for (PlayEventListener listener : PlayerControl.listeners) {
                ((PreviewActivity) listener).onPlayStateChange(playEvent);
            }
    }
}
