package app.net.resolver;

import io.netty.channel.EventLoop;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps one address resolver per event loop: getResolver builds it on first use through
 * resolverFor and drops it (closing it) when that event loop terminates.
 */
public abstract class ResolverRegistry {
    public final Map<EventLoop, InetSocketAddressResolver> resolvers = new IdentityHashMap<>();

    public abstract InetSocketAddressResolver resolverFor(EventLoop executor);

    public final InetSocketAddressResolver getResolver(EventLoop executor) {
        if (executor.isShuttingDown()) {
            throw new IllegalStateException("executor not accepting a task");
        }
        synchronized (resolvers) {
            InetSocketAddressResolver resolver = resolvers.get(executor);
            if (resolver == null) {
                resolver = resolverFor(executor);
                resolvers.put(executor, resolver);
                executor.terminationFuture().addListener(new ResolverRemovalListener(this, executor, resolver));
            }
            return resolver;
        }
    }
}
