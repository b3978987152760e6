/*
 * Sets up process-wide services when the app starts and keeps global state that other screens
 * read. The uid overload of initial configures the dialog theme, an image loader with memory and
 * disk caches, crash reporting, network requests, a default PlatformSupport, the ActiveSdk
 * context, the storage directory tree, and a background copy of bundled music. Lifecycle
 * callbacks, registered once, push every created activity onto a stack, hold a weak reference to
 * the latest started or resumed one, and tell app-status listeners when the app enters the
 * foreground or background. The Room device database is built lazily, and its open callback queues
 * an init task. initial must run before getDeviceDataBse, because the lazy build reads
 * ActiveSdk.application.
 */
package com.garsavex.dvr

import allwinner.device.AllWinnerCamera
import allwinner.device.SettingsViewModel
import allwinner.device.PreviewViewModel as AllWinnerViewModel
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.room.Room
import androidx.room.RoomDatabase
import app.camera2.CameraConnector
import app.camera2.ClassQuad
import app.camera2.PlatformSupport
import com.blankj.utilcode.util.ActivityUtils
import com.garsavex.camera.filemanage.FileManager
import com.garsavex.dvr.util.room.DeviceDataBase
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.tencent.bugly.crashreport.CrashReport
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator
import app.thread.TaskExecutor
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import app.camera.link.DvrPresenter
import app.media2.UriImageDownloader
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import network.NetworkManager
import app.dispatch3.PlaybackViewModel
import app.camera3.CameraViewModel
import app.context.ActiveSdk
import ralritor.CameraSession
import sessionfiles.SessionFileViewModel
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nostra13.universalimageloader.utils.StorageUtils
import app.task.TaskRunnable
import com.kongzue.dialogx.DialogX
import app.dvr.viewmodel.DvrViewModel
import app.camera.link2.YizhiCameraController
import yizhiview.YizhiViewModel
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList

object DvrModule {
    /**
     * Weak, so keeping the current activity does not stop it from being garbage collected; it is
     * replaced on every start and resume.
     */
    private var curActivity: WeakReference<Activity?>? = null
    /**
     * Holds strong references from onActivityCreated until onActivityDestroyed; exitToPreview also
     * removes the entries it finishes.
     */
    private var activityStack = Stack<Activity>()
    /**
     * Guards initGlobeActivity so the callbacks are registered once, even though initial calls it
     * twice.
     */
    private var globeActivityRegistered = false
    /**
     * Stays null until initDataBase runs, either directly or through getDeviceDataBse.
     */
    var deviceDataBase: DeviceDataBase? = null
    /**
     * Returns the object itself, since a Kotlin object is already a single instance.
     */
    fun getInstance(): DvrModule {
        return this
    }

    /**
     * This older overload only starts crash reporting, requests networks and registers lifecycle
     * tracking. It skips the image loader, ActiveSdk, directories and music copy, and an exception
     * from requestCellular is not caught here.
     */
    @Deprecated("")
    fun initial(appContext: Application) {
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", true)
        val wm = NetworkManager.instance
        wm.requestWifi()
        wm.requestCellular()
        getInstance().initGlobeActivity(appContext)
    }

