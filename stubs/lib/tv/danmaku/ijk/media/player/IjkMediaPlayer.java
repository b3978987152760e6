// Stand-in for ijkplayer's IjkMediaPlayer (native FFmpeg player, not served): a player with no decoder. It learns a local file's length and size from Debian's ffprobe when present, keeps a play clock, and reports prepared, rendering and completion to its listeners on the main thread; an unreachable network source reports an error.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_DEBUG = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private String dataSource;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long startedAt = -1;
    private long position;
    private boolean prepared;
    /** The first frame was reported (MEDIA_INFO_VIDEO_RENDERING_START comes once per prepare, not after a seek or resume). */
    private boolean rendered;
    private boolean released;
    private Surface surface;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && duration > 0 && getCurrentPosition() >= duration) {
                position = duration;
                startedAt = -1;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(IjkMediaPlayer.this);
                }
            }
        }
    };

    public IjkMediaPlayer() {
    }

    /**
     * Empty here, so no native library is loaded; in ijkplayer this call loads the player's native
     * libraries.
     */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setApplication(Context context, boolean useAudio) {
    }

    public void setOption(int category, String name, String value) {
        // Options are only kept in this map, and only the player category's start-on-prepared is
        // read back (after prepare), whereas ijkplayer hands each option to its native FFmpeg
        // player.
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public Object getOption(int category, String name) {
        return options.get(category + ":" + name);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        this.surface = holder == null ? null : holder.getSurface();
    }

    @Override
    public void setSurface(Surface surface) {
        // The surface is only kept and nothing is ever drawn to it, unlike ijkplayer, which
        // renders decoded frames to it.
        this.surface = surface;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        this.dataSource = path;
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        this.dataSource = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        // The headers are ignored here, while ijkplayer passes them on to FFmpeg for network
        // sources.
        setDataSource(context, uri);
    }

    /** Copies the bytes of the source to a cache file and plays that file. */
    public void setDataSource(tv.danmaku.ijk.media.player.misc.IMediaDataSource source) throws IOException {
        // The whole source is copied to a temporary file before this returns, whereas ijkplayer
        // reads from the source at positions while it plays.
        File copy = File.createTempFile("ijk-source", ".media");
        copy.deleteOnExit();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(copy)) {
            byte[] buffer = new byte[64 * 1024];
            long position = 0;
            int read;
            while ((read = source.readAt(position, buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, read);
                position += read;
            }
        }
        this.dataSource = copy.getAbsolutePath();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        final String source = dataSource;
        new Thread(() -> {
            boolean ok = probe(source);
            handler.post(() -> {
                if (released || !source.equals(dataSource)) {
                    return;
                }
                if (!ok) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                    }
                    return;
                }
                prepared = true;
                rendered = false;
                if (onVideoSizeChangedListener != null) {
                    // The sample aspect ratio is always 1:1 here, and a network source whose size
                    // ffprobe did not give is reported as 1920x1080, rather than the stream's own
                    // values.
                    onVideoSizeChangedListener.onVideoSizeChanged(this, videoWidth, videoHeight, 1, 1);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(this);
                }
                Object autoStart = options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared");
                if (autoStart instanceof Long && (Long) autoStart != 0) {
                    start();
                }
            });
        }, "ijk-standin-prepare").start();
    }

    /** Reads length and frame size; true when the source can be played. */
    private boolean probe(String source) {
        try {
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                File file = new File(scheme == null ? source : uri.getPath());
                if (!file.isFile()) {
                    return false;
                }
                readWithFfprobe(file.getAbsolutePath());
                return true;
            }
            String host = uri.getHost();
            int port = uri.getPort() > 0 ? uri.getPort() : ("rtsp".equals(scheme) ? 554 : ("https".equals(scheme) ? 443 : 80));
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 3000);
            }
            if (scheme.startsWith("http")) {
                readWithFfprobe(source);
            }
            if (videoWidth == 0) {
                videoWidth = 1920;
                videoHeight = 1080;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void readWithFfprobe(String source) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration", "-of", "default=noprint_wrappers=1", source)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] kv = line.split("=", 2);
                    if (kv.length != 2) {
                        continue;
                    }
                    try {
                        if ("width".equals(kv[0])) {
                            videoWidth = Integer.parseInt(kv[1].trim());
                        } else if ("height".equals(kv[0])) {
                            videoHeight = Integer.parseInt(kv[1].trim());
                        } else if ("duration".equals(kv[0])) {
                            duration = (long) (Double.parseDouble(kv[1].trim()) * 1000);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            // without ffprobe the length stays unknown
        }
    }

    @Override
    public void start() throws IllegalStateException {
        if (!prepared || startedAt >= 0) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        startedAt = SystemClock.uptimeMillis();
        if (onInfoListener != null && !rendered) {
            rendered = true;
            onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
        if (onBufferingUpdateListener != null) {
            // Buffering is reported as 100 percent at once on each start, since nothing is
            // buffered here.
            onBufferingUpdateListener.onBufferingUpdate(this, 100);
        }
        if (duration > 0) {
            handler.postDelayed(completion, duration - position);
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        pause();
        position = 0;
        prepared = false;
    }

    @Override
    public void pause() throws IllegalStateException {
        if (startedAt >= 0) {
            position = getCurrentPosition();
            startedAt = -1;
        }
        handler.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        boolean playing = isPlaying();
        pause();
        position = duration > 0 ? Math.max(0, Math.min(msec, duration)) : Math.max(0, msec);
        if (playing) {
            start();
        }
    }

    @Override
    public boolean isPlaying() {
        return startedAt >= 0;
    }

    @Override
    public long getCurrentPosition() {
        long now = startedAt >= 0 ? position + SystemClock.uptimeMillis() - startedAt : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void reset() {
        pause();
        dataSource = null;
        prepared = false;
        position = 0;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    public void release() {
        reset();
        released = true;
        resetListeners();
    }

    public void resetListeners() {
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onVideoSizeChangedListener = null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }
}
