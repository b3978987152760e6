package ralritor;

import android.os.Handler;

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
}