    /**
     * Order matters: ActiveSdk is initialized before the FileManager path fallbacks, because they
     * read ActiveSdk.application.
     */
    fun initial(appContext: Application, uid: String?) {
        val currentMode = DialogX.globalTheme
        if (appContext != null) {
            DialogX.init(appContext)
        }
        DialogX.globalTheme = DialogX.THEME.LIGHT //默认白天模式

        val lightMode = DialogX.globalTheme

        //图片缓存路径
        val cacheDir =
            StorageUtils.getCacheDirectory(appContext, true)

        val builder = ImageLoaderConfiguration.Builder(appContext)
        // Caps the width and height of decoded images kept in memory at 240 x 400.
        builder.memoryCacheExtraOptions(240, 400)
        // One decode thread combined with FIFO ordering loads images one at a time, in the order
        // they were requested.
        builder.threadPoolSize(1)
        builder.threadPriority(3) //解码图片的工作线程优先级
        val queueOrder = QueueProcessingType.FIFO
        builder.tasksProcessingOrder(queueOrder) // 任务队列方式
        builder.denyCacheImageMultipleSizesInMemory()
        // 20 * 1024 * 1024 = 20,971,520 bytes, so the LRU memory cache holds about 20 MB of
        // bitmaps; the next lines repeat the same size.
        val memoryCache = LruMemoryCache(20 * 1024 * 1024)
        builder.memoryCache(memoryCache)
        builder.memoryCacheSize(20 * 1024 * 1024) //内存高速缓存大小
        builder.writeDebugLogs()
        builder.diskCache(
            try {
                // Caps the disk cache at 50 * 1024 * 1024 = 52,428,800 bytes and 100 files, naming
                // files by hash code. If this constructor throws IOException, an
                // UnlimitedDiskCache in the same directory is used, and it has no size bound.
                LruDiskCache(cacheDir, null, HashCodeFileNameGenerator(), 50 * 1024 * 1024L, 100)
            } catch (e: IOException) {
                UnlimitedDiskCache(cacheDir)
            }
        ) // SD卡缓存的路径
        // Repeats the limits already passed to LruDiskCache above.
        builder.diskCacheSize(50 * 1024 * 1024) //最大磁盘缓存
        builder.diskCacheFileCount(100) // 磁盘存储最大文件数
        // Image URIs are fetched through UriImageDownloader, which is built with the application
        // context.
        builder.imageDownloader(UriImageDownloader(appContext))
        val options = DisplayImageOptions.Builder()
        builder.defaultDisplayImageOptions(options.build())
        val config = builder.build()
        //create the ImageLoader
        ImageLoader.getInstance().init(config)

        // 初始化Bugly
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", true)

        val wm = NetworkManager.instance
        wm.requestWifi()
        // A failing cellular request is swallowed so the rest of initialization still runs.
        try {
            wm.requestCellular()
        } catch (e: Exception) {
        }
        getInstance().initGlobeActivity(appContext)

        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer check from each creating an
        // instance.
        if (PlatformSupport.defaultInstance == null) {
            synchronized(PlatformSupport::class.java) {
                if (PlatformSupport.defaultInstance == null) {
                    PlatformSupport.defaultInstance = PlatformSupport(0)
                }
            }
        }

        // Returns at once, because globeActivityRegistered is already true.
        getInstance().initGlobeActivity(appContext)
        FileManager.appName = "motonavi"
        // An ActiveSdk that is already initialized is kept; only a null application triggers
        // initialize with the app name.
        if (ActiveSdk.application == null) ActiveSdk.initialize(appContext, FileManager.appName)
        // moduleName "dvr" becomes the subfolder for the log, ota and cache fallbacks below, for
        // example "dvr/log".
        FileManager.moduleName = "dvr"
        FileManager.createDir(FileManager.getRootDir())
        FileManager.createDir(FileManager.getVideoDir())
        FileManager.createDir(FileManager.getPhotoDir())
        FileManager.createDir(FileManager.getDownloadDir())

        // A path that is already set is kept. getExternalFilesDir returns null when shared storage
        // is unavailable, and the !! then throws.
        if (TextUtils.isEmpty(FileManager.logPath)) FileManager.logPath =
            ActiveSdk.application
                .getExternalFilesDir(FileManager.moduleName + "/log")!!.absolutePath
        FileManager.createDir(FileManager.logPath)

        FileManager.createDir(FileManager.getThumbnailDir())
        FileManager.createDir(FileManager.getCrashDir())

        if (TextUtils.isEmpty(FileManager.otaPath)) FileManager.otaPath =
            ActiveSdk.application
                .getExternalFilesDir(FileManager.moduleName + "/ota")!!.absolutePath
        FileManager.createDir(FileManager.otaPath)

        if (TextUtils.isEmpty(FileManager.cachePath)) FileManager.cachePath =
            ActiveSdk.application
                .getExternalFilesDir(FileManager.moduleName + "/cache")!!.absolutePath
        FileManager.createDir(FileManager.cachePath)

        FileManager.createDir(FileManager.getMusicDir())
        FileManager.createDir(FileManager.getTempDir())

        //拷贝默认音乐到本地
        try {
            // Lists the file names in the "music" asset folder; each one not yet present in the
            // music directory is copied by a background TaskRunnable, and existing files are never
            // overwritten.
            val assets = ActiveSdk.application.assets.list("music")
            val musicDir = File(FileManager.getMusicDir())
            // 如果目录不存在则mkdirs
            if (!musicDir.exists()) musicDir.mkdirs()
            for (s in assets!!) {
                val file = File(FileManager.getMusicDir() + "/" + s)
                if (!file.exists()) {
                    val assetFile = "music/$s"
                    val locFile = file.absolutePath
                    val runnable: TaskRunnable = TaskRunnable(16,
                        assetFile,
                        locFile
                    )
                    TaskExecutor.getInstance().executeAsync(runnable)
                }
            }
        } catch (e: IOException) {
            // An IOException from listing assets stops the loop, but copies already queued still
            // run.
            e.printStackTrace()
        }
    }

    //未初始化时先创建数据库
    fun getDeviceDataBse(): DeviceDataBase? {
        // Depends on ActiveSdk.application, so initial must have run first.
        if (deviceDataBase == null) {
            initDataBase(ActiveSdk.application)
        }
        return deviceDataBase
    }

