/*
 * Resolves the host name of an InetSocketAddress and completes a caller's promise with a resolved
 * InetSocketAddress that keeps the original port. The lookup runs synchronously inside resolve,
 * and its outcome goes into a promise created on the holder's event loop. A kind-0
 * ResolveOrConnectListener then copies that outcome to the caller's promise.
 */
package app.net.resolver;

import io.netty.channel.EventLoop;
import io.netty.util.concurrent.Promise;
import io.netty.util.internal.ObjectUtil;
import io.netty.util.internal.TypeParameterMatcher;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class InetSocketAddressResolver implements Closeable {
    public final ExecutorResolverHolder holder;
    public final EventLoop executor;
    public final TypeParameterMatcher addressType;

    public InetSocketAddressResolver(EventLoop eventExecutor, ExecutorResolverHolder holder) {
        super();
        this.executor = ObjectUtil.checkNotNull(eventExecutor, "executor");
        this.addressType = TypeParameterMatcher.get(InetSocketAddress.class);
        this.holder = holder;
    }

    public final void resolve(InetSocketAddress inetSocketAddress, Promise resultPromise) {
        String hostName = inetSocketAddress.getHostName();
        // The intermediate promise belongs to the holder's executor, so its listeners are notified
        // through that event loop.
        Promise<InetAddress> promise = this.holder.executor.newPromise();
        ObjectUtil.checkNotNull(promise, "promise");
        try {
            try {
                InetAddress inetAddress;
                try {
                    // InetAddress.getByName blocks the calling thread until the lookup ends.
                    // Wrapping it in doPrivileged makes the security check rely on this class's
                    // own permissions.
                    inetAddress = AccessController.doPrivileged((PrivilegedExceptionAction<InetAddress>) () -> InetAddress.getByName(hostName));
                } catch (PrivilegedActionException actionException) {
                    // The only checked exception getByName declares is UnknownHostException, so
                    // the cause is cast to it and reported through the promise.
                    throw (UnknownHostException) actionException.getCause();
                }
                promise.setSuccess(inetAddress);
            } catch (UnknownHostException unknownHostException) {
                promise.setFailure(unknownHostException);
            }
        } catch (Exception exception) {
            promise = promise.setFailure(exception);
        }
        // The promise is already complete at this point, and Netty still notifies a listener added
        // after completion. For example, "localhost" with port 8080 resolves to a loopback
        // address, and the caller's promise receives that address with port 8080.
        promise.addListener(new ResolveOrConnectListener(0, resultPromise, inetSocketAddress));
    }

    @Override
    public final void close() {
        // Closing the resolver closes its holder.
        this.holder.close();
    }
}
