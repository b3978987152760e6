package dialogutil;

import com.blankj.utilcode.util.ThreadUtils;

/** Runs a step on the main thread: at once when already there, else posted. */
public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
