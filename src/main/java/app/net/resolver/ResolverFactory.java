/*
 * Builds an InetSocketAddressResolver for a given event loop. Each call creates a fresh
 * ExecutorResolverHolder, so its resolver slot is always empty at first. A new resolver is then
 * built under the holder's lock, stored back in the holder, and returned.
 */
package app.net.resolver;

import io.netty.channel.EventLoop;

public final class ResolverFactory extends ResolverRegistry {
    public static final ResolverFactory INSTANCE = new ResolverFactory();

    @Override
    public final InetSocketAddressResolver resolverFor(EventLoop executor) {
        ExecutorResolverHolder holder = new ExecutorResolverHolder(executor);
        InetSocketAddressResolver addressResolver = holder.resolver;
        if (addressResolver == null) {
            // lazily create the holder's resolver exactly once
            synchronized (holder) {
                addressResolver = holder.resolver;
                if (addressResolver == null) {
                    addressResolver = new InetSocketAddressResolver(holder.executor, holder);
                    holder.resolver = addressResolver;
                }
            }
        }
        return addressResolver;
    }
}
