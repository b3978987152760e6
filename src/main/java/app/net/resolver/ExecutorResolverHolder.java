/*
 * Pairs an event loop, which must be non-null, with a resolver slot that starts empty and is
 * filled later by ResolverFactory.
 */
package app.net.resolver;

import io.netty.channel.EventLoop;
import io.netty.util.internal.ObjectUtil;

import java.io.Closeable;

public final class ExecutorResolverHolder implements Closeable {
    public final EventLoop executor;
    /**
     * Volatile, so the unsynchronized first read in ResolverFactory sees a resolver that another
     * thread has fully published.
     */
    public volatile InetSocketAddressResolver resolver;

    public ExecutorResolverHolder(EventLoop executor) {
        this.executor = ObjectUtil.checkNotNull(executor, "executor");
    }

    @Override
    public final void close() {
    }
}
