package mb;

import android.os.Process;

import com.garsavex.log.util.ZyLog;

/**
 * The app's last-resort handler of uncaught exceptions: the crash goes to the log (and so to the
 * log file when file logging is on), then the process ends.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ZyLog.e("Uncaught exception in thread " + thread.getName());
        ZyLog.e(throwable);
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
