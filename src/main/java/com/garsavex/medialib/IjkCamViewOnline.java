/*
 * Shows a live, video-only RTSP stream from IjkMediaPlayer on a TextureView, and the texture's
 * lifecycle drives playback. When the texture becomes available it is wrapped in a Surface and
 * startPlayback runs: it releases any player, then playRtsp builds a fresh one through
 * configurePlayer, sets the URL as data source, binds the Surface and prepares asynchronously.
 * Destroying the texture releases both player and Surface, so the next available texture rebuilds
 * from rtspUrl. A main-looper handler gets a delayed message 12241 at each start, which is
 * cancelled whenever the player is released.
 */
package com.garsavex.medialib;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.ijk.media.application.IjkOptions;
import com.ijk.media.application.Settings;

import timber.log.Timber;

import java.util.HashMap;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkCamViewOnline extends TextureView implements TextureView.SurfaceTextureListener {

    public final String logTag;
    public PlayerEventListener       playerListener;
    public IjkMediaPlayer            mediaPlayer;
    /**
     * Set when a texture is available and cleared when it is destroyed; playRtsp attaches no data
     * source while it is false.
     */
    public       boolean        surfaceReady = false;
    public       Surface        surface;
    public       int            frameCount   = 0;
    public       int            errorCount   = 0;
    /**
     * Empty by default, so startPlayback does nothing until a URL is stored here or passed to
     * playRtsp.
     */
    public       String         rtspUrl      = "";
    /**
     * Read only by configurePlayer, so a change applies to the next player built, not to the
     * current one.
     */
    public       String         rtspTransport = "tcp";
    /**
     * Bound to the main looper, so its delayed messages are handled on the UI thread; playRtsp
     * schedules 12241, and releasePlayer and onSurfaceTextureDestroyed remove it.
     */
    public final ViewMessageHandler timeoutHandler;

    public static final int STATE_IDLE = 0;

    /**
     * Like the two-argument constructor, this leaves mediaPlayer null; playRtsp builds the player
     * on first use.
     */
    public IjkCamViewOnline(Context context) {
        super(context);
        this.logTag = "IjkPreview";
        this.timeoutHandler = new ViewMessageHandler(this, Looper.getMainLooper(), 0);
        // 设置Surface监听器
        setSurfaceTextureListener(this);
    }

    public IjkCamViewOnline(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.logTag = "IjkPreview";
        this.timeoutHandler = new ViewMessageHandler(this, Looper.getMainLooper(), 0);
        setSurfaceTextureListener(this);
    }

    /**
     * Unlike the other constructors, this one builds the player at once, though startPlayback
     * releases it and builds a new one before playing.
     */
    public IjkCamViewOnline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.logTag = "IjkPreview";
        this.timeoutHandler = new ViewMessageHandler(this, Looper.getMainLooper(), 0);
        // 设置Surface监听器
        setSurfaceTextureListener(this);
        // 配置播放器
        configurePlayer();
    }

    /**
     * Builds a new IjkMediaPlayer, applies the fixed low-latency video-only options and then the
     * extra options from Settings, and attaches one listener. It runs again every time a player is
     * rebuilt.
     */
    public final void configurePlayer() {
        // 创建IjkMediaPlayer
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setApplication(this.getContext(), true);

        // 关键延迟优化参数
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max_delay", "10");

        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "previewMode", 1);  // 快速启动选项
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "preview", 1);  // 快速启动选项
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "low_delay", 1);  // 低延迟模式
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "send_teardown", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "in_sec_frame", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "preview_drop_firstframe", 15);
        // 强制清除DNS缓存
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "find_stream_info", 1);
        // RTSP设置
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", rtspTransport);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);  // 准备好后立即开始播放
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 1024);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", "fcc-_es2");
        // 额外参数
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 15);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 0); // 禁用无限缓冲
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer"); // 禁用所有缓冲
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "-fflags", "nobuffer"); // 禁用所有缓冲
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "tune", "zerolatency"); // 零延迟设置
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "keyframe_start", 1); // 1表示启用，0表示禁用
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5); // 重新连接
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);  // 禁用range支持检测
        // 禁用环路滤波器
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 16);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "low_pic", 0);
        // 限制帧率
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_fps", 30);
        // 禁用音频
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "an", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "islive", 1);
        // fflags is passed again here, after the two earlier nobuffer calls, now combining
        // nobuffer with genpts.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags","nobuffer+genpts");
        // 仅视频模式，跳过音频的查找和处理
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video");
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "skip_audio", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 5000000); // 5秒
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        // analyzeduration is passed again here, after the 5000000 call above, with 10000000
        // microseconds (10 s).
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 10000000);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 524288);
        // 禁用精确寻址
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,"enable-accurate-seek", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", "30000000");  // 30秒超时


        // Extra options are issued after all the fixed ones; a null or empty list skips this step.
        if(Settings.getExtOptions() != null && Settings.getExtOptions().size() > 0) {
            for (IjkOptions item : Settings.getExtOptions()) {
                // Only Integer and String values are passed on; a value of any other type is
                // skipped without notice.
                if(item.getValue() instanceof Integer) {
                    mediaPlayer.setOption(item.getTypeOfIjk(), item.getKey(), (int)item.getValue());
                }
                if(item.getValue() instanceof String) {
                    mediaPlayer.setOption(item.getTypeOfIjk(), item.getKey(), (String) item.getValue());
                }
            }
        }

        // 设置日志启用
        mediaPlayer.setLogEnabled(true);

        // A single listener, given this view, receives buffering, completion, prepared, error and
        // info events.
        playerListener = new PlayerEventListener(this);

        // 设置事件监听器
        mediaPlayer.setOnBufferingUpdateListener(playerListener);
        mediaPlayer.setOnCompletionListener(playerListener);
        mediaPlayer.setOnPreparedListener(playerListener);
        mediaPlayer.setOnErrorListener(playerListener);
        mediaPlayer.setOnInfoListener(playerListener);
    }

    public void onPlayerEvent(int event, String data) {
    }

    // 启动RTSP播放
    public final void startPlayback() {
        // Releasing first means every start builds a new player via playRtsp, picking up the
        // current transport and extra options.
        releasePlayer();
        // With no URL, the view is left without a player after the release above.
        if (TextUtils.isEmpty(rtspUrl)) {
            return;
        }
        if (!(mediaPlayer == null || !mediaPlayer.isPlaying())) {
            return;
        }
        playRtsp(rtspUrl);
    }

    // 配置设备并播放RTSP
    public final void playRtsp(String rtspUrl) {
        String logText = this.logTag;
        IjkMediaPlayer player = this.mediaPlayer;
        // If a player is already playing, this call does nothing and the new URL is not stored.
        if (!(player == null || !player.isPlaying())) {
            return;
        }
        // 初始化播放器（如果尚未初始化）
        if (mediaPlayer == null) {
            // The player is built before the surface check. Without a surface, the URL is stored
            // and the player waits unprepared until onSurfaceTextureAvailable calls startPlayback,
            // which replaces it.
            configurePlayer();
        }

        // 保存URL
        this.rtspUrl = rtspUrl;
        try {
            Timber.Forest.d((logText + "playRtsp: URL = " + Uri.parse(rtspUrl)));
            // 检查Surface是否就绪
            if (!surfaceReady) {
                Timber.Forest.d((logText + "attachPlayerView: "));
                return;
            }

            if (TextUtils.isEmpty(rtspUrl)) {
                return;
            }

            // 设置数据源
            HashMap<String, String> headers = new HashMap<String, String>();
            mediaPlayer.setDataSource(this.getContext(), Uri.parse(rtspUrl), headers);
            Timber.Forest.tag(logText);
            Timber.Forest.e("开始预览=" + rtspUrl);
            // 准备并开始播放
            mediaPlayer.setSurface(surface);
            // No start() call follows; with start-on-prepared set in configurePlayer, playback
            // begins once preparation finishes, into the Surface bound just above.
            mediaPlayer.prepareAsync();

            // Reached only when setDataSource and prepareAsync did not throw; on an exception the
            // method returns before the timeout below is scheduled.
            frameCount = 0;
            errorCount = 0;
        }catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Removing first leaves a single pending 12241 message, due 200000 ms (200 s) after
            // this start.
            timeoutHandler.removeMessages(12241);
            timeoutHandler.sendEmptyMessageDelayed(12241, 200000);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static and acts only on the given view: it replaces any pending 5112 message with one due
     * 200000 ms (200 s) later.
     */
    public static void retryPlay(IjkCamViewOnline player) {
        Timber.Forest.d((player.logTag + "retryPlay..."));
        player.timeoutHandler.removeMessages(5112);
        player.timeoutHandler.sendEmptyMessageDelayed(5112, 200000);
    }

    /**
     * Synchronized on the view. It stops the player only if it is playing, detaches the display,
     * drops the listeners so the old player's events no longer reach playerListener, resets and
     * releases it, then nulls the field so playRtsp rebuilds. Message 12241 is cancelled even when
     * there is no player.
     */
    public final synchronized void releasePlayer() {
        timeoutHandler.removeMessages(12241);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.setDisplay(null);
            mediaPlayer.resetListeners();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // 释放资源
    public void release() {
        // Like stop and reset, this discards the player entirely; playing again needs
        // startPlayback or playRtsp, which build a new one.
        releasePlayer();
    }

    // 停止播放
    public void stop() {

        releasePlayer();
    }

    // 重置播放器
    public void reset() {

        releasePlayer();
    }

    // 设置RTSP传输协议
    public void setRtspTransport(String transport) {
        // No player is touched here; call startPlayback afterwards to rebuild the player with the
        // new transport.
        this.rtspTransport = transport;
    }

    // Surface相关回调实现
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // A new Surface wraps each available texture, and onSurfaceTextureDestroyed releases it;
        // the width and height arguments are not used.
        surface = new Surface(surfaceTexture);
        surfaceReady = true;

        // startPlayback is skipped only when a player is already playing; otherwise it rebuilds
        // the player from rtspUrl.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        startPlayback();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The timeout is cancelled first. The player and the surface are released in any state;
        // onSurfaceTextureAvailable starts playback again. Returning true lets the SurfaceTexture be released.
        surfaceReady = false;
        timeoutHandler.removeMessages(12241);
        releasePlayer();
        // The player is released before the Surface, so it no longer holds the Surface when the
        // Surface is freed.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return true;
        }
        if (mediaPlayer == null) {
            return true;
        }
        releasePlayer();
        return true;
    }

    /**
     * Called for each new frame in the texture; because playRtsp resets frameCount to 0, the count
     * covers frames since the latest start.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // 当帧可用时调用
        frameCount++;
    }

    public void setOnChangeListener(OutputConfig config) {
    }

}
