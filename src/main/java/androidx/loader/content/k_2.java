package androidx.loader.content;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ble.PendingCallback;

/**
 * Handler whose messages are told apart by type. Type 4 (the GPS-update screen's main-thread
 * poster) runs the PendingCallback carried in msg.obj.
 */
public final class k_2 extends Handler {
    public final int type;

    public k_2(int type) {
        super(Looper.getMainLooper());
        this.type = type;
    }

    public k_2(Looper looper, int type) {
        super(looper);
        this.type = type;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (type) {
            case 4: {
                PendingCallback pending = (PendingCallback) msg.obj;
                if (pending != null && pending.callback != null) {
                    pending.callback.onResult(pending.payload);
                }
                break;
            }
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
