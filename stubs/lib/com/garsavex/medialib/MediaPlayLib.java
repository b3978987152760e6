// Stand-in for MediaPlayLib, the JNI wrapper of the native RTSP decoder (libMediaPlayLib, not served): it opens the stream's TCP port instead of decoding, answers the media info (1280x720, no audio), and while playing fills the frame buffer with a grey YUV 4:2:0 picture about 15 times a second, reporting to its listener as the native side does.
package com.garsavex.medialib;

import android.content.Context;
import android.net.Uri;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

public class MediaPlayLib {
    /** What the native player reports: status changes, decoded frames, audio and snapshots. */
    public interface MediaInfoListener {
        void onInfoUpdate(int type, String msg);

        void onUpdateFrame(int format, int width, int height, int dataLength);

        void onUpdateAudioFrame(byte[] pcmData, int dataLength);

        void onScreenshotData(byte[] buffer, int width, int height, String path);
    }

    public static final int FRAME_WIDTH = 1280;
    public static final int FRAME_HEIGHT = 720;

    private MediaInfoListener listener;
    private byte[] frameBuffer;
    private String url;
    private String rtspTransport = "udp";
    private String localIp;
    private volatile int state = PlayerStatus.STATUS_IDLE.getValue();
    private volatile boolean inputOpen;
    private volatile Thread frameThread;
    private long startedAt;

    public void init() {
        state = PlayerStatus.STATUS_IDLE.getValue();
    }

    public void setApplication(Context context, boolean local) {
    }

    public void nativeSetListener(MediaInfoListener listener) {
        this.listener = listener;
    }

    public void nativeSetFrameBuffer(byte[] buffer) {
        this.frameBuffer = buffer;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRtspTransport(String transport) {
        this.rtspTransport = transport;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    /** Chooses the decoder (0 software, 1 hardware); the stand-in has only one. */
    public void ChangeDecodec(int decoder) {
    }

    /**
     * Opens the stream and starts delivering frames. Returns the media info (little-endian ints:
     * width at 0, height at 4, audio sample rate at 28, channels at 36), or null when the stream
     * cannot be opened.
     */
    public byte[] nativeStartPlay(int mode) {
        if (url == null || !reachable(url)) {
            state = PlayerStatus.STATUS_ERROR.getValue();
            return null;
        }
        byte[] info = new byte[64];
        putInt(info, 0, FRAME_WIDTH);
        putInt(info, 4, FRAME_HEIGHT);
        inputOpen = true;
        startedAt = System.currentTimeMillis();
        state = PlayerStatus.STATUS_PLAY.getValue();
        startFrames();
        return info;
    }

    private static boolean reachable(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            int port = uri.getPort() > 0 ? uri.getPort() : ("rtsp".equals(scheme) ? 554 : 80);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void putInt(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
        data[offset + 2] = (byte) (value >> 16);
        data[offset + 3] = (byte) (value >> 24);
    }

    private void startFrames() {
        Thread thread = new Thread(() -> {
            boolean announced = false;
            while (inputOpen && frameThread == Thread.currentThread()) {
                MediaInfoListener target = listener;
                byte[] buffer = frameBuffer;
                int length = FRAME_WIDTH * FRAME_HEIGHT * 3 / 2;
                if (buffer != null && buffer.length >= length) {
                    Arrays.fill(buffer, 0, FRAME_WIDTH * FRAME_HEIGHT, (byte) 0x80);
                    Arrays.fill(buffer, FRAME_WIDTH * FRAME_HEIGHT, length, (byte) 0x80);
                }
                if (target != null) {
                    if (!announced) {
                        target.onInfoUpdate(PlayerStatus.STATUS_PLAY.getValue(), "start play");
                        announced = true;
                    }
                    if (buffer != null) {
                        target.onUpdateFrame(0, FRAME_WIDTH, FRAME_HEIGHT, length);
                    }
                }
                try {
                    Thread.sleep(66);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "MediaPlayLib-frames");
        thread.setDaemon(true);
        frameThread = thread;
        thread.start();
    }

    public void closeInput() {
        inputOpen = false;
    }

    public void nativeStopPlay() {
        inputOpen = false;
        Thread thread = frameThread;
        frameThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        if (state == PlayerStatus.STATUS_PLAY.getValue()) {
            state = PlayerStatus.STATUS_STOP.getValue();
            MediaInfoListener target = listener;
            if (target != null) {
                target.onInfoUpdate(state, "stop play");
            }
        }
    }

    public int getCurrentState() {
        return state;
    }

    /** Played time in milliseconds. */
    public int nativeCurrent() {
        return state == PlayerStatus.STATUS_PLAY.getValue() ? (int) (System.currentTimeMillis() - startedAt) : 0;
    }

    /** Length in seconds; a live stream has none. */
    public int nativeDuration() {
        return 0;
    }

    public void release() {
        nativeStopPlay();
        listener = null;
        frameBuffer = null;
        state = PlayerStatus.STATUS_IDLE.getValue();
    }
}
