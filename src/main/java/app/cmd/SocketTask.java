/*
 * A Runnable whose run() does one of three jobs chosen by kind, with the five Object fields read
 * as different types for each job. Kind 0 is a socket writer: sendMessage stores a future in extra
 * and queues the text in payload, while run on its own thread takes each queued text, writes it
 * behind a 12-byte header and completes the matching future. When that loop ends it closes the
 * socket and notifies the StateNotifier in callback. Kind 1 registers a media-browser subscription
 * for a connected client, and any other kind moves a work item to the foreground and settles the
 * SettableFuture in target.
 */
package app.cmd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;

import androidx.compose.foundation.text.y0_2;
import androidx.media.MediaBrowserServiceCompat;

import browser.ClientInfo;

import com.garsavex.log.util.ZyLog;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import androidx.work.impl.utils.futures.SettableFuture;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.work.impl.model.WorkSpecKt;

import timber.log.Timber;

import messaging.MessengerHolder;

import androidx.core.util.Pair;

import app.dispatch2.StateNotifier;

import androidx.work.ForegroundInfo;

import worker.WorkContext;

import app.dialog2.NaviDispatcher;
import androidx.work.impl.model.WorkSpec;

public final class SocketTask implements Runnable
{
    /**
     * Selects the branch in run(): 0 is the socket writer, 1 is the subscription, and every other
     * value is the foreground-work path.
     */
    public final int kind;
    /**
     * StateNotifier for kind 0, NaviDispatcher for kind 1, WorkContext otherwise; the socket
     * constructor leaves it null, and closeSocket then skips the notification.
     */
    public Object callback;
    /**
     * The Socket for kind 0, reset to null once it is closed; MessengerHolder for kind 1;
     * SettableFuture otherwise.
     */
    public Object target;
    public final Object key;
    public final Object payload;
    public final Object extra;

