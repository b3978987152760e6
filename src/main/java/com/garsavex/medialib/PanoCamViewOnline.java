/*
 * A GLSurfaceView that plays a stream through the native MediaPlayLib player and draws its frames
 * with an AnimatedRenderer, which the view configures both from decoded video and from touch
 * gestures. The player calls back on its own threads. onUpdateFrame copies the Y, U and V planes
 * out of the shared frameData array into the renderer's direct buffers under renderer.frameLock
 * and requests a render. Status and size changes are posted as PanoTask objects to the main
 * thread. Gestures write zoom, pan offsets, yaw/pitch/roll or per-quadrant offsets into the
 * renderer according to renderer.mode. resetPlayer and release tear everything down under
 * playerLock, and release also drops the renderer, so touch input is ignored afterwards.
 */
package com.garsavex.medialib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.garsavex.widget.RtspPlayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public class PanoCamViewOnline extends GLSurfaceView implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener,GestureDetector.OnDoubleTapListener,
        MediaPlayLib.MediaInfoListener {


    public volatile boolean preparing;  // 播放准备过渡的标志位
    public String url;
    /**
     * Wall-clock milliseconds of the latest video frame, written by onUpdateFrame each time
     * frameData is present.
     */
    public long lastFrameTime;

    public static final int FLAG_NONE =0;

    /**
     * Only resetPlayer touches this pool: it shuts it down with shutdownNow and clears the field;
     * release leaves it as it is.
     */
    public ThreadPoolExecutor executor;

    public int mediaWidth;
    public int mediaHeight;
    /**
     * YUV 4:2:0 frame shared with the native player; onUpdateFrame slices the Y, U and V planes
     * out of it, and while it is null each frame callback is reported as state 3 instead.
     */
    public byte[] frameData;
    public String localIp = null;
    /**
     * Defaults to "udp"; setTransportIsTcp can only switch it to "tcp", and setRtspTransport sets
     * any string.
     */
    public String rtspTransport = "udp";

    public HandlerThread handlerThread;
    public ViewMessageHandler messageHandler;

    /**
     * p.s:Audio最小缓冲区大小
     */

    public int audioMinBufferSize;
    /**
     * p.s:播放流
     */
    public AudioTrack audioTrack;
    public boolean audioReady = false;


    /**
     * Player callbacks arrive off the UI thread, so status and frame-size notifications are posted
     * through this main-looper handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Serialises resetPlayer and release; both wait at most one second for it.
     */
    public final ReentrantLock playerLock = new ReentrantLock();
    public boolean local = true;




    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    /**
     * Holds all view state the gestures change; release sets it to null, after which onTouchEvent
     * returns false without dispatching.
     */
    public AnimatedRenderer renderer;
    public MediaPlayLib mediaPlayer;
    /**
     * p.s:回调销毁标记
     */
    public boolean released = false;
    public boolean audioOpen;
    /**
     * Set at the end of the constructor's setup and cleared by resetPlayer and release.
     */
    public boolean initialized;


    public RecordingObserver getInfoCallback() {
        return null;
    }




    public String getUrl() {
        return url;
    }




    /**
     * Delegates to the native player and returns 0 once the player has been released or reset.
     */
    public int getCurrent() {

        if (mediaPlayer != null)
            return mediaPlayer.nativeCurrent();

        return 0;
    }

    /**
     * The native duration is multiplied by 1000 before returning, so a native value of 90 comes
     * back as 90000; without a player the result is 0.
     */
    public int getDuration() {

        if (mediaPlayer != null)
            return mediaPlayer.nativeDuration() * 1000;


        return 0;
    }

    public boolean isPlayingNow() {
        return isPlaying();
    }

    /**
     * True only while a player exists and its state equals STATUS_PLAY; gesture handlers use this
     * to decide whether they must call requestRender themselves.
     */
    public final boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.getCurrentState() == PlayerStatus.STATUS_PLAY.getValue();
    }


    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public void setRtspTransport(String rtspTransport) {
        this.rtspTransport = rtspTransport;
    }

    /**
     * Passing false leaves the current transport untouched rather than restoring "udp".
     */
    public void setTransportIsTcp(boolean isTcp) {
        if (isTcp)
            this.rtspTransport = "tcp";
    }

    public void setPreparing(boolean prepareing) {
        this.preparing = prepareing;
    }

    public void setOnChangeListener(SnapshotCallback s) {

    }

    /**
     * Ignored when the renderer is null, as it is after release.
     */
    public void setPlayerAspectRatio(int aspectRatio) {
        if (renderer != null) {
            renderer.aspectRatio = aspectRatio;
        }
    }

    /**
     * Lighter teardown than release: the renderer is shut down but kept, the message handler is
     * kept, released stays false, and the executor is shut down as well.
     */
    public final void resetPlayer() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "resetPlayer: ");
        try {
            // The boolean from tryLock is not used, so the steps below run whether or not the lock
            // was obtained within 1000 ms; the isHeldByCurrentThread check in finally keeps unlock
            // from throwing IllegalMonitorStateException when it was not.
            playerLock.tryLock(1000, TimeUnit.MILLISECONDS);
            url = "";
            initialized = false;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (renderer != null) {
                renderer.shutdown();
            }
            if (frameData != null) {
                frameData = null;
            }
            // The audio track is stopped here only when audioReady is true; release stops it
            // whenever it is non-null.
            if (audioTrack != null && audioReady) {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (playerLock.isHeldByCurrentThread()) {
                // 释放锁
                playerLock.unlock();
            }
            // Placed in finally, so the pool is shut down even when the wait for the lock is
            // interrupted.
            if (executor != null) {
                // 关闭线程池
                executor.shutdownNow();
                executor = null;
            }
        }
    }

    public void reset() {
        resetPlayer();
    }


    /**
     * Full teardown: besides the player and audio, the renderer and message handler are dropped
     * and released is set, so later touch events and frame copies that check renderer do nothing.
     */
    public final void release() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "release: ");
        try {
            playerLock.tryLock(1000, TimeUnit.MILLISECONDS);

            url = "";
            initialized = false;
            released = true;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (renderer != null) {
                renderer.shutdown();
                renderer = null;
            }
            if (frameData != null) {
                frameData = null;
            }
            if (audioTrack != null) {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            }
            if (messageHandler != null) {
                // Pending messages with what == 1 are removed before the reference is dropped, so
                // none of them run against a released view.
                messageHandler.removeMessages(1);
                messageHandler = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (playerLock.isHeldByCurrentThread()) {
                // 释放锁
                playerLock.unlock();
            }
        }
    }


    public void setInfoCallback(RecordingObserver w) {

    }

    /**
     * Delegates with null attributes so both constructors share one setup path.
     */
    public PanoCamViewOnline(Context context) {
        this(context, null);
    }


    /**
     * 按视频宽高分配帧缓冲区并重置渲染器
     *
     * @param width  视频宽
     * @param height 视频高
     */
    public static void setupMediaBuffers(RtspPlayer renderView, int width, int height) {

        // 计算分配的字节缓冲区
        final int bufSize = Math.max(width * height, 1920 * 1080) * 3 / 2; // YUV 格式大小计算公式
        // The buffer is never smaller than a 1920x1080 frame: 640x480 gives max(307200, 2073600) *
        // 3 / 2 = 3110400 bytes, while 3840x2160 gives 8294400 * 3 / 2 = 12441600 bytes.
        renderView.mediaHeight = height;
        renderView.mediaWidth = width;



        // 分配新的缓冲区并设置给原生代码
        renderView.frameData = new byte[bufSize];
        // The native side receives this array as the frame target; it must be set before frames
        // are delivered, since onUpdateFrame reads planes from frameData.
        renderView.mediaPlayer.nativeSetFrameBuffer(renderView.frameData);
        Timber.Forest logger = Timber.Forest;
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "setUrl: mediaWH[0], mediaWH[1] " + width + height);

        // 更新渲染器状态
        if (renderView.renderer != null) {
            // 更新视频的尺寸给渲染器，确保正确的比例
            renderView.renderer.frameWidth = width;
            // These dimensions are set before the fan vertices are built below, because the
            // texture u coordinate scales by frameHeight / frameWidth.
            renderView.renderer.frameHeight = height;

            // 清除渲染器中保存的旧帧缓冲区引用，准备接收新帧
            synchronized (renderView.renderer.frameLock) {
                // Cleared under frameLock so a frame copy cannot write into a plane while it is
                // being dropped; leaving the fields null makes the next onUpdateFrame allocate
                // planes sized for the new dimensions.
                if (renderView.renderer.yBuffer != null) {
                    renderView.renderer.yBuffer.clear();
                    renderView.renderer.yBuffer = null;
                }
                if (renderView.renderer.vBuffer != null) {
                    renderView.renderer.vBuffer.clear();
                    renderView.renderer.vBuffer = null;
                }
                if (renderView.renderer.uBuffer != null) {
                    renderView.renderer.uBuffer.clear();
                    renderView.renderer.uBuffer = null;
                }
            }

            // 清理顶点缓冲区
            if (renderView.renderer.quadBuffer != null) {
                // Only the quad and fan buffers are rebuilt below; the index, texture and color
                // buffers stay null after this.
                renderView.renderer.quadBuffer.clear();
                renderView.renderer.quadBuffer = null;
            }
            if (renderView.renderer.indexBuffer != null) {
                renderView.renderer.indexBuffer.clear();
                renderView.renderer.indexBuffer = null;
            }
            if (renderView.renderer.texBuffer != null) {
                renderView.renderer.texBuffer.clear();
                renderView.renderer.texBuffer = null;
            }
            if (renderView.renderer.sphereBuffer != null) {
                renderView.renderer.sphereBuffer.clear();
                renderView.renderer.sphereBuffer = null;
            }
            if (renderView.renderer.colorBuffer != null) {
                renderView.renderer.colorBuffer.clear();
                renderView.renderer.colorBuffer = null;
            }

            // 重置渲染器到初始状态
            float[] quadVertices = new float[]{
                    // positions (x,y,z)    texture coords (u,v)
                    -1.0f, -1.0f, 0.0f,  0.0f, 1.0f,
                    1.0f, -1.0f, 0.0f,  1.0f, 1.0f,
                    -1.0f,  1.0f, 0.0f,  0.0f, 0.0f,
                    1.0f,  1.0f, 0.0f,  1.0f, 0.0f
            };
            // Copies into the renderer's existing array, which must hold at least these 20 floats
            // (4 vertices of x, y, z, u, v).
            System.arraycopy(quadVertices, 0, renderView.renderer.quadVertices, 0, quadVertices.length);

            // 重新创建四边形缓冲区
            renderView.renderer.quadBuffer = ByteBuffer.allocateDirect(renderView.renderer.quadVertices.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            // Direct, native-order storage at 4 bytes per float is what GL vertex pointers read;
            // position is reset to 0 so drawing starts at the first vertex.
            renderView.renderer.quadBuffer.put(renderView.renderer.quadVertices).position(0);

            // 重新创建圆形顶点数据（中心点加181个圆周点）
            float[] sphereTmp = new float[182 * 5];
            // Vertex 0 is the fan centre at the origin, with texture coordinates at the middle of
            // the image; 181 rim points follow, giving 182 vertices of 5 floats each.
            sphereTmp[0] = sphereTmp[1] = sphereTmp[2] = 0.0f;
            sphereTmp[3] = 0.5f; // u
            sphereTmp[4] = 0.5f; // v
            // Height-to-width ratio used to narrow the u range: for 1920x1080 it is 0.5625, so the
            // rim point at x = 1 maps to u = 0.5 * 0.5625 + 0.5 = 0.78125.
            float d1 = (float) renderView.renderer.frameHeight / renderView.renderer.frameWidth;

            int index = 5;
            // angle = i / 180 * 2π, so i steps by 2 degrees and i = 180 repeats the angle of i = 0
            // to close the rim; i = 45 gives x = 0, y = 1, u = 0.5, v = 1 - (0.5 + 0.5) = 0.
            for (int i = 0; i < 181; i++) {
                double angle = i / 180.0f * 6.2831855f;
                float x = (float) Math.cos(angle);
                float y = (float) Math.sin(angle);
                sphereTmp[index++] = x;
                sphereTmp[index++] = y;
                sphereTmp[index++] = 0.0f;
                sphereTmp[index++] = 1.0f * x / 2 * d1 + 0.5f;
                sphereTmp[index++] = 1 - (1.0f * y / 2 + 0.5f);
            }

            renderView.renderer.sphereBuffer = ByteBuffer.allocateDirect(sphereTmp.length * 4).order(ByteOrder.nativeOrder())
                    .asFloatBuffer()
                    .put(sphereTmp);
            // Reset after the chained put so drawing reads from the start.
            renderView.renderer.sphereBuffer.position(0);

            // 当前不是模式1时才重置触摸状态和变换
            if (renderView.renderer.mode != 1) {
                // 重置触摸状态和变换
                renderView.renderer.touchState = 0;
                // This whole block runs only when the renderer is not already in mode 1, so a
                // mode-1 view keeps its zoom, offsets and angles across a size change.
                renderView.renderer.zoom = 1.0f;
                renderView.renderer.offsetX = 0.0f;
                renderView.renderer.offsetY = 0.0f;
                renderView.renderer.pitch = 0.0f;
                renderView.renderer.yaw = 0.0f;
                renderView.renderer.roll = 0.0f;

                // These per-window arrays are indexed by touchState, which the mode-7 scroll sets
                // to 0..3 and out-of-bounds scrolls set to 4, so they need at least five entries.
                for (int i = 0; i < 5; i++) {
                    renderView.renderer.touchDx[i] = 0.0f;
                    renderView.renderer.touchDy[i] = 0.0f;
                }

                // 重置变换矩阵
                for (int i = 0; i < 5; i++) {
                    // All five matrix slots are reset; only slot 0 receives the orthographic
                    // projection below.
                    Matrix.setIdentityM(renderView.renderer.rotationMatrix[i], 0);
                    // 初始平移矩阵设置为单位矩阵
                    Matrix.setIdentityM(renderView.renderer.translationMatrix[i], 0);
                    // 初始化缩放矩阵为单位矩阵（默认不缩放）
                    Matrix.setIdentityM(renderView.renderer.scaleMatrix[i], 0);
                    // 初始化临时矩阵为单位矩阵
                    Matrix.setIdentityM(renderView.renderer.tempMatrix[i], 0);
                    // 初始化投影矩阵为单位矩阵
                    Matrix.setIdentityM(renderView.renderer.projectionMatrix[i], 0);
                }

                // 切换到模式1，使用四边形缓冲区和正交投影
                if (renderView.renderer.mode != 1) {
                    if (renderView.renderer.quadBuffer != null) {
                        renderView.renderer.activeBuffer = renderView.renderer.quadBuffer;
                        // Five floats per vertex, so the 20-float quad yields a vertexCount of 4.
                        renderView.renderer.vertexCount = renderView.renderer.quadBuffer.limit() / 5;

                        // 设置平面投影
                        Matrix.orthoM(renderView.renderer.projectionMatrix[0], 0, -1, 1, -1, 1, -100, 100);

                        // 更新渲染模式
                        renderView.renderer.mode = 1;
                    }
                }
            }

            // Cleared last, after the buffers and mode are rebuilt for the new stream.
            renderView.renderer.pendingFrames = 0;
        }
    }


    /**
     * mediaInfo must be at least 40 bytes, because sample rate and channel count are read from
     * offsets 28..31 and 36..39; a shorter array throws ArrayIndexOutOfBoundsException before the
     * try block.
     */
    public final boolean initAudio(byte[] mediaInfo) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "initAudio mediaInfo.length = " + mediaInfo.length);
        // 采样率：偏移28处的小端32位整数
        int sampleRate = mediaInfo[28] & 0xff | (mediaInfo[29] & 0xff) << 8 | (mediaInfo[30] & 0xff) << 16 | (mediaInfo[31] & 0xff) << 24;
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "audio_sample_rate = " + sampleRate);
        // 声道数：偏移36处的小端32位整数
        int channels = mediaInfo[36] & 0xff | (mediaInfo[37] & 0xff) << 8 | (mediaInfo[38] & 0xff) << 16 | (mediaInfo[39] & 0xff) << 24;
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "audio_channels = " + channels);
        // 声道数转换为 AudioTrack 的声道配置：2 单声道，3 立体声
        int channelConfig;
        if (channels == 1) {
            channelConfig = 2;
        } else if (channels == 2) {
            channelConfig = 3;
        } else {
            channelConfig = 0;
        }
        logger.tag("PanoCamViewOnline");
        logger.d("PanoCamViewOnline ---:%s", "new_audio_channels = " + channelConfig);
        try {
            // 16位PCM
            audioMinBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, 2);
            // -2 is AudioTrack.ERROR_BAD_VALUE, returned for parameters the device rejects; no
            // track is created in that case.
            if (audioMinBufferSize == -2) {
                return false;
            }
            // 音乐流、16位PCM、流模式
            audioTrack = new AudioTrack(3, sampleRate, channelConfig, 2, audioMinBufferSize * 4, 1);
            // Playback starts at once so streamed writes are heard immediately; this method does
            // not set audioReady, and onUpdateAudioFrame writes nothing until that flag is true.
            audioTrack.play();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Closing audio only makes onUpdateAudioFrame drop incoming PCM; the track itself keeps
     * running.
     */
    public void setAudioOpen(boolean audioOpen) {
        this.audioOpen = audioOpen;
    }

    /**
     * initialized is false on a fresh instance, so the setup block always runs in this
     * constructor.
     */
    public PanoCamViewOnline(Context context, final AttributeSet attrs) {
        super(context, attrs);

    if (!initialized) {
            //p.s: 初始化播放器
            mediaPlayer = new MediaPlayLib();
            // The player is initialised before the listener is registered, so callbacks reach this
            // view only after init.
            mediaPlayer.init();
            //p.s: 注册信息监听器
            mediaPlayer.nativeSetListener(this);

            // 设置OpenGL ES版本
            setEGLContextClientVersion(2);
            // 创建手势监听器
            mScaleGestureDetector = new ScaleGestureDetector(context, this);
            mGestureDetector = new GestureDetector(context, this);
            mGestureDetector.setOnDoubleTapListener(this);
            // 创建自定义渲染器
            renderer = new AnimatedRenderer();
            // setRenderer follows setEGLContextClientVersion, as GLSurfaceView requires, and
            // setRenderMode may only be called after setRenderer; with RENDERMODE_WHEN_DIRTY a
            // frame is drawn only when requestRender is called.
            setRenderer(renderer);
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            initialized = true;
        }
    }


    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        // The listener is stored here instead of on the View, so it fires only from
        // onSingleTapConfirmed and a double tap never also counts as a click.
        clickListener = onClickListener;
    }


    // ==================== 手势和触摸事件处理 ====================

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean res = false;
        if (renderer == null) {
            return res;
        }
        res = mScaleGestureDetector.onTouchEvent(event);
        // The gesture detector call sits on the left of ||, so it runs for every event even when
        // the scale detector already consumed it.
        res = mGestureDetector.onTouchEvent(event) || res;
        return res;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Zoom is multiplicative with a floor of 0.3 and no upper limit: at zoom 1.0 a pinch
        // factor of 0.25 would give 0.25 and is raised to 0.3.
        float scaleFactor = detector.getScaleFactor();
        renderer.zoom *= scaleFactor;
        if (renderer.zoom < 0.3f)
            renderer.zoom = 0.3f;
        // While playing, each decoded frame already triggers a render, so an explicit request is
        // needed only when playback is stopped or paused.
        if (!isPlaying()) {
            requestRender();
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Saved as the starting point for the mode-2 rotation, which measures the angle from here
        // to the current finger position.
        renderer.touchDownX = e.getX();
        renderer.touchDownY = e.getY();

        if (!isPlaying()) {
            requestRender();
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        e.toString();
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        e.toString();
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent moveEvent, MotionEvent event, float distanceX, float distanceY) {
        moveEvent.toString();
        event.toString();
        float y = event.getY();
        int h = getHeight();
        float x = event.getX();
        int w = getWidth();
        boolean flag = false;
        if (x >= 0 && x <= w && y >= 0 && y <= h) {
            flag = true;
        }
        scroll:
        {
            switch (renderer.mode){

                // Pan normalised to view size: dragging 108 px to the right on a 1080 px wide view
                // gives distanceX = -108 and adds 0.1 to offsetX.
                case 1:
                    if (flag) {
                        renderer.touchState = 0;
                        // 根据滑动距离调整偏移量
                        renderer.offsetX -= (distanceX / w);
                        renderer.offsetY += (distanceY / h);
                    }
                    break;
                case 2:
                    if (flag) {
                        renderer.touchState = 0;
                        float distanceXAbs = event.getX()
                                - moveEvent.getX();
                        // This passes only once the horizontal distance from the initial down
                        // event exceeds 10 px, because the same absolute value is added twice.
                        if (Math.abs(distanceXAbs) + Math.abs(distanceXAbs) > 20.0) {

                            PointF src1 = new PointF(w / 2, h / 2);
                            PointF src2 = new PointF(renderer.touchDownX,
                                    renderer.touchDownY);
                            PointF dst = new PointF(event.getX(), event.getY());

                            PointF src0Ori = new PointF();
                            src0Ori.x = src2.x - src1.x;
                            src0Ori.y = src2.y - src1.y;
                            PointF dstOri = new PointF();
                            dstOri.x = dst.x - src1.x;
                            dstOri.y = dst.y - src1.y;

                            // y轴位置翻转
                            src0Ori.y = -src0Ori.y;
                            dstOri.y = -dstOri.y;
                            double refsrc0 = Math.sqrt(src0Ori.x * src0Ori.x + src0Ori.y
                                    * src0Ori.y);
                            double refdst = Math.sqrt(dstOri.x * dstOri.x + dstOri.y
                                    * dstOri.y);

                            // A zero-length vector, when the finger sits exactly on the centre, is
                            // replaced by a tiny length so the division below cannot produce NaN.
                            if (refsrc0 == 0)
                                refsrc0 = 0.0000001f;
                            if (refdst == 0)
                                refdst = 0.0000001f;
                            // asin alone gives -90..90 degrees; for x < 0 the angle becomes 180 -
                            // θ, so (-1, 0) maps to 180 and (0, 1) to 90. Moving from (1, 0) to
                            // (0, 1) therefore adds 90 to roll, with y flipped so screen-up counts
                            // as positive.
                            double theta1 = Math.asin(src0Ori.y / refsrc0) * 180
                                    / Math.PI;
                            if (src0Ori.x < 0) {
                                theta1 = 180 - theta1;
                            }
                            double theta2 = Math.asin(dstOri.y / refdst) * 180 / Math.PI;
                            if (dstOri.x < 0) {
                                theta2 = 180 - theta2;
                            }
                            theta2 -= theta1;
                            renderer.roll += (float) theta2;
                            // 更新起始点为当前点
                            renderer.touchDownX = event.getX();
                            renderer.touchDownY = event.getY();
                        } else {
                            // 移动过小时不处理，也不检查越界
                            break scroll;
                        }
                    }
                    break;
                // offsetX wraps within [-2, 0]: a drag taking it to 0.05 jumps to -2, and one
                // reaching -2.1 jumps back to 0.
                case 3:
                    if (flag) {
                        renderer.touchState = 0;
                        // 左右移动
                        renderer.offsetX -= (distanceX / w);
                        if (renderer.offsetX > 0)
                            renderer.offsetX = -2.0f;
                        if (renderer.offsetX < -2.0f)
                            renderer.offsetX = 0;
                    }
                    break;
                // A swipe across the full view width changes yaw by 360 degrees, and the same
                // scale applies to pitch over the height; both wrap into [0, 360] by one step of
                // 360, so the per-event change is assumed smaller than a full turn.
                case 4:
                    if (flag) { // 改变球体视角
                        renderer.touchState = 0;
                        renderer.yaw = renderer.yaw + (-distanceX) * 2.0f
                                * (180.0f) / w;
                        if (renderer.yaw < 0)
                            renderer.yaw += 360.0f;
                        if (renderer.yaw > 360.0f)
                            renderer.yaw -= 360.0f;

                        renderer.pitch = renderer.pitch
                                + (-distanceY) * 2.0f * 180.0f
                                / h;
                        if (renderer.pitch < 0)
                            renderer.pitch += 360.0f;
                        if (renderer.pitch > 360.0f)
                            renderer.pitch -= 360.0f;


                    }
                    break;
                // Same yaw and pitch handling as mode 4.
                case 5:
                    if (flag) { // 改变球体视角
                        renderer.touchState = 0;
                        renderer.yaw = renderer.yaw + (-distanceX) * 2.0f
                                * (180.0f) / w;
                        if (renderer.yaw < 0)
                            renderer.yaw += 360.0f;
                        if (renderer.yaw > 360.0f)
                            renderer.yaw -= 360.0f;

                        renderer.pitch = renderer.pitch
                                + (-distanceY) * 2.0f * 180.0f
                                / h;
                        if (renderer.pitch < 0)
                            renderer.pitch += 360.0f;
                        if (renderer.pitch > 360.0f)
                            renderer.pitch -= 360.0f;
                    }
                    break;
                // Same wrapping as mode 3, but within [-4, 0].
                case 6:
                    if (flag) {
                        renderer.touchState = 0;
                        // 左右移动
                        renderer.offsetX -= (distanceX / w);
                        if (renderer.offsetX > 0)
                            renderer.offsetX = -4.0f;
                        if (renderer.offsetX < -4.0f)
                            renderer.offsetX = 0;

                    }
                    break;
                // Quadrants map to windows as top-left 2, top-right 3, bottom-left 0 and
                // bottom-right 1; a point outside the view matches none, so touchState keeps its
                // previous value, which may be 4 from an earlier out-of-bounds scroll.
                case 7:
                    // 按触点所在的四分之一屏幕选择窗口
                    if (x <= w / 2 && x >= 0 && y <= h / 2 && y >= 0) {
                        renderer.touchState = 2;
                    } else if (x > w / 2 && x <= w && y <= h / 2 && y >= 0) {
                        renderer.touchState = 3;
                    } else if (x <= w / 2 && x >= 0 && y > h / 2 && y <= h) {
                        renderer.touchState = 0;
                    } else if (x > w / 2 && x <= w && y > h / 2 && y <= h) {
                        renderer.touchState = 1;
                    }


                    if (renderer.touchState != -1) {
                        // 获取滑动点的差值
                        renderer.touchDx[renderer.touchState] -= (distanceX / w);
                        renderer.touchDy[renderer.touchState] += (distanceY / h);
                        // Each window's offset is clamped to ±0.6 on both axes, so a drag adding
                        // 0.1 to a value of 0.55 stops at 0.6.
                        if (renderer.touchDx[renderer.touchState] > 0.6f)
                            renderer.touchDx[renderer.touchState] = 0.6f;
                        else if (renderer.touchDx[renderer.touchState] < -0.6f)
                            renderer.touchDx[renderer.touchState] = -0.6f;
                        if (renderer.touchDy[renderer.touchState] > 0.6f)
                            renderer.touchDy[renderer.touchState] = 0.6f;
                        else if (renderer.touchDy[renderer.touchState] < -0.6f)
                            renderer.touchDy[renderer.touchState] = -0.6f;
                    }
                    break;
            }
            // A point on or beyond any edge marks touchState 4 after whichever mode ran.
            if (y <= 0 || y >= h || x <= 0 || x >= w) {
                renderer.touchState = 4;
            }
        }
        if (!isPlaying()) {
            requestRender();
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        e.toString();
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        e1.toString();
        e2.toString();
        return true;
    }
    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        e.toString();
        return true;
    }

    public View.OnClickListener clickListener;
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {

        // Fires only once GestureDetector has ruled out a double tap.
        if (clickListener != null) {
            clickListener.onClick(this);
        }

        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        e.toString();
        // A running zoom animation is cancelled first so two animators do not write zoom at once;
        // the offsets snap back at once while zoom animates over 300 ms.
        if (renderer != null) {
            if (renderer.zoomAnimator != null && renderer.zoomAnimator.isRunning()) {
                renderer.zoomAnimator.cancel();
            }
            renderer.offsetX = 0.0f;
            renderer.offsetY = 0.0f;
            // 双击在 1.0 -> 1.5 -> 2.0 -> 1.0 之间循环缩放
            float currentZoom = renderer.zoom;
            float targetZoom = 1.0f;
            // Exact float comparison: any zoom left by pinching, such as 1.2, fails both tests and
            // animates back to 1.0.
            if (currentZoom == 1.0f) {
                targetZoom = 1.5f;
            } else if (currentZoom == 1.5f) {
                targetZoom = 2.0f;
            }
            renderer.zoomAnimator = ValueAnimator.ofFloat(currentZoom, targetZoom);
            renderer.zoomAnimator.addUpdateListener(new ZoomUpdateListener(renderer));
            renderer.zoomAnimator.setDuration(300L);
            renderer.zoomAnimator.start();
        }
        return true;
    }

    /**
     * Runs on the player's thread; the state is converted to a PlayerStatus and its handling is
     * posted to the main thread.
     */
    @Override
    public void onInfoUpdate(int state, String message) {
        PlayerStatus playerStatus = PlayerStatus.valueOf(state);
        // 改变UI,因为不能在子线程不能操作ui
        mainHandler.post(new PanoTask(this, playerStatus, message));
    }

    @Override
    public final void onUpdateFrame(int type, int width, int height, final int image) {


        if (frameData != null) {

            lastFrameTime =  System.currentTimeMillis();

            // 更新OpenGL帧数据
            if (renderer != null) {
                // The array is read through a local reference, so the copies below keep using it
                // even if frameData is reassigned during the copy.
                byte[] frameCopy = frameData;

                // 更新渲染器使用的帧尺寸
                renderer.frameWidth = width;
                renderer.frameHeight = height;

                // Planes are reallocated only when missing or when Y is too small for the new
                // size, so larger buffers from a bigger stream are reused; the same frameLock is
                // taken when setupMediaBuffers drops the planes.
                synchronized (renderer.frameLock) {
                    if (renderer.yBuffer == null || renderer.uBuffer == null || renderer.vBuffer == null ||
                            renderer.yBuffer.capacity() < width * height) {
                        // 分配Y、U、V三个平面的缓冲区
                        renderer.yBuffer = ByteBuffer.allocateDirect(width * height);
                        renderer.uBuffer = ByteBuffer.allocateDirect(width * height / 4);
                        renderer.vBuffer = ByteBuffer.allocateDirect(width * height / 4);
                    }
                    // 清空缓冲区并复制Y、U、V数据
                    renderer.yBuffer.clear();
                    renderer.uBuffer.clear();
                    renderer.vBuffer.clear();
                    renderer.yBuffer.put(frameCopy, 0, width * height);
                    renderer.uBuffer.put(frameCopy, width * height, width * height / 4);
                    renderer.vBuffer.put(frameCopy, width * height * 5 / 4, width * height / 4);
                }
                // 请求新的帧渲染
                requestRender();
            }
                // Posted for every frame, whether or not the renderer exists, so the main thread
                // gets each frame's size.
                mainHandler.post(new PanoTask(this, width, height, image));
        } else {
            Timber.Forest logger = Timber.Forest;
            logger.tag("PanoCamViewOnline");
            logger.d("video data length is null");
            // A missing frame buffer is turned into a state-3 status through the same path the
            // native player uses.
            onInfoUpdate(3, "流获取失败，需要进行重试");
        }

    }

    @Override
    public final void onUpdateAudioFrame(byte[] pcmData,int mediaSize) {
        // PCM is dropped unless the track was built, marked ready and audio is switched on.
        if (!audioReady||audioTrack == null ||!audioOpen){
            return;
        }

        // In stream mode this blocking write returns once the data is queued, so it holds the
        // calling player thread for that time.
        audioTrack.write(pcmData,0,mediaSize);
    }

    @Override
    public final void onScreenshotData(byte[] buffer,int width,int height,String path) {

    }
}
