/*
 * Shared state for MainThreadPoster: a lock guarding lazy creation of the main-looper Handler,
 * that volatile Handler, and a cached thread pool.
 */
package app.threads;

import android.os.Handler;
import android.support.v4.media.session.m_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PosterState extends m_2 {

    // 同步锁对象，用于保护 handler 的初始化过程，保证线程安全
    public final Object lock = new Object();

    // 主线程 Handler 实例，用于向主线程（UI线程）发送任务
    public volatile Handler handler;

    // 缓存线程池，用于后台任务
    public final ExecutorService executor = Executors.newCachedThreadPool();

}
