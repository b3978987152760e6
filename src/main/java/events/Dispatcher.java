package events;

import android.os.Handler;

import androidx.media3.common.FlagSet;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.BiConsumer;

/**
 * Holds listeners and hands each one its gathered event flags when the handler flushes them
 * (message 1).
 */
public final class Dispatcher {
    /** The handler the flush messages go through. */
    public static final class HandlerHolder {
        public Handler handler;
    }

    public final CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    public final BiConsumer<Object, FlagSet> consumer;
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public Dispatcher(BiConsumer<Object, FlagSet> consumer) {
        this.consumer = consumer;
    }
}
