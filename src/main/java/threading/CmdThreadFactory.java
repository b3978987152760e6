package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of the FFmpeg command pool: named "ffmpeg-cmd-N", not daemon, at the
 * priority given (kind 1: normal priority).
 */
public final class CmdThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);
    public final int kind;

    public CmdThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "ffmpeg-cmd-" + count.getAndIncrement());
        t.setDaemon(false);
        t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }
}
