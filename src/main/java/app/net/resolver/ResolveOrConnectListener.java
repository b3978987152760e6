/*
 * Relays the outcome of a resolution future. With kind 0, primary is the caller's promise and
 * secondary is the unresolved address. On success it builds an InetSocketAddress from the resolved
 * InetAddress and that address's port; on failure it forwards the cause. With any other kind,
 * primary is a Channel and secondary is its ChannelPromise, and the resolved address is passed on
 * to a task on the channel's event loop.
 */
package app.net.resolver;

import mode.LocationUpdateListener;
import io.netty.channel.Channel;
import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.Promise;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ResolveOrConnectListener implements GenericFutureListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ResolveOrConnectListener(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void operationComplete(Future future) {
        // kind 0: host lookup finished; otherwise: address resolved, connect the channel
        switch (this.kind) {
            case 0: {
                if (future.isSuccess()) {
                    ((Promise<InetSocketAddress>) this.primary).setSuccess(new InetSocketAddress(((Future<InetAddress>) future).getNow(), ((InetSocketAddress) this.secondary).getPort()));
                    return;
                }
                ((Promise<SocketAddress>) this.primary).setFailure(future.cause());
                return;
            }
        }
        Throwable throwable = future.cause();
        ChannelPromise promise = (ChannelPromise) this.secondary;
        // On failure, closing the channel is requested before the promise fails, so code reacting
        // to the failure finds the channel already closing.
        if (throwable != null) {
            ((Channel) this.primary).close();
            promise.setFailure(future.cause());
        } else {
            SocketAddress resolvedAddress = (SocketAddress) future.getNow();
            Channel channel = promise.channel();
            // The task is run on the channel's own event loop rather than on the thread that
            // completed the future; the values 11 and false are passed through unchanged.
            channel.eventLoop().execute(new LocationUpdateListener(channel, resolvedAddress, promise, 11, false));
        }
    }
}
