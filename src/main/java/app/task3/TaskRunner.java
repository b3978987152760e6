/*
 * Runs one of several unrelated jobs chosen by kind, casting owner and payload to whatever that
 * job expects. Kind 0 forwards a completed future's outcome to a FutureCallback, as registered by
 * Futures.addCallback, and kind 5 forwards it to a NotifyTask's completer. Other kinds open a
 * ConditionVariable after a Runnable, run an FFmpeg command, start RTSP playback under the
 * player's lock, call a netty listener, attach overlay views, replay touch events or drain a
 * socket until it closes. A kind that run() does not handle does nothing.
 */
package app.task3;

import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.j;


import bytes.ByteUtils;


import com.google.common.util.concurrent.ListenableFuture;
import com.garsavex.log.util.ZyLog;
import com.garsavex.media.CmdCallback;
import com.garsavex.media.FFmpegCmd;
import com.garsavex.medialib.MediaPlayLib;
import com.garsavex.medialib.PanoCamViewOnline;
import com.garsavex.medialib.PlayerCallbackTask;
import com.garsavex.navishare.anavi.SubMapDialog;
import com.garsavex.navishare.bean.ActTouchEvent;
import com.garsavex.widget.RtspPlayer;

import app.cmd.ConnectionManager;


import app.tabbar.DeviceProbe;





import io.netty.util.concurrent.GenericFutureListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;



import timber.log.Timber;


import overlay.OverlayAttachment;
import overlay.ViewHolderBase;















/**
 * Runnable whose work is selected by {@link #kind}; {@link #owner} and {@link #payload} carry its arguments.
 */
public final class TaskRunner implements Runnable {
    /**
     * Fixed at construction; run() handles 0, 2, 5, 7, 10, 11, 12, 22, 24, 25, 26 and 27, and
     * toString() treats only 0 specially.
     */
    public final int kind;
    /**
     * owner and payload stay public and mutable: closeSocket clears payload after closing, and an
     * instance from the no-argument constructor needs both assigned before run().
     */
    public Object owner;
    public Object payload;

