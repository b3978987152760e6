/*
 * ActiveSdkResidue.java: the lines of app.context.ActiveSdk.initialize that were the shrinker's
 * inlined bodies of library builders (Room's RoomDatabase.Builder fields and universal-image-loader's
 * ImageLoaderConfiguration.Builder fields, checks and warnings, under R8 names such as o_2, f_2,
 * g_2, c_2, d_2 and the fields b..t), moved here verbatim. ActiveSdk now calls the real builders'
 * public methods instead (Room.databaseBuilder(...), ImageLoaderConfiguration.Builder ...), which
 * do these steps themselves. Kept out of the build (the whole file is one block comment).
 *
import androidx.room.o_2;
import app.diskcache.FileDiskCache;
import app.imageload.QueueOrder;
import app.imageloader.ImageStreamer;
import app.log.LogUtil;
import app.storage.CacheDirs;
import com.nostra13.universalimageloader.core.f_2;
import com.nostra13.universalimageloader.core.g_2;
        o_2 builder = new o_2(application, ActiveDataBase.class, "active_db");
        builder.l = false;
        builder.m = true;
        builder.a(MIGRATION_1_2);
        builder.d.add(callback);
        database = (ActiveDataBase) builder.b();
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
        ImageStreamer imageStreamer = new ImageStreamer(100 * 1024 * 1024);
        if (configBuilder.l != 0) {
            LogUtil.log(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
        }
        configBuilder.o = imageStreamer;
        LogUtil.log(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
        configBuilder.l = 20 * 1024 * 1024;
        configBuilder.c();
        configBuilder.b(new FileDiskCache(cacheDir));
        if (configBuilder.p != null) {
            LogUtil.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        configBuilder.m = 50 * 1024 * 1024;
        if (configBuilder.p != null) {
            LogUtil.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        configBuilder.n = 100;
        configBuilder.r = storage;
        com.nostra13.universalimageloader.core.c_2 options = new com.nostra13.universalimageloader.core.c_2();
        configBuilder.t = new com.nostra13.universalimageloader.core.c_2(options);
        g_2 config = configBuilder.a();
        com.nostra13.universalimageloader.core.d_2.p().w(config);
*/
