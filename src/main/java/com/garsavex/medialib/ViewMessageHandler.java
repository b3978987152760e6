/*
 * Handler whose mode decides what it watches. Mode 0 serves an IjkCamViewOnline: it restarts a
 * player that never received data, reports the play status, starts playback and runs a repeating
 * progress check. Any other mode polls the view, cast to RtspPlayer, every 3 s. Once a playing
 * view has gone 5 s without a frame, it posts a PlayerCallbackTask timeout to the view's main
 * handler.
 */
package com.garsavex.medialib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.garsavex.widget.RtspPlayer;

import timber.log.Timber;

public final class ViewMessageHandler extends Handler {
    public final int mode;
    public final View view;
    public ViewMessageHandler(View view, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void handleMessage(Message inMessage) {
        switch (this.mode) {
            case 0:
                IjkCamViewOnline v = (IjkCamViewOnline)this.view;
                switch (inMessage.what) {
                    case 1556:
                        if (v.frameCount == 0 && v.errorCount == 0) { // nothing received yet: the player is stuck, pull the stream again
                            String logTagI = v.logTag;

                            Timber.Forest logger2 = Timber.Forest;
                            logger2.tag(logTagI);
                            logger2.d("ijkplayer 没有拉倒流，播放器假死，重新拉流");
                            IjkCamViewOnline.retryPlay(v);
                        }
                        break;
                    case 2415:
                        v.onPlayerEvent(PlayerStatus.STATUS_PLAY.value, "start play");
                        break;
                    case 5112:
                        v.startPlayback();
                        break;
                    case 12241:
                        // No progress since the last check restarts playback, otherwise check again later
                        int lastCount = v.errorCount;
                        int currentCount = v.frameCount;
                        // errorCount holds the frameCount seen at the previous check. Example:
                        // frameCount 40 and errorCount 25 set errorCount to 40 and rerun the check
                        // in 200 s. If frameCount is still 40 then, playback restarts.
                        if (currentCount == lastCount) {
                            v.startPlayback();
                        } else {
                            v.errorCount = currentCount;
                            // Removing any pending 12241 first keeps only one check queued.
                            removeMessages(12241);
                            sendEmptyMessageDelayed(12241, 200000L);
                        }
                        break;


                }
                break;
            default:
                super.handleMessage(inMessage);
                PanoCamViewOnline view = (RtspPlayer) this.view;
                // Any message triggers this check, whatever its what value. A view that is not
                // playing keeps being polled every 3 s.
                if (view.isPlaying() && System.currentTimeMillis() - view.lastFrameTime > 5000) {
                    // No new poll is queued after the timeout task is posted, so polling stops
                    // until message 1 is sent again.
                    view.mainHandler.post(new PlayerCallbackTask(this,1));
                } else {
                    sendEmptyMessageDelayed(1, 3000);
                }
        }
    }
}
