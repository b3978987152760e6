/*
 * Keeps one Netty TCP connection, reached through getInstance: callers set host and port, add
 * pipeline handlers, register a ConnectCallback and then call connect. connect leaves an open
 * channel alone, otherwise creates the event loop group if needed and opens an NIO socket whose
 * pipeline is filled from the handler list. sendMessage encodes a LigoMessage with
 * LigoProtocalEncoder and writes it. Connect, send and disconnection failures each go through
 * disConnect, which closes the channel and shuts down the group, and are then reported to
 * connectFailed.
 */
package com.garsavex.aborad.client;

import io.netty.bootstrap.Bootstrap;

import com.garsavex.aborad.message.LigoMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * netty 客户端
 */
public class NettyTcpClient {
    private final static String TAG = NettyTcpClient.class.getSimpleName();


    private static final NettyTcpClient NETTY_TCP_CLIENT = new NettyTcpClient();
    private String host;//服务端ip
    private int port;//服务端口
    private EventLoopGroup group;
    /**
     * Set by the connect listener and cleared by disConnect; null or closed means not connected.
     */
    private Channel channel = null;
    private ConnectCallback mConnectCallback;
    private List<ChannelHandler> channelHandlerList = new ArrayList<>();
    private LigoProtocalEncoder encoder = new LigoProtocalEncoder();

    /**
     * A LigoMessage argument picks this overload, which turns it into a ByteBuf frame and passes
     * it to the Object overload.
     */
    public void sendMessage(LigoMessage ligoMessage) {
        sendMessage(encoder.encodeMsg(ligoMessage));
    }

    public void sendMessage(Object msg) {
        try {
            // Sending before connect or after disConnect fails here and is reported like a lost
            // connection.
            if (null == channel || !channel.isOpen()) {
                throw new Exception("channel is null | closed");
            }
            channel.writeAndFlush(msg).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    // Write failures arrive later, in this listener, and get the same teardown and
                    // callback as a synchronous failure.
                    if (!future.isSuccess()) {
                        disConnect();
                        if (mConnectCallback != null) {
                            mConnectCallback.connectFailed(future.cause());
                        }
                    }
                }
            });
        } catch (Exception e) {
            disConnect();
            if(mConnectCallback != null) {
                mConnectCallback.connectFailed(e);
            }
            e.printStackTrace();
        }
    }

    public static NettyTcpClient getInstance() {
        return NETTY_TCP_CLIENT;
    }

    /**
     * Returns this so setHost, setPort and handler calls can be chained before connect.
     */
    public NettyTcpClient addChannelHandler(ChannelHandler channelHandler) {
        channelHandlerList.add(channelHandler);
        return this;
    }

    public void clearChannelHandler() {
        channelHandlerList.clear();
    }

    public void connect() {
        // An open channel makes connect a no-op, so repeated calls do not open a second socket.
        if (null != channel && channel.isOpen()) {
            return;
        }
        // disConnect nulls the group, so each connect after a teardown builds a fresh event loop
        // group.
        if (group == null) {
            group = new NioEventLoopGroup();
        }
        try {
            Bootstrap b = new Bootstrap();
            b.group(group).channel(NioSocketChannel.class).option(ChannelOption.TCP_NODELAY, true)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            ChannelPipeline channelPipeline = ch.pipeline();
                            // The list is read when each channel is initialised, so handlers must
                            // be added before connect; the same handler instances go into every
                            // new channel.
                            for (ChannelHandler channelHandler : channelHandlerList) {
                                channelPipeline.addLast(channelHandler);
                            }
                        }

                        @Override
                        public void channelActive(ChannelHandlerContext ctx) {
                        }

                        @Override
                        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                        }
                    });

            // Connecting is asynchronous; the outcome reaches the callback from this listener, not
            // from connect itself.
            b.connect(InetSocketAddress.createUnresolved(host, port)).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) {
                    boolean succeed = future.isSuccess();
                    // Assigned even on failure, so disConnect below can close that channel before
                    // clearing the field.
                    channel = future.channel();
                    if (!succeed) {
                        disConnect();
                        if (mConnectCallback != null) {
                            mConnectCallback.connectFailed(future.cause());
                        }
                    } else {
                        if (mConnectCallback != null) {
                            mConnectCallback.onConnected();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            disConnect();
            if(mConnectCallback != null) {
                mConnectCallback.connectFailed(e);
            }
        }
    }

    /**
     * Closes the channel and shuts down the group, then clears both so isConnected returns false
     * and connect starts over; a second call finds both null and does nothing.
     */
    public void disConnect() {
        if (null != channel) {
            channel.closeFuture();
            channel.close();
        }
        if (group != null) {
            group.shutdownGracefully();
        }
        group = null;
        channel = null;
    }

    public boolean isConnected() {
        if (channel != null) {
            return channel.isOpen();
        }
        return false;
    }

    /**
     * Same teardown as disConnect, reported through connectFailed with a plain "disconnect"
     * exception.
     */
    public void onDisconnected() {
        disConnect();
        if(mConnectCallback != null) {
            mConnectCallback.connectFailed(new Exception("disconnect"));
        }
    }

    /**
     * Tearing down first keeps connect's early return for an open channel from skipping the new
     * connection.
     */
    public void reConnect() {
        disConnect();
        connect();
    }

    public NettyTcpClient setHost(String host) {
        this.host = host;
        return this;
    }

    public void setOnConnectCallback(ConnectCallback connectCallback) {
        this.mConnectCallback = connectCallback;
    }

    public NettyTcpClient setPort(int port) {
        this.port = port;
        return this;
    }
}
