/*
 * GLSurfaceView that plays a stream through the native MediaPlayLib and draws frames with
 * FrameRenderer in continuous mode. The constructor creates the player and registers
 * PanoLiveInfoListener, which fills the renderer's planes from frameData. It also installs a GLES
 * 2 renderer and gesture detectors that forward down, scroll, scale and double-tap events to
 * renderer.scene. A single-thread executor runs tasks queued by subclasses. release() drops the
 * player, renderer and frame data and clears initialized, so a subclass reset() can build a new
 * player.
 */
package com.garsavex.shapelib.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.garsavex.medialib.MediaPlayLib;
import panoramaview.FrameRenderer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PanoLiveView extends GLSurfaceView implements ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    /**
     * Guards player creation in the constructor and in PanoRtspPlayer.reset(). release() sets it
     * back to false.
     */
    public boolean initialized;
    public boolean local = true;
    public String url;
    /**
     * The default is "udp". PanoRtspPlayer.setNetType switches it between "tcp" and "udp".
     */
    public String rtspTransport = "udp";

    public int mediaWidth;
    public int mediaHeight;

    /**
     * One core thread and at most one thread with an unbounded queue, so tasks run one at a time
     * in submission order. With an unbounded queue, ThreadPoolExecutor rejects tasks only after
     * shutdown.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new androidx.loader.content.f_2(this),
            new PanoLiveRejectHandler(this));

    public final PanoLiveInfoListener mediaInfoListener = new PanoLiveInfoListener(this);

    /**
     * Set by PanoRtspPlayer.stop(). While it is true, PanoLiveInfoListener ignores status updates.
     */
    public boolean stopped = false;
    /** False until the first frame of a newly started stream has been drawn. */
    public boolean frameReady;

    public MediaPlayLib mediaPlayer;//播放器对象
    public FrameRenderer renderer;
    /**
     * Raw YUV420P frame that PanoLiveInfoListener splits into planes. While it is null, every
     * frame callback returns immediately.
     */
    public byte[] frameData;

    /**
     * PanoLiveInfoListener casts this to PanoRtspPlayer before dispatching status.
     */
    public PlayerInfoCallback infoCallback;

    public PanoLiveView(Context context) {
        this(context, null);
    }

    public PanoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!initialized) {

            mediaPlayer = new MediaPlayLib();
            mediaPlayer.init();
            // The listener is registered right after init(), before the GL renderer exists, so the
            // first frame callbacks see a null renderer and are skipped.
            mediaPlayer.nativeSetListener(mediaInfoListener);

            // GLSurfaceView requires the client version to be set before setRenderer, which starts
            // the GL thread.
            setEGLContextClientVersion(2);
            setRenderer(renderer = new FrameRenderer());
            // Continuous mode redraws every frame without requestRender, picking up whatever
            // planes the listener last wrote.
            setRenderMode(RENDERMODE_CONTINUOUSLY);

            scaleDetector = new ScaleGestureDetector(context, this);
            gestureDetector = new GestureDetector(context, this);
            gestureDetector.setOnDoubleTapListener(this);
            initialized = true;
        }
    }


    public int getDuration() {
        if (mediaPlayer != null) {
            // Scales the native value by 1000, so 12 becomes 12000. getCurrent below returns its
            // native value unscaled.
            return mediaPlayer.nativeDuration() * 1000;
        }
        return 0;
    }

    public int getCurrent() {
        if (mediaPlayer != null) {
            return mediaPlayer.nativeCurrent();
        }
        return 0;
    }

    public int getMediaWidth() {
        return mediaWidth;
    }

    public int getMediaHeight() {
        return mediaHeight;
    }

    public PlayerInfoCallback getInfoCallback() {
        return infoCallback;
    }

    public void setInfoCallback(PlayerInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Touches are consumed but ignored until a scene exists. Returning true keeps the rest of
        // the gesture coming to this view.
        if (renderer == null || renderer.scene == null) {
            return true;
        }
        // Both detectors see every event: the scale detector first, then the gesture detector.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;

    }

    @Override
    public final boolean onDown(MotionEvent e) {
        renderer.scene.onDown(e);
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {


    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // The view size is passed so the scene can relate the pixel deltas to the screen.
        renderer.scene.onScroll(getWidth(), getHeight(), e1, e2, dx, dy);
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {

        // The factor is relative to the previous scale event, so 1.05 means the fingers spread by
        // 5% since the last callback.
        final float scaleFactor = detector.getScaleFactor();
        renderer.scene.onScale(scaleFactor);

        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        renderer.scene.onDoubleTap(e);
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }


    public void setOnChangeListener(ChangeListener listener) {
    }

    /**
     * 设置该View需要使用Rtsp协议传输视频源，可以设置的值如下：
     * <ul>
     * <li>udp</li>
     * <li>tcp</li>
     * </ul>
     * 默认为{@code udp}。
     *
     * @param rtspTransport 需要设置的Rtsp Transport的值
     */
    public void setRtspTransport(String rtspTransport) {
        this.rtspTransport = rtspTransport;
    }

    public void setSingleTapUpListener(SingleTapUpListener singleTapUpListener) {
    }

    public void setUrl(String url) {
        this.url = url;
        // Requires a live player, so after release() it fails until reset() has created a new one.
        mediaPlayer.setUrl(url);
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public final void release() {
        // Clearing this lets PanoRtspPlayer.reset() build a new player.
        initialized = false;

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (renderer != null) {
            // With the renderer null, touch events and frame callbacks return early.
            renderer = null;
        }
        if (frameData != null) {
            frameData = null;
        }
    }

}
