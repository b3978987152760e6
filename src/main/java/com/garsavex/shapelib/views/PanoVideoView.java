/*
 * GLSurfaceView that plays a video with IjkMediaPlayer onto a Surface supplied by PanoRenderer,
 * while touch gestures are forwarded to the renderer's scene. Opening happens in two phases.
 * setVideoPath or openVideo records the path, and while no surface exists sets pendingPlay.
 * onSurfaceAvailable later posts openVideo to the UI thread. openVideo releases any earlier
 * player, builds and configures a new one, attaches this view's handler objects and starts
 * asynchronous preparation. currentState gates position, duration, seek, start and pause.
 * Releasing or stopping the player also abandons audio focus.
 */
package com.garsavex.shapelib.views;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;

import com.ijk.media.application.Settings;
import com.ijk.media.widget.media.FileMediaDataSource;
import com.ijk.media.widget.media.IMediaPlayerControl;
import panoramaview.ForwardingScene;
import panoramaview.PanoRenderer;
import panoramaview.SurfaceAvailableListener;

import java.io.File;
import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PanoVideoView extends GLSurfaceView implements
        ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        SurfaceAvailableListener, IMediaPlayerControl {

    public boolean initialized;
    /**
     * Set by setProduct. A value of 15 makes openVideo turn hardware decoding off whatever the
     * settings say.
     */
    public int product;
    /**
     * Passed to IjkMediaPlayer.setApplication when a player is built.
     */
    public boolean local = false;
    public Context appContext;

    public PanoRenderer renderer;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    /**
     * 目前的播放状态：-1 出错，0 空闲，1 准备中，3 播放中，4 暂停
     */
    public int currentState = 0;
    /**
     * Supplied by the renderer through onSurfaceAvailable. openVideo does nothing beyond recording
     * the path while it is null.
     */
    public Surface surface;

    public Settings settings;
    public IMediaPlayer mediaPlayer;
    public IMediaPlayer.OnPreparedListener preparedListener;
    public IMediaPlayer.OnCompletionListener completionListener;
    public IMediaPlayer.OnInfoListener infoListener;
    /**
     * These four are stored by their setters. In this class only errorListener is called directly,
     * from openVideo's IOException path.
     */
    public IMediaPlayer.OnErrorListener errorListener;
    /**
     * Each handler is created once per view and attached to every new player in openVideo.
     */
    public final PanoVideoPreparedListener preparedHandler = new PanoVideoPreparedListener(this);
    public final PanoVideoCompletionListener completionHandler = new PanoVideoCompletionListener(this);
    public final PanoVideoInfoListener infoHandler = new PanoVideoInfoListener(this);
    public final PanoVideoErrorListener errorHandler = new PanoVideoErrorListener(this);
    public final PanoVideoBufferingListener bufferingHandler = new PanoVideoBufferingListener(this);

    public String videoPath;
    /**
     * Holds a seek target requested while not playable. It is reset to 0 after a direct seek.
     */
    public int seekPosition;
    public int bufferPercentage;
    /**
     * True while a path is waiting for the surface. openVideo clears it once a player is built.
     */
    public boolean pendingPlay = false;
    public final boolean canPause = true;

    public PanoVideoView(Context context) {
        this(context, null);
    }

    public PanoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!initialized) {

            appContext = context.getApplicationContext();
            settings = new Settings(appContext);

            setEGLContextClientVersion(2);
            PanoRenderer panoRenderer = new PanoRenderer();
            // The renderer starts with no frame available and a ForwardingScene, so the gesture
            // callbacks can use renderer.scene without a null check.
            panoRenderer.frameAvailable = false;
            panoRenderer.sceneType = 1;
            panoRenderer.scene = new ForwardingScene();
            renderer = panoRenderer;
            // The surface listener is set before setRenderer starts the GL thread, so the surface
            // callback cannot be missed.
            renderer.setOnSurfaceAvailableListener(this);
            setRenderer(renderer);
            setRenderMode(RENDERMODE_CONTINUOUSLY);

            scaleDetector = new ScaleGestureDetector(context, this);
            gestureDetector = new GestureDetector(context, this);
            gestureDetector.setOnDoubleTapListener(this);
            initialized = true;
        }
    }


    public final void openVideo(String url) {
        // The path and pending flag are recorded before the surface check so onSurfaceAvailable
        // can open this path later.
        videoPath = url;
        pendingPlay = true;
        if (surface == null)
            return;

        // Any previous player is reset, released and dropped before a new one is built.
        release(false);
        IjkMediaPlayer ijkMediaPlayer = null;
        // A null url leaves ijkMediaPlayer null, so the listener calls below need a non-null url.
        if (url != null) {
            ijkMediaPlayer = new IjkMediaPlayer();
            ijkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);

            ijkMediaPlayer.setApplication(getContext().getApplicationContext(), local);

            // The hardware decoding options are all turned on or all turned off together,
            // following the settings.
            if (settings.getUsingMediaCodec()) {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-sync", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
            } else {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-sync", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
            }
            // This runs after the settings branch, so product 15 always ends with every hardware
            // decoding option at 0.
            if (product == 15) {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);//关闭硬解
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 0);//关闭硬解
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-sync", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 0);//关闭硬解
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 0);//关闭硬解
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
            }

            if (settings.getUsingOpenSLES()) {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
            } else {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
            }
            String pixelFormat = settings.getPixelFormat();
            // An empty pixel format setting falls back to the fixed numeric overlay format;
            // otherwise the settings string is passed through.
            if (TextUtils.isEmpty(pixelFormat)) {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 909203026L);
            } else {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", pixelFormat);
            }
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            // With start-on-prepared set to 0, the player does not begin on its own after
            // preparing, and start() must be called.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);

            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);

            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 5000L);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1000L);
            // The suffix check ignores case, so "clip.TS" gets probesize 819,200 bytes and
            // min-frames 300. Other paths get 65,536 bytes, min-frames 30, and analyzeduration
            // written again, first as 800 and then as 1.
            if (videoPath.toString().toLowerCase().endsWith(".ts")) {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 800 * 1024);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 300);
            } else {
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 64 * 1024);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 800);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 1);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 30);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            }
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);

            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 3000);
            // 16384 * 1024 is 16,777,216 bytes.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 16384 * 1024);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1);
        }

        // The handlers are attached to each new player, so events from earlier players no longer
        // reach this view.
        mediaPlayer = ijkMediaPlayer;
        mediaPlayer.setOnPreparedListener(preparedHandler);
        mediaPlayer.setOnCompletionListener(completionHandler);
        mediaPlayer.setOnErrorListener(errorHandler);
        mediaPlayer.setOnBufferingUpdateListener(bufferingHandler);
        mediaPlayer.setOnInfoListener(infoHandler);
        // The state moves to 1 (preparing) before prepareAsync, so isInPlaybackState stays false
        // until another value is set.
        pendingPlay = false;
        currentState = 1;
        // The surface is attached before the data source is set and preparation starts.
        mediaPlayer.setSurface(surface);
        try {
            Uri uri = Uri.parse(videoPath);
            String scheme = uri.getScheme();
            if (settings.getUsingMediaDataSource() && (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                FileMediaDataSource dataSource = new FileMediaDataSource(new File(TextUtils.isEmpty(scheme) ? videoPath : uri.getPath()));
                mediaPlayer.setDataSource(dataSource);
            } else {
                mediaPlayer.setDataSource(appContext, uri, null);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed open the state becomes -1 and errorListener, if set, gets
            // MEDIA_ERROR_UNKNOWN with extra 0. The failed player stays assigned.
            currentState = -1;
            if (errorListener != null) {
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }


    public void setOnChangeListener(PanoVideoMarker marker) {
    }


    @Override
    public void setRtspTransport(String str) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event: the scale detector first, then the gesture detector.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        e.getX();
        e.getY();
        renderer.scene.onDown(e);
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        e.toString();
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        e.toString();
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        e1.toString();
        e2.toString();
        // The view size is passed so the scene can relate the pixel deltas to the screen.
        renderer.scene.onScroll(getWidth(), getHeight(), e1, e2, dx, dy);
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        e.toString();
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        e1.toString();
        e2.toString();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The factor is relative to the previous scale event, so 0.95 means the fingers pinched in
        // by 5% since the last callback.
        final float scaleFactor = detector.getScaleFactor();
        renderer.scene.onScale(scaleFactor);

        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        e.toString();
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        e.toString();
        renderer.scene.onDoubleTap(e);
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        e.toString();
        return true;
    }


    @Override
    public final void onChangeShowType(int rgbMode) {
        // rgbMode is passed unchanged to the renderer as its view mode.
        renderer.setShowType(rgbMode);
    }

    /**
     * Any state other than -1, 0 or 1 counts as playable, for example 3 (playing) or 4 (paused),
     * provided a player exists.
     */
    public final boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                currentState != -1 &&
                currentState != 0 &&
                currentState != 1);
    }

    @Override
    public final boolean canPause() {
        return canPause;
    }

    @Override
    public final boolean canSeekBackward() {

        return true;
    }

    @Override
    public final boolean canSeekForward() {

        return true;
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    public int getAudioSessionId() {

        return 0;
    }

    @Override
    public int getBufferPercentage() {
        // Reports the stored percentage only while a player exists, and 0 otherwise.
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 while not playable. getDuration below returns -1 in the same case.
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {

        if (isInPlaybackState()) {
            return (int) mediaPlayer.getDuration();
        }

        return -1;
    }

    @Override
    public final boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public final void openVoice(boolean status) {

        // Requires a non-null player. It sets both channels to full volume or to mute.
        if (status) {
            mediaPlayer.setVolume(1.0f, 1.0f);
        } else {
            mediaPlayer.setVolume(0.0f, 0.0f);
        }
    }

    public int getCurrent() {

        // Unlike getCurrentPosition, this queries any existing player, even one still preparing.
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getCurrentPosition();
        }

        return 0;
    }

    @Override
    public final void pause() {
        // Pausing happens only when the player is playable and actually playing; the state then
        // becomes 4.
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = 4;
            }
        }
    }

    @Override
    public final void release(boolean clearTargetState) {

        if (mediaPlayer != null) {
            // reset() is called before release(). stopPlayback below calls stop() before release()
            // instead.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            // Audio focus is abandoned with a null listener whenever a player is released here.
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        }
    }

    @Override
    public final void seekTo(int pos) {

        // When playable, this seeks now and clears any stored target; otherwise it keeps pos for
        // later.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(pos);
            seekPosition = 0;
        } else {
            seekPosition = pos;
        }
    }

    @Override
    public final void start() {

        // Nothing happens while preparing (state 1) or idle. From paused (4), this resumes and
        // sets the state to 3.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
    }

    @Override
    public final void stopPlayback() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        }
    }

    @Override
    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public int getVideoWidth() {
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener mOnPreparedListener) {
        this.preparedListener = mOnPreparedListener;
    }

    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener mOnCompletionListener) {
        this.completionListener = mOnCompletionListener;
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener mOnErrorListener) {
        this.errorListener = mOnErrorListener;
    }

    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener mOnInfoListener) {
        this.infoListener = mOnInfoListener;
    }

    @Override
    public void setVideoPath(String currentPath) {
        videoPath = currentPath;
        // Without a surface, the path waits for onSurfaceAvailable; otherwise it opens
        // immediately.
        if (surface == null)
            pendingPlay = true;
        else
            openVideo(currentPath);
    }

    /**
     * The renderer's surface is ready: a path that waited for it is opened now.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        this.surface = surface;
        // View.post moves the open onto the UI thread's queue. The lambda reads videoPath when it
        // runs, so a path set before then is the one opened.
        if (pendingPlay && videoPath != null) {
            post(() -> openVideo(videoPath));
        }
    }

    @Override
    public void setProduct(int productId) {
        // Read by openVideo when the next player is built, so changing it does not affect a player
        // that is already open.
        this.product = productId;
    }

    @Override
    public void setLocal(boolean local) {
        this.local = local;
    }
}