    /**
     * The parameter order differs from the field order: callback comes first and kind comes last.
     */
    public SocketTask(Object callback, Object target, Object key, Object payload, Object extra, int kind)
    {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Builds a kind-0 writer: key becomes the log tag, extra maps message text to waiting futures,
     * and payload is the outgoing queue. run() blocks in a loop until the socket closes, so it
     * needs a thread of its own.
     */
    public SocketTask(Socket socket)
    {
        kind = 0;
        key = SocketTask.class.getSimpleName();
        extra = new HashMap();
        target = socket;
        payload = new LinkedBlockingQueue();
    }

    /**
     * Called from run's finally. target is cleared only when close succeeds, and the notifier is
     * told even if close threw or the socket was already null.
     */
    public void closeSocket()
    {
        Socket socket = (Socket) target;
        if (socket != null)
        {
            try
            {
                socket.close();
                target = null;
                Timber.Forest.e("SocketState:closeFinally", new Object[0]);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        StateNotifier stateNotifier = (StateNotifier) callback;
        if (stateNotifier != null)
        {
            stateNotifier.onClosed();
        }
    }

    /**
     * Returns a future that run() completes with true once this text is written, or with false if
     * the write that took it fails.
     */
    public CompletableFuture sendMessage(String msg)
    {
        Timber.Forest logger = Timber.Forest;
        logger.tag((String) key);
        logger.i("sendMsg::" + msg);
        LinkedBlockingQueue queue = (LinkedBlockingQueue) payload;
        CompletableFuture future = new CompletableFuture<>();
        HashMap pending = (HashMap) extra;

        // Futures are kept per message text in send order, and stored before the message is queued.
        synchronized (pending)
        {
            List list = (List) pending.get(msg);
            if (list == null)
            {
                list = new ArrayList();
                pending.put(msg, list);
            }
            list.add(future);
        }
        queue.add(msg);
        return future;
    }

    /**
     * Completes the oldest waiting future for this text. Sending "a" twice builds a list of two:
     * the first write completes the first future, the second write the second, and the key is
     * dropped when the list empties. complete() runs outside the lock, so callbacks on the future
     * never run while pending is held.
     */
    private static void completePending(HashMap pending, String msg, boolean result)
    {
        CompletableFuture cf = null;
        synchronized (pending)
        {
            List list = (List) pending.get(msg);
            if (list != null && !list.isEmpty())
            {
                cf = (CompletableFuture) list.remove(0);
                if (list.isEmpty())
                {
                    pending.remove(msg);
                }
            }
        }
        if (cf != null)
        {
            cf.complete(result);
        }
    }

    @Override
    public final void run()
    {
        int i = kind;
        switch (i)
        {
        case 0:
        {
            HashMap pending = (HashMap) extra;
            // last message taken for sending; its future is completed if sending fails
            String msg = "";
            try
            {
                OutputStream outputStream = ((Socket) target).getOutputStream();
                while (!((Socket) target).isClosed())
                {
                    // Waits at most 5 seconds, so the loop rechecks isClosed even when nothing is
                    // being sent; a timeout only logs.
                    String next = (String) ((LinkedBlockingQueue) payload).poll(5000L, TimeUnit.MILLISECONDS);
                    if (next == null)
                    {
                        Timber.Forest.e("sendFaild:errorSendResult", new Object[0]);
                        continue;
                    }
                    msg = next;

                    // message length as 4 big-endian bytes (32 bit)
                    int length = msg.length();
                    // 26 = 00011010 -> 0 0 0 26 每个字节8个bit，有4个字节
                    byte[] lengthArr = {
                        (byte) (length >>> 24),
                        (byte) (length >>> 16),
                        (byte) (length >>> 8),
                        (byte) (length >>> 0)
                    };

                    // A fixed 4-byte field that holds 1 in big-endian order.
                    byte[] versionArr = {
                        (byte) 0b00000000,
                        (byte) 0b00000000,
                        (byte) 0b00000000,
                        (byte) 0b00000001
                    };

                    // Header layout: bytes 0-3 are a fixed marker, 4-7 the length, 8-11 the
                    // version. A length of 300 gives length bytes 0,0,1,44, since 300 = 1*256 +
                    // 44.
                    byte[] headerArr = new byte[12];
                    headerArr[0] = 72;
                    headerArr[1] = 66;
                    headerArr[2] = 88;
                    headerArr[3] = 88;
                    System.arraycopy(lengthArr, 0, headerArr, 4, 4);
                    System.arraycopy(versionArr, 0, headerArr, 8, 4);

                    // 待发送数据
                    byte[] jsonArr = msg.getBytes();

                    // 响应字节数据
                    byte[] response = new byte[jsonArr.length + 12];
                    // 拷贝头部数据
                    System.arraycopy(headerArr, 0, response, 0, 12);
                    // 拷贝json数据
                    System.arraycopy(jsonArr, 0, response, 12, jsonArr.length);
                    // 输出
                    outputStream.write(response);
                    // 记录发送内容
                    ZyLog.d("wirte msg tx: " + msg);

                    // Success is reported only after the whole frame has gone to the stream.
                    completePending(pending, msg, true);
                }
            }
            catch (Exception e)
            {
                // Only the text taken last is failed, because any exception ends the loop.
                completePending(pending, msg, false);

                e.printStackTrace();
                String log = "SocketState:faild:" + e.getMessage();
                Timber.Forest.e(log, new Object[0]);
            }
            finally
            {
                // Runs whether the loop ended because the socket closed or because a write threw,
                // so the notifier hears of the end on either path.
                closeSocket();
            }
            return;
        }
        // registers a subscription; one with the same binder and paging options is kept as is
        case 1:
        {
            MessengerHolder holder = (MessengerHolder) target;
            NaviDispatcher dispatcher = (NaviDispatcher) callback;
            IBinder binder = ((Messenger) holder.messenger).getBinder();
            MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) dispatcher.target;
            // Only clients already in ClientInfo.connections, keyed by the messenger's binder, get
            // a subscription; for any other client nothing happens.
            ClientInfo clientInfo = ClientInfo.connections.get(binder);

            if (clientInfo != null)
            {
                String id = (String) key;
                IBinder token = (IBinder) payload;
                Bundle options = (Bundle) extra;

                MediaBrowserServiceCompat mediaBrowserServiceCompat2 = (MediaBrowserServiceCompat) dispatcher.target;
                mediaBrowserServiceCompat2.getClass();
                HashMap subscriptions = clientInfo.subscriptions;
                // Each subscription id holds a list of (token, options) pairs, created on first
                // use.
                List list = (List) subscriptions.get(id);
                if (list == null)
                {
                    list = new ArrayList();
                }
                for (Iterator it = list.iterator(); it.hasNext(); )
                {
                    Pair registered = (Pair) it.next();
                    // Tokens are compared by identity, not by equals.
                    if (token == registered.first)
                    {
                        Bundle registeredOptions = (Bundle) registered.second;
                        // Options match when they are the same object, or when both give the same
                        // PAGE and PAGE_SIZE, with a missing key or a null bundle counting as -1.
                        // For example, null against a bundle that has neither key matches, so the
                        // call returns without adding a duplicate.
                        if (options == registeredOptions || (options == null
                                ? registeredOptions.getInt("android.media.browse.extra.PAGE", -1) == -1
                                && registeredOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                : registeredOptions == null
                                ? options.getInt("android.media.browse.extra.PAGE", -1) == -1
                                && options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                : options.getInt("android.media.browse.extra.PAGE", -1)
                                == registeredOptions.getInt("android.media.browse.extra.PAGE", -1)
                                && options.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                                == registeredOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1)))
                        {
                            return;
                        }
                    }
                }
                list.add(new Pair(token, options));
                subscriptions.put(id, list);
                mediaBrowserServiceCompat2.onSubscribe(id, options);
                throw new IllegalStateException(y0_2.p(new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="),
                        clientInfo.packageName, " id=", id));
            }

            return;
        }
        default:
        try {
            // For a cancelled future nothing is started, and the future is then set to null.
            if (!((SettableFuture) target).isCancelled()) {
                UUID workSpecId = (UUID) key;
                WorkContext workContextInternal = (WorkContext) callback;
                String workSpecIdAsString = workSpecId.toString();
                WorkSpec workSpec = workContextInternal.workStore.getWorkSpec(workSpecIdAsString);
                // Rejects foreground requests for work that is unknown or already finished; the
                // catch below stores that exception in the future.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The foreground state is recorded before the start intent, which carries the work
                // spec's generational id, is sent to the service.
                workContextInternal.foreground.startForeground(workSpecIdAsString, (ForegroundInfo) payload);
                Context context = (Context) extra;
                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, WorkSpecKt.generationalId(workSpec), (ForegroundInfo) payload);
                context.startService(intent);
            }
            ((SettableFuture) target).set(null);
        } catch (Throwable th) {
            ((SettableFuture) target).setException(th);
        }
        return;
        }
    }
}
