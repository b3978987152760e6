/*
 * Decodes the TCP byte stream into LigoMessage objects: each frame is a 2-byte unsigned length, a
 * 1-byte command and a JSON body, and parseMessage maps the command to a body type. Incomplete
 * frames stay in the buffer until more bytes arrive, while frames with an unknown command or bad
 * JSON are consumed and dropped.
 */
package com.garsavex.aborad.client;

import com.google.gson.Gson;
import com.garsavex.aborad.message.LigoMessage;
import com.garsavex.aborad.message.MessageBody;
import com.garsavex.aborad.message.TokenBody;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;
import java.util.logging.Logger;

import io.netty.buffer.ByteBuf;

public class DataToMessageHandler extends ByteToMessageDecoder {
    private static final Logger logger = Logger.getLogger("DataToMessageHandler");
    final static private String TAG = "";

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        // tmp is the index just past the 3-byte header; with fewer than 3 readable bytes nothing
        // is consumed.
        int tmp = in.readerIndex() + 3;
        int head = in.writerIndex();
        if (tmp > head) {
            return;
        }
        int msgLength = in.readUnsignedShort();
        int cmd = in.readByte();
        // the length value counts the 3 header bytes as well
        if (msgLength < 3) {
            throw new CorruptedFrameException("invalid message length: " + msgLength);
        }
        if (in.readableBytes() < msgLength - 3) {
            // Rewinds to the frame start so the header is read again once the rest arrives; e.g.
            // length 10 needs 7 body bytes after the header.
            in.readerIndex(tmp - 3);
            return;
        }
        byte[] video_data = new byte[msgLength - 3];
        if (video_data.length > 0) {
            in.readBytes(video_data);
        }
        // Uses the platform default charset, as getBytes does in LigoProtocalEncoder.
        String msg = new String(video_data);

        LigoMessage ligoMessage = parseMessage(cmd, msg);
        // Null means an unknown command or a failed JSON parse, so nothing is emitted although the
        // frame's bytes are already consumed.
        if (ligoMessage != null) {
            out.add(ligoMessage);
        }
    }

    /**
     * Command 1 carries no body, 2 a TokenBody, 3 and 4 a MessageBody; any other value yields
     * null.
     */
    public LigoMessage parseMessage(int cmd, String msg) {
        LigoMessage ligoMessage = null;
        try {
            switch (cmd) {
                case 1:
                    ligoMessage = new LigoMessage<Void>(cmd);
                    break;
                case 2:
                    ligoMessage = new LigoMessage<TokenBody>(cmd, new Gson().fromJson(msg, TokenBody.class));
                    break;
                case 3:
                case 4:
                    ligoMessage = new LigoMessage<MessageBody>(cmd, new Gson().fromJson(msg, MessageBody.class));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ligoMessage;
    }
}
