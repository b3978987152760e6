/*
 * Runs each command on the main thread: at once when the caller is already on it, otherwise posted
 * to a main-looper handler to run later.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor by kind. 7: delivers background-task results on the main thread.
 */
public final class ExecutorProvider implements Executor {
    public final int kind;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // On the main thread the command runs inline, so it has finished before execute returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    }
}
