/*
 * Two-step replay used after a transport switch. Mode 0 runs on a background executor, waits 500
 * ms, then hands a mode 1 copy to the main thread. Mode 1 calls playRtsp with the view's stored
 * URL when its surface is valid. If mode 0 already runs on the main thread, the copy runs directly
 * instead of being posted.
 */
package com.garsavex.medialib;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import app.media2.AppHub;
import app.media2.TaskRunner;

public final class PlayerRetryTask implements Runnable {
    public final int mode;
    public final PlayerEventListener owner;

    public PlayerRetryTask(PlayerEventListener owner, int type) {
        this.mode = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PlayerEventListener o = this.owner;
                // Sleeps on the executor thread, not on the thread that queued the task.
                SystemClock.sleep(500L);
                AppHub hub = AppHub.getInstance();
                PlayerRetryTask task = new PlayerRetryTask(o, 1);
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    task.run();
                } else {
                    TaskRunner runner = hub.taskHub;
                    // Main thread handler is created lazily
                    if (runner.handler == null) {
                        synchronized (runner.lock) {
                            // Checked again under the lock, so two threads racing here create only
                            // one Handler.
                            if (runner.handler == null) {
                                runner.handler = new Handler(Looper.getMainLooper());
                            }
                        }
                    }
                    runner.handler.postDelayed(task, 0L);
                }
                break;
            default:
                IjkCamViewOnline j = this.owner.camView;
                Surface surface = j.surface;
                // Stricter than onPrepared: a null surface also skips the replay.
                if (surface != null && surface.isValid()) {
                    j.playRtsp(j.rtspUrl);
                }
        }
    }
}
