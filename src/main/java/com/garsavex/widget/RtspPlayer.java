/*
 * Adapts PanoCamViewOnline to the PlayerControl interface for RTSP playback. start reads the
 * stream URL from the PreviewViewModel, starts a HandlerThread with a ViewMessageHandler, and
 * submits the play task to a one-thread executor. stop closes the native player and tears the
 * handler thread down. Native status updates come back through onInfoUpdate, which turns them into
 * PlayEvents for the registered PlayerControl listeners. Frame snapshots are copied by PixelCopy
 * into a new bitmap.
 */
package com.garsavex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.PixelCopy;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.e_2;

import app.task3.TaskRunner;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.medialib.PanoCamViewOnline;
import com.garsavex.medialib.PlayThreadFactory;
import com.garsavex.medialib.PlayerRejectHandler;
import com.garsavex.medialib.PlayerStatus;
import com.garsavex.medialib.ViewMessageHandler;

import solronia.PreviewViewModel;

import timber.log.Timber;

import playback.BitmapCallback;
import playback.PlayEvent;
import playback.PlayEventListener;
import playback.PlayerControl;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RtspPlayer extends PanoCamViewOnline implements PlayerControl {
    public static final int DEFAULT_TYPE = 0;
    public PreviewViewModel solroNia;

    public RtspPlayer(Context context) {
        this(context, null);
    }

    public RtspPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new e_2(this, 2));
    }

    @Override
    public final boolean isConnected() {
        return audioOpen;
    }

    /**
     * The snapshot is sized to the view's current width and height, so calling this before layout,
     * at zero size, makes Bitmap.createBitmap throw. The result is delivered on the main looper,
     * and only if the copy succeeds.
     */
    @Override
    public void getNowFrameBitmap(BitmapCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(this, bitmap, new PixelCopyCallback(1, bitmap, callback),
                new Handler(Looper.getMainLooper()));
    }

    @Override
    public int getVideoHeight() {
        return mediaHeight;
    }

    @Override
    public int getVideoWidth() {
        return mediaWidth;
    }

    @Override
    public final void onInfoUpdate(int status, String msg) {
        super.onInfoUpdate(status, msg);
        PlayerStatus playerStatus = PlayerStatus.valueOf(status);
        PlayEvent event = null;
        // Only play, error, pause and stop map to an event. Pause and stop both report play_end,
        // and any other status notifies nobody.
        switch (playerStatus) {
            case STATUS_PLAY :
                event = PlayEvent.play_start;
                break;
            case STATUS_ERROR :
                event = PlayEvent.play_error;
                break;
            case STATUS_PAUSE :
            case STATUS_STOP :
                event = PlayEvent.play_end;
                break;
        }
        if (event!= null) {
            // Each registered listener is cast to PreviewActivity, so only PreviewActivity
            // instances may be added to PlayerControl.listeners.
            for (PlayEventListener listener : PlayerControl.listeners) {
                ((PreviewActivity)listener).onPlayStateChange(event);
            }
        }
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        super.setPlayerAspectRatio(aspectRatio);
    }

    @Override
    public void setAudio(boolean open) {
        setAudioOpen(open);
    }

    @Override
    public void setNetType(int netType) {
        // 1 selects TCP and 2 selects UDP; any other value leaves the current transport unchanged.
        switch (netType) {
            case 1:
                setRtspTransport("tcp");
                break;
            case 2:
                setRtspTransport("udp");
                break;
        }
    }

    public void setSolroNia(PreviewViewModel model) {
        solroNia = model;
    }

    @Override
    public void setRotateX(float rotate) {
        renderer.rotateX = rotate;
    }

    @Override
    public void setRotateY(float rotate) {
        renderer.rotateY = rotate;
    }

    @Override
    public final void start() {
        // setSolroNia must be called before start, otherwise this throws NullPointerException.
        String streamUrl = solroNia.getStreamUrl();
        Timber.Forest logger = Timber.Forest;
        logger.tag("PanoCamViewOnline");
        logger.i("PanoCamViewOnline ---:%s", "startPlay url = " + streamUrl);
        released = false;
        if (!preparing) {// 防止重复初始化
            if (messageHandler != null) {
                messageHandler = null;
            }
            if (handlerThread != null) {
                handlerThread.quit();
            }
            handlerThread = new HandlerThread("send heart beat");
            handlerThread.start();
            // 创建Handler与该Thread的MessageQueue进行绑定
            messageHandler = new ViewMessageHandler(this, handlerThread.getLooper(), 1);
            // Message 1 is cleared before it is sent, so only one copy is queued. preparing is set
            // before the task is submitted, so a second start skips the whole setup.
            if (!isPlaying()) {
                messageHandler.removeMessages(1);
                messageHandler.sendEmptyMessage(1);
                preparing = true;
                // The executor is created once and kept across stop. It has one thread and an
                // unbounded queue, so play tasks run one after another in submission order.
                if (executor == null) {
                    executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(), new PlayThreadFactory(this),
                            new PlayerRejectHandler(this));
                }
                executor.execute(new TaskRunner(this, 12, streamUrl, false));
            }
        }
    }

    @Override
    public final void stop() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("PanoCamViewOnline");
        logger.i("PanoCamViewOnline ---:%s", "stopPlay: ");
        // Input is closed before the native stop is requested. The executor and the preparing flag
        // are left untouched here.
        if (mediaPlayer != null) {
            mediaPlayer.closeInput();
        }
        if (mediaPlayer != null) {
            mediaPlayer.nativeStopPlay();
        }
        // Nulling the handler and the thread makes the next start build fresh ones instead of
        // reusing a quit looper.
        if (messageHandler != null) {
            messageHandler.removeMessages(1);
            messageHandler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }
}
