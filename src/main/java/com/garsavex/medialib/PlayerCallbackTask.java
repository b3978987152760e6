/*
 * Runnable whose mode decides how its untyped target is read. Mode 0 treats the target as an
 * RtspPlayer, logs the failed open and reports STATUS_ERROR through onInfoUpdate. Any other mode
 * treats it as a ViewMessageHandler and logs that video data timed out. ViewMessageHandler posts
 * mode 1 when frames stop arriving.
 */
package com.garsavex.medialib;

import android.view.View;

import com.garsavex.widget.RtspPlayer;

import timber.log.Timber;

public final class PlayerCallbackTask implements Runnable {

    public final int mode;
    public final Object target;

    public PlayerCallbackTask(Object target, int type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                Timber.Forest logger = Timber.Forest;
                // Timber's tag applies only to the next log call, so it has to come right before
                // logger.e.
                logger.tag("PanoCamViewOnline");
                // Throws ClassCastException if a mode 0 task was built with a target that is not
                // an RtspPlayer.
                RtspPlayer player = (RtspPlayer) target;
                logger.e("PanoCamViewOnline ---:%s", "onError回调,null");
                player.onInfoUpdate(PlayerStatus.STATUS_ERROR.value, "开启流失败");
                break;
            default:
                Timber.Forest timeoutLogger = Timber.Forest;
                timeoutLogger.tag("PanoCamViewOnline");
                timeoutLogger.e("video data length is time out");
                View view = ((ViewMessageHandler) target).view;
        }
    }


}
