/*
 * Bridges ijkplayer callbacks to the IjkCamViewOnline it wraps. Completion calls retryPlay.
 * Preparation starts playback unless the surface is unusable. Info events log and queue a delayed
 * message on the view's timeoutHandler. Every error releases the player. Error -10000 goes
 * further: the RTSP transport is flipped, and a PlayerRetryTask replays the URL off the calling
 * thread.
 */
package com.garsavex.medialib;

import android.text.TextUtils;
import android.view.Surface;

import timber.log.Timber;
import strings.StringConcat;
import app.media2.AppHub;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerEventListener implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {
    public final IjkCamViewOnline camView;
    public PlayerEventListener(IjkCamViewOnline camView) {
        this.camView =  camView;
    }
    @Override
    public final void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }

    @Override
    public final void onCompletion(IMediaPlayer mediaPlayer) {
        IjkCamViewOnline.retryPlay(this.camView);
    }

    @Override
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
        Timber.Forest logger2 = Timber.Forest;
        String logTagI = this.camView.logTag;

        logger2.d(StringConcat.appendTwo(new StringBuilder(),logTagI,"play prepared"));
        Surface surface = this.camView.surface;
        // A null surface still lets playback start. Only a surface that exists but is no longer
        // valid stops it here.
        if (surface != null && !surface.isValid()) {
            return;
        }
        IjkMediaPlayer mediaPlayer = this.camView.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public final boolean onInfo(IMediaPlayer iMediaPlayer, int arg, int type) {
        // Codes 3, 10003 and 702 (buffering end) all queue message 2415 after 500 ms, the code
        // ViewMessageHandler's mode 0 answers with a STATUS_PLAY report. 701 (buffering start)
        // queues 1515 instead.
        switch (arg) {
            case 3:
            case 10003:
                Timber.Forest.d(StringConcat.appendTwo(new StringBuilder(), this.camView.logTag, "rendering start"), new Object[0]);
                this.camView.timeoutHandler.sendEmptyMessageDelayed(2415,500);
                break;
            case 701:
                Timber.Forest.d(StringConcat.appendTwo(new StringBuilder(), this.camView.logTag, "buffering start"), new Object[0]);
                this.camView.timeoutHandler.sendEmptyMessageDelayed(1515,500);
                break;
            case 702:
                Timber.Forest.d(StringConcat.appendTwo(new StringBuilder(), this.camView.logTag, "buffering end"), new Object[0]);
                this.camView.timeoutHandler.sendEmptyMessageDelayed(2415,500);
                break;
            default:
        }
        return false;
    }

    @Override
    public final boolean onError(IMediaPlayer iMediaPlayer, int errorCode, int type) {
        Timber.Forest logger2 = Timber.Forest;
        String logTagI = this.camView.logTag;

        logger2.tag(logTagI);
        logger2.d("on Play error: what = " + errorCode + " extra = " + type);
        // Release happens for every error code. Only -10000 goes on to reconfigure and retry.
        this.camView.releasePlayer();
        // On this error the player is set up again and retried over the other transport
        if (errorCode == -10000) {
            this.camView.configurePlayer();
            String rtspTransport = this.camView.rtspTransport;
            // 切换rtspTransport
            logTagI = this.camView.logTag;
            logger2.tag(logTagI);
            logger2.d("reset rtspTransport");

            // Exactly "tcp" becomes "udp", and any other value becomes "tcp". Repeated -10000
            // errors therefore alternate tcp, udp, tcp.
            rtspTransport = rtspTransport.equals("tcp") ? "udp" : "tcp";
            this.camView.rtspTransport = rtspTransport;
            this.camView.mediaPlayer.setOption(1, "rtsp_transport", rtspTransport);
            // With no URL the transport is still switched, but no replay is queued. The retry runs
            // on the shared executor, so its 500 ms wait does not block this callback's thread.
            if (!TextUtils.isEmpty(this.camView.rtspUrl)) {
                AppHub.getInstance().taskHub.executor.execute(new PlayerRetryTask(this,0));
            }
        }
        return false;
    }
}
