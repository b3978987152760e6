/*
 * Builds the outgoing frame for a LigoMessage, matching what DataToMessageHandler reads: a 2-byte
 * length counting the 3 header bytes, the command byte, then the body as JSON.
 */
package com.garsavex.aborad.client;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garsavex.aborad.message.LigoMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;

public class LigoProtocalEncoder {
    public ByteBuf encodeMsg(LigoMessage message) {
        // 3 header bytes plus the JSON body
        int length = 3;
        String msg = "";
        byte[] contentByte = null;
        if (message.getBody() != null) {
            msg = new Gson().toJson(message.getBody());
            contentByte = msg.getBytes();
            length += contentByte.length;
        }
        int capacity = length;

        ByteBuf buffer = ByteBufAllocator.DEFAULT.buffer(length);
        buffer.writeShort(length);
        buffer.writeByte(message.getCmd());
        // A null body leaves msg empty, so only the header is written; e.g. a command-1 message
        // encodes as length 3.
        if (!TextUtils.isEmpty(msg)) {
            buffer.writeBytes(contentByte);
        }
        return buffer;
    }
}
