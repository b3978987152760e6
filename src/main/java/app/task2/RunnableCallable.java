/*
 * Callable whose behaviour is chosen by index. Index 0 treats task as a Context and returns a
 * device identifier from a factory result cached across calls. Any other index runs task as a
 * Runnable and returns the stored result object. For index 0 the result field serves as the
 * logging context instead, so what each field holds depends on index.
 */
package app.task2;

import android.content.Context;

import java.util.concurrent.Callable;

import app.util3.StringUtils;
import report.Logger2;
import trace.LogContext;
import utdid.UtdidInfo;
import utdid.UtdidInfoFactory;

public final class RunnableCallable implements Callable<Object> {
    public final int index;
    public final Object task;
    public final Object result;

    public RunnableCallable(int index, Object task, Object result) {
        this.index = index;
        this.task = task;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (index) {
            case 0: {
                String utdid;
                try {
                    Context context = (Context) this.task;
                    UtdidInfo info;
                    // The factory result is created once under the class lock and reused; a null
                    // context leaves the cache unset, so a later call with a context can still
                    // fill it.
                    synchronized (UtdidInfoFactory.class) {
                        info = UtdidInfoFactory.cached;
                        if (info == null) {
                            if (context != null) {
                                info = UtdidInfoFactory.create(context);
                                UtdidInfoFactory.cached = info;
                            } else {
                                info = null;
                            }
                        }
                    }
                    // Missing info or an empty identifier falls back to a fixed placeholder, while
                    // a thrown exception gives the empty string, so callers can tell the two cases
                    // apart.
                    utdid = info != null && !StringUtils.isEmpty(info.utdid) ? info.utdid : "ffffffffffffffffffffffff";
                } catch (Throwable e) {
                    Logger2.logEvent((LogContext) this.result, "third", "GetUtdidEx", e.getClass().getName());
                    utdid = "";
                }
                return utdid;
            }
            default:
                ((Runnable) this.task).run();
                return this.result;
        }
    }

    @Override
    public String toString() {
        // Only index 1 gets the descriptive form; index 0 and every other index fall back to
        // Object.toString.
        switch (this.index) {
            case 1:
            {
                Runnable r = (Runnable) this.task;
                return "Callable(task: " + r + ", result: " + this.result + ")";
            }
            default:
                return super.toString();
        }
    }
}
