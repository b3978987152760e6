/*
 * Passes command argument arrays to native code in the ijktool library, which is loaded at class
 * initialisation. executeSync calls the native cmdhandle on the caller's thread and returns its
 * result. execute queues a TaskRunner holding the arguments and callback on a one-thread pool, so
 * queued commands run one at a time in submission order.
 */
package com.garsavex.media;

import threading.CmdThreadFactory;

import app.task3.TaskRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FFmpegCmd {

    static ExecutorService cmdThreadPool;

    static {
        System.loadLibrary("ijktool");
        // Because the queue is unbounded, tasks beyond the one running wait in the queue rather
        // than being rejected.
        cmdThreadPool = new ThreadPoolExecutor(
                1,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new CmdThreadFactory(1),
                new DiscardingRejectionHandler()
        );
    }

    private static native int handle(String[] argv);

    public static int executeSync(String[] argv) {
        return cmdhandle(argv);
    }

    public static void execute(String[] argv, CmdCallback callback) {
        TaskRunner task = new TaskRunner(11, callback, argv);
        cmdThreadPool.execute(task);
    }

    public static native int cmdhandle(String[] argv);

}
