/*
 * Starts and stops a repeating camera status poll on an Android Handler: send posts message 1 at
 * once, each poll reschedules itself about 3 s later, and onTimeout ends the chain. The inherited
 * running flag is the stop switch, so false lets polls run and true makes onHeartbeat return
 * without rescheduling. Mode 0 uses the handler CameraSession builds; any other mode uses a
 * StatusPollHandler.
 */
package ralritor;

import android.os.Handler;
import android.os.Message;

import com.garsavex.camera.data.SocketCmd;

import app.camera2.HeartBeatTask;
import app.camera.link2.StatusPollHandler;

public final class HeartbeatTask extends HeartBeatTask {
    public Handler handler;
    public final int mode;

    public HeartbeatTask(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final void send() {
        switch (this.mode) {
            case 0: {
                androidx.mediarouter.app.d_2 pollHandler = (androidx.mediarouter.app.d_2) this.handler;
                ((HeartbeatTask) pollHandler.b).running = false;
                // Dropping any queued message 1 before posting keeps a single poll chain when send
                // is called twice.
                pollHandler.removeMessages(1);
                pollHandler.sendEmptyMessage(1);
                return;
            }
            default: {
                StatusPollHandler pollHandler = (StatusPollHandler) this.handler;
                pollHandler.controller.running = false;
                pollHandler.removeMessages(1);
                pollHandler.sendEmptyMessage(1);
                return;
            }
        }
    }


    @Override
    public final void onTimeout() {
        switch (this.mode) {
            case 0: {
                androidx.mediarouter.app.d_2 pollHandler = (androidx.mediarouter.app.d_2) this.handler;
                ((HeartbeatTask) pollHandler.b).running = true;
                // A poll already in progress still schedules one more message, which then stops at
                // the running check.
                pollHandler.removeMessages(1);
                return;
            }
            default: {
                StatusPollHandler pollHandler = (StatusPollHandler) this.handler;
                pollHandler.controller.running = true;
                pollHandler.removeMessages(1);
                return;
            }
        }
    }

    /**
     * The HiSilicon poll, run by the kind-18 handler on its own looper: every 3 s it re-reads the
     * work state and dispatches a record command when the recording state changed. Once the task
     * is stopped (running set by onTimeout) no further poll is scheduled.
     */
    public static void onHeartbeat(Handler pollHandler, Message message) {
        HeartbeatTask task = (HeartbeatTask) ((androidx.mediarouter.app.d_2) pollHandler).b;
        if (task.running) {
            return;
        }
        long start = System.currentTimeMillis();
        if (message.what == 1) {
            boolean wasRecording = DeviceState.isRecording;
            CameraSession.refreshWorkState();
            // A command goes out only when the flag changed; false to true sends CMD_START_RECORD.
            if (DeviceState.isRecording != wasRecording) {
                task.dispatch(new SocketCmd(DeviceState.isRecording ? SocketCmd.Cmd.CMD_START_RECORD : SocketCmd.Cmd.CMD_STOP_RECORD));
            }
        }
        // The 3 s period includes request time: a 400 ms refresh waits 2600 ms, and one over 3000
        // ms posts the next poll at once.
        long delay = 3000 - (System.currentTimeMillis() - start);
        if (delay < 0) {
            pollHandler.sendEmptyMessage(1);
        } else {
            pollHandler.sendEmptyMessageDelayed(1, delay);
        }
    }
}
