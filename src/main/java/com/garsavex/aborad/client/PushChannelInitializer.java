/*
 * Builds each new channel's pipeline in order: LoggingHandler sees raw bytes, DataToMessageHandler
 * turns them into LigoMessage frames, and PushClientHandler passes those to the given
 * LigoProtocolDecode.
 */
package com.garsavex.aborad.client;

import io.netty.handler.logging.LoggingHandler;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;

public class PushChannelInitializer extends ChannelInitializer<Channel> {
    private LigoProtocolDecode protocolDecode;

    public PushChannelInitializer(LigoProtocolDecode protocolDecode) {
        this.protocolDecode = protocolDecode;
    }

    @Override
    public void initChannel(Channel ch) {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new LoggingHandler());
        // A new decoder per channel, because it buffers partial frames for one connection.
        pipeline.addLast(new DataToMessageHandler());
        pipeline.addLast(new PushClientHandler(protocolDecode));
    }
}