    /**
     * Argument order is kind, payload, owner; the other constructor takes owner first.
     */
    public TaskRunner(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * flag is accepted but not stored, so it has no effect on the instance.
     */
    public TaskRunner(Object owner, int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Replays a remote single-pointer touch on the dialog held by the forwarder; events with more
     * than one pointer are dropped.
     */
    private final void dispatchTouch() {
        j touchForwarder = ((ConnectionManager) this.owner).touchForwarder;
        ActTouchEvent actTouchEvent = (ActTouchEvent) this.payload;
        // This call sits outside the try, so a null forwarder throws NullPointerException to the
        // caller instead of being printed.
        touchForwarder.getClass();
        try {
            if (actTouchEvent.pointerCount <= 1) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("SubMapDialog");
                logger.d("onTouch dispatchTouchEvent: %s", actTouchEvent);
                // Action 0 is MotionEvent.ACTION_DOWN; the uptime stored in k0 here is then passed
                // as the down time for every later event of the gesture until the next down.
                if (actTouchEvent.action == 0) {
                    touchForwarder.k0 = SystemClock.uptimeMillis();
                }
                // Coordinates come straight from the remote event with meta state 0, and the event
                // is recycled after dispatch so it goes back to MotionEvent's pool.
                MotionEvent event = MotionEvent.obtain(touchForwarder.k0, SystemClock.uptimeMillis(), actTouchEvent.action, actTouchEvent.x, actTouchEvent.y, 0);
                ((SubMapDialog) touchForwarder.K0).dispatchTouchEvent(event);
                event.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Drains incoming data until the peer closes the connection, then releases the socket.
    private final void readFromSocket() {
        InputStream inputStream = null;
        try {
            try {
                inputStream = ((Socket) this.payload).getInputStream();
                // A 1 MiB buffer; each read copies only the bytes actually returned into chunk
                // before decoding them as UTF-8.
                byte[] buffer = new byte[1048576];
                reading:
                while (true) {
                    String received = "";
                    do {
                        int read = inputStream.read(buffer);
                        // End of stream leaves both loops at once and goes to the finally block.
                        if (read == -1) {
                            break reading;
                        }
                        byte[] chunk = new byte[read];
                        System.arraycopy(buffer, 0, chunk, 0, read);
                        String text = new String(chunk, "UTF-8");
                        String line = received + text;
                        if (text.endsWith("\r\n")) {
                            TextUtils.isEmpty(line);
                            break;
                        }
                        received = line;
                    } while (!received.endsWith("\r\n"));
                }
            } catch (IOException e) {
                e.printStackTrace();
                ZyLog.d("videoRead:服务器断开了你的连接");
            }
        } finally {
            // Cleanup runs on every exit: first the stream, then the socket, then the owner is
            // told of the disconnect if one was set.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            closeSocket();
            DeviceProbe deviceProbe = (DeviceProbe) this.owner;
            if (deviceProbe != null) {
                deviceProbe.onDisconnected();
            }
        }
    }

    /**
     * payload is cleared only after a successful close; if close throws, the socket stays in
     * payload. A second call after success does nothing because payload is then null.
     */
    public void closeSocket() {
        Socket socket = (Socket) this.payload;
        if (socket != null) {
            try {
                socket.close();
                this.payload = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void run() {
        Object obj;
        switch (this.kind) {
            case 0:
                // Case 0 is the listener added by Futures.addCallback; it runs after the future is
                // done, so getDone does not block.
                FutureCallback mapScreen = (FutureCallback) this.owner;
                try {
                    obj = Futures.getDone((ListenableFuture) this.payload);
                } catch (ExecutionException e) {
                    // The cause is unwrapped so the callback sees the underlying failure; an
                    // ExecutionException without a cause is passed on itself.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        mapScreen.onFailure(e);
                        return;
                    } else {
                        mapScreen.onFailure(cause);
                        return;
                    }
                } catch (RuntimeException e) {
                    // This catch covers CancellationException from a cancelled future and
                    // IllegalStateException from getDone if the future was still pending.
                    mapScreen.onFailure(e);
                    return;
                } catch (Error e) {
                    mapScreen.onFailure(e);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess is not turned into
                // an onFailure call.
                mapScreen.onSuccess(obj);
                return;
            case 2:
                // The finally opens the condition even when the Runnable throws, so a thread
                // blocked on it is released either way.
                ConditionVariable conditionVariable = (ConditionVariable) this.owner;
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    conditionVariable.open();
                }
            case 5:
                // Forwards the input future's outcome into the NotifyTask's completer; when there
                // is no completer, the value or failure is dropped.
                ScheduledTask scheduledTask = (NotifyTask) this.owner;
                // Whatever the outcome, the finally drops the NotifyTask's reference to the input
                // future; exceptions other than the two caught here still propagate after it.
                try {
                    Object result = Futures.getUninterruptibly((ListenableFuture) this.payload);
                    CallbackToFutureAdapter.Completer completer = scheduledTask.completer;
                    if (completer != null) {
                        completer.set(result);
                    }
                    return;
                } catch (CancellationException e) {
                    ((NotifyTask) this.owner).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    // The cause of a failed input goes to the completer, while a cancelled input
                    // instead calls cancel(false) on the NotifyTask itself.
                    Throwable failureCause = e.getCause();
                    CallbackToFutureAdapter.Completer failedCompleter = scheduledTask.completer;
                    if (failedCompleter != null) {
                        failedCompleter.setException(failureCause);
                        return;
                    }
                    return;
                } finally {
                    ((NotifyTask) this.owner).inputFuture = null;
                }
            // Case 7 unregisters owner, a set of lifecycle callbacks, from the Application in
            // payload.
            case 7:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.owner);
                return;
            case 10:
                try {
                    // owner holds the soft-input mode as an Integer; a missing window or any
                    // exception is ignored.
                    Window window = ((Activity) this.payload).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.owner).intValue());
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 11:
                // The callback is optional; onBegin and onEnd surround the synchronous command
                // run, whose arguments sit in owner, and onEnd receives cmdhandle's return value.
                CmdCallback cmdCallback = (CmdCallback) this.payload;
                if (cmdCallback != null) {
                    cmdCallback.onBegin();
                }
                int cmdhandle = FFmpegCmd.cmdhandle((String[]) this.owner);
                if (cmdCallback != null) {
                    cmdCallback.onEnd(cmdhandle);
                    return;
                }
                return;
            case 12:
                // A player that already has a URL is reset before the new one is applied.
                if (!TextUtils.isEmpty(((RtspPlayer) this.owner).url)) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("PanoCamViewOnline");
                    logger.d("mUrl is not null");
                    ((RtspPlayer) this.owner).resetPlayer();
                }
                PanoCamViewOnline panoCamViewOnline = (RtspPlayer) this.owner;
                // The native player is created and given this view as its listener only once per
                // view; the initialized flag skips this on later calls.
                if (!panoCamViewOnline.initialized && !panoCamViewOnline.initialized) {
                    panoCamViewOnline.mediaPlayer = new MediaPlayLib();
                    panoCamViewOnline.mediaPlayer.init();
                    panoCamViewOnline.mediaPlayer.nativeSetListener(panoCamViewOnline);
                    panoCamViewOnline.initialized = true;
                }
                try {
                    // Waits at most 1000 ms for the player lock; after a successful tryLock, every
                    // exit releases it either directly or through the finally, which checks
                    // isHeldByCurrentThread first.
                    if (!((RtspPlayer) this.owner).playerLock.tryLock(1000L, TimeUnit.MILLISECONDS)) {
                        // Cleared so that a later start is not ignored as still preparing.
                        ((RtspPlayer) this.owner).preparing = false;
                        return;
                    }
                    ((RtspPlayer) this.owner).url = (String) this.payload;
                    // payload carries the new URL, stored on the view before the native player is
                    // configured.
                    Timber.Forest playLogger = Timber.Forest;
                    playLogger.tag("PanoCamViewOnline");
                    playLogger.d("PanoCamViewOnline ---:%s", "mUrl=" + ((RtspPlayer) this.owner).url);
                    RtspPlayer player = (RtspPlayer) this.owner;
                    MediaPlayLib mediaPlayer = player.mediaPlayer;
                    // Returning here still releases the lock through the finally.
                    if (mediaPlayer == null) {
                        return;
                    }
                    mediaPlayer.setApplication(player.getContext().getApplicationContext(), ((RtspPlayer) this.owner).local);
                    PanoCamViewOnline urlTarget = (RtspPlayer) this.owner;
                    urlTarget.mediaPlayer.setUrl(urlTarget.url);
                    ((RtspPlayer) this.owner).mediaPlayer.ChangeDecodec(0);
                    PanoCamViewOnline transportTarget = (RtspPlayer) this.owner;
                    transportTarget.mediaPlayer.setRtspTransport(transportTarget.rtspTransport);
                    PanoCamViewOnline ipTarget = (RtspPlayer) this.owner;
                    String localIp = ipTarget.localIp;
                    if (localIp != null) {
                        ipTarget.mediaPlayer.setLocalIp(localIp);
                    }
                    PanoCamViewOnline playTarget = (RtspPlayer) this.owner;
                    // A released view stops before the native start is attempted.
                    if (playTarget.released) {
                        return;
                    }
                    MediaPlayLib startPlayer = playTarget.mediaPlayer;
                    if (startPlayer == null) {
                        return;
                    }
                    // A null result means playback did not start: the player is reset, a
                    // PlayerCallbackTask with 0 is posted to the main handler, preparing is
                    // cleared and the lock is released at once.
                    byte[] nativeStartPlay = startPlayer.nativeStartPlay(2);
                    if (nativeStartPlay == null) {
                        playLogger.tag("PanoCamViewOnline");
                        playLogger.d("PanoCamViewOnline ---:%s", "mediaInfo = null");
                        PanoCamViewOnline failedTarget = (RtspPlayer) this.owner;
                        failedTarget.resetPlayer();
                        failedTarget.mainHandler.post(new PlayerCallbackTask(failedTarget, 0));
                        failedTarget.preparing = false;
                        ((RtspPlayer) this.owner).playerLock.unlock();
                        return;
                    }
                    // Width and height are the ints at offsets 0 and 4 of the returned array; the
                    // whole array is later passed to initAudio.
                    int width = ByteUtils.readInt(nativeStartPlay);
                    int height = ByteUtils.readIntAt(4, nativeStartPlay);
                    // A zero in either dimension makes the product 0, for example 1920 × 0, and is
                    // handled like a failed start, except that the lock is left for the finally to
                    // release.
                    if (width * height == 0) {
                        playLogger.tag("PanoCamViewOnline");
                        playLogger.d("width or height is null");
                        PanoCamViewOnline emptyTarget = (RtspPlayer) this.owner;
                        emptyTarget.resetPlayer();
                        emptyTarget.mainHandler.post(new PlayerCallbackTask(emptyTarget, 0));
                        emptyTarget.preparing = false;
                        ((RtspPlayer) this.owner).preparing = false;
                        return;
                    }
                    // Buffers are sized from the reported dimensions before audio setup;
                    // audioReady is cleared first, so it stays false if initAudio throws.
                    PanoCamViewOnline.setupMediaBuffers((RtspPlayer) this.owner, width, height);
                    PanoCamViewOnline readyTarget = (RtspPlayer) this.owner;
                    readyTarget.audioReady = false;
                    readyTarget.audioReady = readyTarget.initAudio(nativeStartPlay);
                    ((RtspPlayer) this.owner).preparing = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (((RtspPlayer) this.owner).playerLock.isHeldByCurrentThread()) {
                        ((RtspPlayer) this.owner).playerLock.unlock();
                    }
                }
                return;
            case 22:
                // Any Throwable from the netty listener is logged, so it does not escape run() to
                // the thread executing it.
                try {
                    ((GenericFutureListener) this.owner).operationComplete((io.netty.util.concurrent.Future) this.payload);
                } catch (Throwable t) {
                    android.util.Log.w("DefaultPromise", "An exception was thrown by " + this.owner + ".operationComplete()", t);
                }
                return;
            case 24:
                OverlayAttachment attachment = (OverlayAttachment) this.owner;
                // Cases 24 and 25 do the same work: if the view already sits in the host's
                // container, only a warning about a repeated show() is logged.
                if (attachment.contentView.getParent() == attachment.host.getContainer()) {
                    ViewHolderBase.warn(((ViewHolderBase) attachment.contentView.getTag()).describe() + "已处于显示状态，请勿重复执行 show() 指令。");
                    return;
                }
                // A View can have only one parent and addView fails for a child that still has
                // one, so the view is detached from any other parent before being added to the
                // FrameLayout in payload.
                if (attachment.contentView.getParent() != null) {
                    ((ViewGroup) attachment.contentView.getParent()).removeView(attachment.contentView);
                }
                ((FrameLayout) this.payload).addView(attachment.contentView);
                return;
            case 25:
                OverlayAttachment attachment2 = (OverlayAttachment) this.owner;
                if (attachment2.contentView.getParent() == attachment2.host.getContainer()) {
                    ViewHolderBase.warn(((ViewHolderBase) attachment2.contentView.getTag()).describe() + "已处于显示状态，请勿重复执行 show() 指令。");
                    return;
                }
                if (attachment2.contentView.getParent() != null) {
                    ((ViewGroup) attachment2.contentView.getParent()).removeView(attachment2.contentView);
                }
                ((FrameLayout) this.payload).addView(attachment2.contentView);
                return;
            case 26:
                dispatchTouch();
                return;
            case 27:
                readFromSocket();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 describes itself by its callback; every other kind uses Object's
                // default text.
                return TaskRunner.class.getSimpleName() + "," + ((FutureCallback) this.owner);
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 27 with owner and payload left null, so the socket (payload) and the optional
     * DeviceProbe (owner) must be assigned before run().
     */
    public TaskRunner() {
        this.kind = 27;
    }
}
