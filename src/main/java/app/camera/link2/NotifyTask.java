package app.camera.link2;

import com.garsavex.yizhi.result.NotifyResult;

/**
 * Posted by SocketListener for each event the camera pushes; type 0 turns the event into a
 * command for the listeners on the thread it runs on.
 */
public final class NotifyTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public NotifyTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (type == 0) {
            ((SocketListener) target).dispatchNotify((NotifyResult) payload);
        }
    }
}
