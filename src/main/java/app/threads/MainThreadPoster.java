package app.threads;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.m_2;

public final class MainThreadPoster extends m_2 {

    // 单例共享实例字段（volatile 保证可见性）
    public static volatile MainThreadPoster instance;
    // 持有主线程 Handler 的状态对象
    public PosterState state;

    /**
     * 单例获取实例方法（双重检查锁定，懒加载+线程安全）
     */
    public static MainThreadPoster getInstance() {
        // 第一次非空判断：避免不必要的加锁
        if (instance != null) {
            return instance;
        }
        // 同步锁，保证多线程下只初始化一次
        synchronized (MainThreadPoster.class) {
            // 第二次非空判断：进入锁后再次检查，防止重复初始化
            if (instance == null) {
                MainThreadPoster poster = new MainThreadPoster();
                poster.state = new PosterState(); // 初始化状态对象
                // The state is assigned before the volatile write that publishes the instance, so
                // any thread that sees a non-null instance also sees its state.
                instance = poster; // 赋值给单例实例
            }
        }
        return instance;
    }

    /**
     * 核心方法：将任务调度到主线程执行
     *
     * @param task 要在主线程执行的 Runnable 任务
     */
    public final void postToMainThread(Runnable task) {
        PosterState posterState = this.state;

        // 第一次检查：未初始化时获取状态锁
        if (posterState.handler == null) {
            synchronized (posterState.lock) { // 同步获取 Handler，保证线程安全
                // 第二次检查：双重校验，防止重复初始化
                if (posterState.handler == null) {
                    // 创建关联主线程 Looper 的 Handler
                    posterState.handler = new Handler(Looper.getMainLooper());
                }
            }
        }

        // 向主线程 Handler 发送任务（delay 为 0 表示立即执行）
        posterState.handler.postDelayed(task, 0L);
    }
}
