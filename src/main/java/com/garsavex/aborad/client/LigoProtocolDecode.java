/*
 * Application callback fed by PushClientHandler: decodeMessage for each decoded message,
 * onDisconnect when the channel goes inactive, errors or goes idle.
 */
package com.garsavex.aborad.client;

import com.garsavex.aborad.message.LigoMessage;

import io.netty.channel.ChannelHandlerContext;

import java.util.logging.Logger;

public interface LigoProtocolDecode {
    Logger logger = Logger.getLogger("LigoProtocolDecode");
    void decodeMessage(ChannelHandlerContext ctx, LigoMessage ligoMessage) ;
    void onDisconnect();
}
