package mode;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

/**
 * A task run on a channel's event loop: kind 11 connects the channel to the resolved address,
 * closing it if the connect fails.
 */
public final class LocationUpdateListener implements Runnable {
    public final Channel channel;
    public final SocketAddress address;
    public final ChannelPromise promise;
    public final int kind;
    public final boolean flag;

    public LocationUpdateListener(Channel channel, SocketAddress address, ChannelPromise promise, int kind, boolean flag) {
        this.channel = channel;
        this.address = address;
        this.promise = promise;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
            default:
                channel.connect(address, promise).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
                break;
        }
    }
}
