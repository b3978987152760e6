package androidx.loader.content;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker thread of the panorama live view's player tasks.
 */
public final class f_2 implements ThreadFactory {
    public final Object owner;

    public f_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "panoPlayThread");
    }
}