    /**
     * A null context throws at context!!. The database file is named "device". Room runs onOpen
     * whenever the database is opened, and each time it queues DvrModuleInitTask on the background
     * executor.
     */
    fun initDataBase(context: Context?) {
        val builder =
            Room.databaseBuilder(context!!, DeviceDataBase::class.java, "device")
        val roomCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                TaskExecutor.getInstance()
                    .executeAsync(DvrModuleInitTask())
            }
        }
        builder.addCallback(roomCallback)
        deviceDataBase = builder.build()
    }

    fun runChangeAllOnlineState() {
        // Marks every stored device offline. Uses deviceDataBase!! directly, so it throws if the
        // database has not been built yet.
        deviceDataBase!!.deviceDao().changeAllOnlineState(false)
    }

    private fun initGlobeActivity(appContext: Application) {
        if (globeActivityRegistered) return
        globeActivityRegistered = true
        appContext.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts started minus stopped activities. A move from 0 to 1 fires onFront and a move
            // from 1 to 0 fires onBack. Example: A starts (1, onFront), B starts (2), A stops (1),
            // no event; B stops (0, onBack).
            private var activityStartCount = 0
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activityStartCount++
                // 判断当前是否在前台
                if (activityStartCount == 1) {
                    for (listener in mOnAppStatusListeners) {
                        listener.onFront()
                    }
                }
                // Set after the listeners run, so onFront cannot read the newly started activity
                // through currentActivity.
                curActivity = WeakReference<Activity?>(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                curActivity = WeakReference<Activity?>(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }


            override fun onActivityStopped(activity: Activity) {
                activityStartCount--
                if (activityStartCount == 0) {
                    // 回到后台
                    for (listener in mOnAppStatusListeners) {
                        listener.onBack()
                    }
                }
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                bundle: Bundle,
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (null != activity) {
                    activityStack.remove(activity)
                }
            }
        })
    }

    /**
     * Clears existing entries first, so calling this again rebuilds the same four ClassQuad
     * entries instead of adding duplicates. Each entry groups a controller or session class with
     * its preview, file-list and settings view model classes, added in a fixed order.
     */
    fun initPlatform(context: Context){
        val cc=CameraConnector.INSTANCE
        cc.context=context
        cc.listeners.clear()
        var cd= ClassQuad(YizhiCameraController::class.java, YizhiViewModel::class.java,
            app.filelist.FileListViewModel::class.java, settings.CameraSettingsViewModel::class.java)
        cc.listeners.add(cd)
        cd= ClassQuad(DvrPresenter::class.java,
            CameraViewModel::class.java,
            PlaybackViewModel::class.java, cameramenu.CameraSettingsViewModel::class.java)
        cc.listeners.add(cd)
        cd= ClassQuad(AllWinnerCamera::class.java,
            AllWinnerViewModel::class.java,
            allwinner.device.FileListViewModel::class.java, SettingsViewModel::class.java)
        cc.listeners.add(cd)
        cd= ClassQuad(CameraSession::class.java,
            DvrViewModel::class.java,
            SessionFileViewModel::class.java, app.camera.settings.CameraSettingsViewModel::class.java)
        cc.listeners.add(cd)
    }

    /**
     * 返回当前的activity
     *
     * @return Activity
     */
    val currentActivity: Activity?
        get() = if (curActivity != null) {
            curActivity!!.get()
        } else {
            null
        }

    @JvmStatic
    fun getToMain() {
        // The cast throws ClassCastException if ActivityUtils returns a list that is not a
        // LinkedList.
        val linkedList = ActivityUtils.getActivityList() as LinkedList<*>
        var clazz: Class<out Activity>
        var s: String
        for (a in linkedList) {
            clazz = (a as Activity).javaClass
            s = clazz.simpleName
            // Keeps every activity whose simple class name matches one of these three names,
            // ignoring case, and finishes all the others.
            if (!"MainActivity".equals(s, ignoreCase = true) && !"ZyMapHomeMotoActivity".equals(
                    s,
                    ignoreCase = true
                ) && !"KjmHomeActivity".equals(s, ignoreCase = true)
            ) {
                a.finish()
            }
        }
    }

    fun openMainActivity(appContext: Context) {
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-activity
        // context.
        val intent = Intent(appContext, MainActivity::class.java)
        //非Activity上下文启动需要新任务栈
        if (appContext is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        appContext.startActivity(intent)
    }

    fun exitToPreview() {
        // Walks from the top of the stack down, so removeAt(i) only shifts entries that were
        // already visited. Example: [Main, A, B] finishes B, then A, and leaves [Main]; every
        // MainActivity instance is kept.
        var i = activityStack.size - 1
        while (i >= 0) {
            val activity: Activity = activityStack.get(i)
            if (activity is MainActivity) {
                //不销毁
            } else {
                activity.finish()
                activityStack.removeAt(i)
            }
            i--
        }
    }


    fun registerOnAppStatusListener(listener: OnAppStatusListener) {
        // The list allows duplicates, so registering the same listener twice makes it receive each
        // event twice; remove drops only one occurrence.
        mOnAppStatusListeners.add(listener)
    }

    fun unRegisterOnAppStatusListener(listener: OnAppStatusListener) {
        mOnAppStatusListeners.remove(listener)
    }



    /**
     * onFront and onBack are called from the lifecycle callbacks, on the thread that delivers
     * them.
     */
    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }

    /**
     * CopyOnWriteArrayList lets listeners register or unregister during notification without a
     * ConcurrentModificationException; the loop iterates a snapshot.
     */
    private val mOnAppStatusListeners: CopyOnWriteArrayList<OnAppStatusListener> = CopyOnWriteArrayList()
}
