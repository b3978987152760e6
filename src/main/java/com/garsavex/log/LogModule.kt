package com.garsavex.log

import android.app.Application
import timber.log.Timber

object LogModule {
    const val TAG = "ZyLog"
    var isSaveLog = false
    @JvmStatic
    var logPath: String? = null
        private set
    private var mApplication: Application? = null
    private var fileLogTree: FileLogTree? = null
    @Volatile
    private var logEnable = false

    @JvmStatic
    val application: Application?
        get() = mApplication

    @JvmStatic
    fun getInstance(): LogModule = this

    /** 记录文件初始化  */
    private fun initLogFile(application: Application?) {
        // Throws if application is null or if getExternalFilesDir returns null, which happens when
        // shared storage is unavailable.
        logPath = application!!.getExternalFilesDir("/ZyLog")!!.absolutePath
    }

    @JvmStatic
    fun initial(application: Application) {
        mApplication = application
        initLogFile(mApplication)
    }

    @JvmStatic
    fun setLogEnable(enable: Boolean) {
        // The tree is built only once and reads the latest enable value. It is planted only when
        // it is not already in the forest, e.g. on the first call or after Timber.uprootAll().
        logEnable = enable
        if (fileLogTree == null) {
            fileLogTree = object :FileLogTree(){
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    if (logEnable) {
                        super.log(priority, tag, message, t)
                    }
                }
            }
        }
        if (!Timber.forest().contains(fileLogTree!!)) {
            Timber.plant(fileLogTree!!)
        }
    }

    fun onDestroy(){
        fileLogTree?.destroy()
    }
}
