/*
 * Wraps one IMediaPlayerControl, held in the public player field, and routes the interface's
 * playback, listener and configuration calls to it, so callers can keep this container while the
 * concrete player view is swapped. setPlayerView installs that delegate. Until then each
 * delegating method does nothing or returns a neutral default: 0, an empty path, false for
 * isPlaying, and true for isSupportSeekBar. The three capability checks and getAudioSessionId
 * never consult the delegate and return fixed values.
 */
package com.garsavex.widget;

import app.task.TaskRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ijk.media.widget.media.IMediaPlayerControl;
import com.ijk.media.widget.media.OnProgressUpdateListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Container view that forwards all playback control calls to the attached player view.
 **/
public class LigoVideoView extends FrameLayout implements IMediaPlayerControl {

    public static final int DEFAULT_STATE = 0;
    /** The same as DEFAULT_STATE. */
    public static final int defaultFlag = DEFAULT_STATE;
    /**
     * Delegate for the forwarding methods. It is public and reassigned by setPlayerView, so it may
     * be null or replaced at any time, and every forwarding call checks it first.
     */
    public IMediaPlayerControl player;

    public LigoVideoView(Context context) {
        super(context);
    }

    public LigoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LigoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixed to true whether or not a delegate is set, like canSeekBackward and canSeekForward.
     */
    @Override
    public final boolean canPause() {
        return true;
    }

    @Override
    public final boolean canSeekBackward() {
        return true;
    }

    @Override
    public final boolean canSeekForward() {
        return true;
    }

    /**
     * Always 0; the delegate's session id is never queried.
     */
    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        if (player != null) {
            return player.getBufferPercentage();
        }
        // Reported as 0 while no delegate is set, which callers cannot tell apart from an empty
        // buffer.
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    @Override
    public String getVideoPath() {
        if (player != null) {
            return player.getVideoPath();
        }
        // Returns an empty string rather than null when no delegate is set, so callers can use the
        // result without a null check.
        return "";
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public final boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public final boolean isSupportSeekBar() {
        if (player != null) {
            return player.isSupportSeekBar();
        }
        // Defaults to true without a delegate, unlike isPlaying, so a missing delegate reports
        // seek support rather than denying it.
        return true;
    }

    @Override
    public final void onChangeShowType(int showType) {
        if (player != null) {
            player.onChangeShowType(showType);
        }
    }

    @Override
    public final void openVoice(boolean open) {
        if (player != null) {
            player.openVoice(open);
        }
    }

    @Override
    public final void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public final void release(boolean cleartargetstate) {
        if (player != null) {
            player.release(cleartargetstate);
        }
    }

    @Override
    public final void seekTo(int appmsec) {
        if (player != null) {
            player.seekTo(appmsec);
        }
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        if (player != null) {
            player.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public void setLocal(boolean local) {
        if (player != null) {
            player.setLocal(local);
        }
    }

    /**
     * A listener set while player is null is dropped, not stored, so it must be set again after
     * setPlayerView.
     */
    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        if (player != null) {
            player.setOnCompletionListener(l);
        }
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        if (player != null) {
            player.setOnErrorListener(l);
        }
    }

    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        if (player != null) {
            player.setOnInfoListener(l);
        }
    }

    @Override
    public void setOnProgressUpdateListener(OnProgressUpdateListener l) {
        if (player != null) {
            player.setOnProgressUpdateListener(l);
        }
    }


    /**
     * This is not one of the overridden interface methods. It forwards to the delegate's
     * setPlayType under a different name.
     */
    public void setPlayerType(int type) {
        if (player != null) {
            player.setPlayType(type);
        }
    }

    /**
     * Accepts only an IMediaPlayerControl that is also an Android View. Anything else throws
     * RuntimeException, including null, because instanceof is false for null.
     */
    public void setPlayerView(IMediaPlayerControl view) {
        if (view instanceof View) {
            // Existing children are removed and the new delegate takes effect at once. The
            // TaskRunnable is queued through post, so it runs later on this view's UI message
            // queue.
            removeAllViews();
            this.player = view;
            post(new TaskRunnable(22, this, view));
        } else {
            throw new RuntimeException("playerView mast be View");
        }
    }

    @Override
    public void setProduct(int product) {
        if (player != null) {
            player.setProduct(product);
        }
    }

    @Override
    public void setRender(int render) {
        if (player != null) {
            player.setRender(render);
        }
    }

    @Override
    public void setRtspTransport(String transport) {
        if (player != null) {
            player.setRtspTransport(transport);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void setVideoPath(String filePath) {
        if (player != null) {
            player.setVideoPath(filePath);
        }
    }

    @Override
    public final void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public final void stopPlayback() {
        if (player != null) {
            player.stopPlayback();
        }
    }
}
