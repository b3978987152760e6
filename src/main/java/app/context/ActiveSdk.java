package app.context;

import android.app.Application;

import androidx.room.o_2;

import app.diskcache.FileDiskCache;
import app.imageload.QueueOrder;
import app.imageloader.ImageStreamer;
import app.log.LogUtil;
import app.media2.UriImageDownloader;
import app.storage.CacheDirs;

import com.blankj.utilcode.util.x_2;
import com.garsavex.active.ActiveCheckUtils;
import com.garsavex.active.ActiveDataBase;
import com.nostra13.universalimageloader.core.f_2;
import com.nostra13.universalimageloader.core.g_2;

import java.io.File;
import java.util.Timer;

public abstract class ActiveSdk {

    public static String appKey;
    public static Application application;
    public static UriImageDownloader storage;
    public static ActiveDataBase database;
    /**
     * A Timer exists from class load. The first resumed activity cancels it.
     */
    public static Timer timer = new Timer();
    /**
     * Incremented on resume and decremented on stop. When it drops to zero, the check timer
     * starts.
     */
    public static int activeCount = 0;
    public static final com.blankj.utilcode.util.a_2 activeTask = new com.blankj.utilcode.util.a_2(3);

    public static void initialize(Application application, String appKey) {
        ActiveSdk.appKey = appKey;
        ActiveSdk.application = application;
        storage = new UriImageDownloader(application);
        // Database file "active_db". The version 1 to 2 migration is registered before build().
        o_2 builder = new o_2(application, ActiveDataBase.class, "active_db");
        builder.l = false;
        builder.m = true;
        builder.a(MIGRATION_1_2);
        ActiveDbCallback callback = new ActiveDbCallback();
        builder.d.add(callback);
        database = (ActiveDataBase) builder.b();
        ActiveCheckUtils.getInstance().loadAllDataAsync(null);
        File cacheDir = CacheDirs.getCacheDirectory(application, true);
        f_2 configBuilder = new f_2(application);
        configBuilder.b = 240;
        configBuilder.c = 400;
        // Only a warning is logged here. The setting below still applies.
        if (!(configBuilder.d == null && configBuilder.e == null)) {
            LogUtil.log(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.h = 1;
        configBuilder.d(10);
        QueueOrder queueOrder = QueueOrder.FIFO;
        if (!(configBuilder.d == null && configBuilder.e == null)) {
            LogUtil.log(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.k = queueOrder;
        configBuilder.j = true;
        // 100 * 1024 * 1024 = 104,857,600 bytes.
        ImageStreamer imageStreamer = new ImageStreamer(100 * 1024 * 1024);
        if (configBuilder.l != 0) {
            LogUtil.log(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
        }
        configBuilder.o = imageStreamer;
        LogUtil.log(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
        // 20 * 1024 * 1024 = 20,971,520 bytes.
        configBuilder.l = 20 * 1024 * 1024;
        configBuilder.c();
        configBuilder.b(new FileDiskCache(cacheDir));
        if (configBuilder.p != null) {
            LogUtil.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        configBuilder.m = 50 * 1024 * 1024;
        if (configBuilder.p != null) {
            LogUtil.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // At most 100 files.
        configBuilder.n = 100;
        configBuilder.r = storage;
        com.nostra13.universalimageloader.core.c_2 options = new com.nostra13.universalimageloader.core.c_2();
        configBuilder.t = new com.nostra13.universalimageloader.core.c_2(options);
        g_2 config = configBuilder.a();
        com.nostra13.universalimageloader.core.d_2.p().w(config);
        Thread.setDefaultUncaughtExceptionHandler(new x_2(2));
        // A tracker from an earlier initialize is unregistered first, so repeated calls do not
        // count the same activities twice.
        ActivityLifecycleTracker previous = lifecycleCallbacks;
        if (previous != null) {
            ActiveSdk.application.unregisterActivityLifecycleCallbacks(previous);
        }
        ActivityLifecycleTracker tracker = lifecycleCallbacks = new ActivityLifecycleTracker(0);
        ActiveSdk.application.registerActivityLifecycleCallbacks(tracker);
    }


    public static final ActiveDbMigration MIGRATION_1_2 = new ActiveDbMigration(1, 2);

    public static ActivityLifecycleTracker lifecycleCallbacks;
}
