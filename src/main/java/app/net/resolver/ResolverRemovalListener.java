/*
 * Cleans up once a future completes, whether it succeeded or failed. It removes the event loop's
 * entry from the registry's resolvers collection while holding that collection's monitor, then
 * closes the resolver, which also closes its holder.
 */
package app.net.resolver;

import io.netty.channel.EventLoop;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public final class ResolverRemovalListener implements GenericFutureListener {
    public final ResolverRegistry registry;
    public final EventLoop eventLoop;
    public final InetSocketAddressResolver resolver;

    public ResolverRemovalListener(ResolverRegistry resolverRegistry, EventLoop eventLoop, InetSocketAddressResolver resolver) {
        this.registry = resolverRegistry;
        this.eventLoop = eventLoop;
        this.resolver = resolver;
    }

    @Override
    public final void operationComplete(Future future) {
        synchronized (this.registry.resolvers) {
            this.registry.resolvers.remove(this.eventLoop);
        }
        // Close runs outside the synchronized block, so the lock is held only for the removal
        // itself.
        this.resolver.close();
    }
}
