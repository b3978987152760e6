/*
 * Holds static state shared by the lifecycle tracker and the timed check, and fills it in
 * initialize. initialize stores the key and application, builds the Room database active_db and
 * starts an async data load. It also configures the global ImageLoader around the shared
 * downloader, installs a default uncaught exception handler and registers a variant-0
 * ActivityLifecycleTracker. That tracker replaces timer and changes activeCount, and
 * ActiveCheckTask runs activeTask, so these fields are shared mutable state. database, storage and
 * application stay null until initialize has run.
 */
package app.context;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.media2.UriImageDownloader;

import com.blankj.utilcode.util.x_2;
import com.garsavex.active.ActiveCheckUtils;
import com.garsavex.active.ActiveDataBase;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

public abstract class ActiveSdk {

    public static String appKey;
    public static Application application;
    public static UriImageDownloader storage;
    public static ActiveDataBase database;
    /**
     * Created at class load. The first resume seen by the variant-0 tracker cancels it and sets it
     * to null, and a fresh Timer is made when activeCount drops back to zero.
     */
    public static Timer timer = new Timer();
    public static int activeCount = 0;
    public static final com.blankj.utilcode.util.a_2 activeTask = new com.blankj.utilcode.util.a_2(3);

    public static void initialize(Application application, String appKey) {
        ActiveSdk.appKey = appKey;
        ActiveSdk.application = application;
        storage = new UriImageDownloader(application);
        RoomDatabase.Builder<ActiveDataBase> builder = Room.databaseBuilder(application, ActiveDataBase.class, "active_db");
        // Migration 1 to 2 runs when upgrading from version 1. For upgrade paths with no
        // registered migration, Room drops and recreates the tables instead of failing.
        builder.fallbackToDestructiveMigration();
        builder.addMigrations(MIGRATION_1_2);
        ActiveDbCallback callback = new ActiveDbCallback();
        builder.addCallback(callback);
        database = builder.build();
        ActiveCheckUtils.getInstance().loadAllDataAsync(null);
        File cacheDir = StorageUtils.getCacheDirectory(application, true);
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(application);
        // Decoded images kept in memory are capped at 240 by 400 pixels. The 20 * 1024 * 1024
        // below is 20,971,520 bytes of memory cache.
        configBuilder.memoryCacheExtraOptions(240, 400);
        // One loader thread at priority 10, which is Thread.MAX_PRIORITY, takes tasks in FIFO
        // order, so images load one at a time in request order.
        configBuilder.threadPoolSize(1);
        configBuilder.threadPriority(10);
        configBuilder.tasksProcessingOrder(QueueProcessingType.FIFO);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.memoryCache(new LruMemoryCache(20 * 1024 * 1024));
        configBuilder.memoryCacheSize(20 * 1024 * 1024);
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // LruDiskCache caps the cache at 52,428,800 bytes and 100 files. Its constructor can throw
        // IOException, and in that case an UnlimitedDiskCache on the same directory is used with
        // no size limit.
        try {
            configBuilder.diskCache(new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 100));
        } catch (IOException e) {
            configBuilder.diskCache(new UnlimitedDiskCache(cacheDir));
        }
        configBuilder.diskCacheSize(50 * 1024 * 1024);
        configBuilder.diskCacheFileCount(100);
        configBuilder.imageDownloader(storage);
        configBuilder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        ImageLoaderConfiguration config = configBuilder.build();
        ImageLoader.getInstance().init(config);
        Thread.setDefaultUncaughtExceptionHandler(new x_2(2));
        // Unregister the tracker left by an earlier initialize call, so repeated calls leave
        // exactly one tracker registered.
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
