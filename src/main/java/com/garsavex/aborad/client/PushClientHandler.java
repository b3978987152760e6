/*
 * Last pipeline stage: hands each decoded LigoMessage to the LigoProtocolDecode, and turns channel
 * loss, exceptions and idle events into a close followed by onDisconnect.
 */
package com.garsavex.aborad.client;

import io.netty.handler.timeout.IdleStateEvent;

import com.garsavex.aborad.message.LigoMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramChannel;

import java.util.logging.Logger;

public class PushClientHandler extends SimpleChannelInboundHandler<LigoMessage> {
    private static final Logger LOGGER = Logger.getLogger("PushServerHandler");
    private LigoProtocolDecode protcalDecode;

    public PushClientHandler(LigoProtocolDecode protcalDecode) {
        this.protcalDecode = protcalDecode;
    }

    /**
     * onDisconnect runs even if close throws or is skipped for datagram channels. After an
     * exception or idle event, the close also fires channelInactive, which calls this again, so
     * onDisconnect can run twice for one connection.
     */
    private void closeChannel(Channel channel) {
        try {
            if (!(channel instanceof DatagramChannel)) {
                channel.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        protcalDecode.onDisconnect();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx)  {
        boolean isDatagram = ctx.channel() instanceof DatagramChannel;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx)  {
        closeChannel(ctx.channel());

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)  {
        Throwable source =cause;
        // Walks the cause chain to its root, stopping where a cause refers to itself.
        while (source.getCause() != null && source.getCause() != source) {
            source = source.getCause();
        }
        closeChannel(ctx.channel());
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, LigoMessage msg) {
        protcalDecode.decodeMessage(ctx, msg);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        // IdleStateEvent comes from an IdleStateHandler earlier in the pipeline; other user events
        // are neither handled nor passed on.
        if (evt instanceof IdleStateEvent) {
            closeChannel(ctx.channel());
        }
    }
}
