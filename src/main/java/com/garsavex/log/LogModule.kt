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
        // The tree is built only once, so only the first call's enable value is kept. Every call
        // plants that same tree again.
        if (fileLogTree == null) {
            fileLogTree = object :FileLogTree(){
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    if (enable) {
                        super.log(priority, tag, message, t)
                    }
                }
            }
        }
        Timber.plant(fileLogTree!!)
    }

    fun onDestroy(){
        fileLogTree?.destroy()
    }
}
