/*
 * Receives callbacks from the native media player and passes them to a PanoLiveView. Status codes
 * are converted to PlayerStatus and handed to the view's info callback, which is cast to
 * PanoRtspPlayer, unless the view has been stopped. For each decoded frame, the view's shared
 * frameData array is split into the renderer's Y, U and V direct buffers while holding the
 * renderer's lock. Screenshot and audio callbacks have empty bodies.
 */
package com.garsavex.shapelib.views;

import com.garsavex.medialib.MediaPlayLib;
import com.garsavex.medialib.PlayerStatus;
import panoramaview.FrameRenderer;

import java.nio.ByteBuffer;

public final class PanoLiveInfoListener implements MediaPlayLib.MediaInfoListener {

    public final PanoLiveView view;

    public PanoLiveInfoListener(PanoLiveView view) {
        this.view = view;
    }

    @Override
    public final void onInfoUpdate(int type, String msg) {
        if (view.infoCallback != null) {
            PlayerStatus playStatus = PlayerStatus.valueOf(type);

            // Once stop() has set this flag, later status updates are dropped instead of
            // dispatched.
            if (view.stopped) {
                return;
            }
            // The cast relies on the info callback being a PanoRtspPlayer, and PanoRtspPlayer's
            // constructors register themselves as that callback.
            PanoRtspPlayer rtspPlayer = (PanoRtspPlayer) view.infoCallback;
            rtspPlayer.dispatchPlayStatus(playStatus);
        }
    }

    @Override
    public final void onUpdateFrame(int format, int width, int height, int dataLength) {
        byte[] frameData = view.frameData;
        // There are no frame bytes to copy, so the frame is skipped and the renderer keeps its
        // previous planes.
        if (frameData == null) {
            return;
        }

        FrameRenderer renderer = view.renderer;
        if (renderer != null) {
            // The frame size is written outside the lock, so the renderer can see a new size
            // before the matching planes arrive.
            renderer.frameWidth = width;
            renderer.frameHeight = height;

            // 按 YUV420P 拆分为 Y、U、V 三个平面
            synchronized (renderer.lock) {
                // The planes are reallocated only when they are missing or the Y plane is smaller
                // than the frame, so a smaller frame reuses larger buffers. After clear(), limit()
                // equals capacity.
                if (null == renderer.yBuffer || null == renderer.uBuffer || null == renderer.vBuffer
                        || renderer.yBuffer.limit() < (width * height)) {
                    renderer.yBuffer = ByteBuffer.allocateDirect(width * height);
                    renderer.uBuffer = ByteBuffer.allocateDirect(width * height / 4);
                    renderer.vBuffer = ByteBuffer.allocateDirect(width * height / 4);
                }

                // clear() resets each position to 0, so the puts below write from the start of
                // each buffer.
                renderer.yBuffer.clear();
                renderer.uBuffer.clear();
                renderer.vBuffer.clear();

                // The data is laid out as YUV420P. For example, 1920x1080 gives a Y plane of
                // 2,073,600 bytes at offset 0, U of 518,400 bytes at 2,073,600 and V of 518,400
                // bytes at 2,592,000, which is 3,110,400 bytes in total.
                renderer.yBuffer.put(frameData, 0, width * height);
                renderer.uBuffer.put(frameData, width * height, width * height / 4);
                renderer.vBuffer.put(frameData, width * height * 5 / 4, width * height / 4);
            }
        }
    }


    @Override
    public final void onScreenshotData(byte[] bytes, int width, int height, String path) {
    }

    @Override
    public final void onUpdateAudioFrame(byte[] bytes, int dataLength) {
    }
}
