/*
 * Initializes shared services once when the process starts, before any activity runs. It sets up
 * the map renderer and Places, the app's SDK context and the DVR module (module name, database,
 * platform), and registers the activity lifecycle trackers. It then applies the alias theme and
 * the question-library title styling. If the package has no launch intent, it enables the splash
 * activity by class name. Last, it adds a player preview option.
 */
package com.garsavex.motonavi

import app.bindings.MapsInitCallback
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.databinding.ActivityTracker
import com.blankj.utilcode.util.ColorUtils
import com.google.android.gms.maps.MapsInitializer
import com.google.android.libraries.places.api.Places
import com.ijk.media.application.Settings
import com.garsavex.dvr.DvrModule
import com.garsavex.questionlibrary.QuestionUiSetting
import com.ui.uicenter.R
import app.alias.AppAlias
import j7.ThemeUtils
import app.context.ActiveSdk
import timber.log.Timber
import app.lifecycle.ActivityLifecycleTracker
import app.lifecycle.AppStatusManager

/**
 * Implements ActivityLifecycleCallbacks so that onCreate can register this instance. Every
 * callback below has an empty body.
 */
class App : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        ThemeUtils.application = this
        // This tracker is registered first, before the callbacks added further down.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(AppStatusManager.INSTANCE))
        // MapsInitCallback gets its app and text before initialize receives it as the callback, so
        // both are set whenever it is called back.
        MapsInitCallback.app = this
        MapsInitCallback.text = "com.garsavex.amotoNavi"
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LEGACY, MapsInitCallback)
        // The key comes from resources. Places must be initialized before any Places client is
        // used.
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.google_api_key))
        // Timber.tag applies only to the next log call, the Places status line below.
        Timber.tag("initMap")
        Timber.i("Places.isInitialized()::%s", Places.isInitialized())
        ActiveSdk.initialize(this, "com.garsavex.amotoNavi")
        // The DVR module is set up in three steps. initDataBase runs again from the splash screen
        // once the protocol has been agreed.
        DvrModule.initial(this, "motonavi")
        DvrModule.initDataBase(this)
        DvrModule.initPlatform(applicationContext)
        ThemeUtils.application = this
        registerActivityLifecycleCallbacks(this)
        registerActivityLifecycleCallbacks(ActivityTracker);
        // The same alias theme value goes on the application and into ActivityTracker.
        // SplashMotoActivity repeats both steps.
        setTheme(AppAlias.getAliasTheme())
        ActivityTracker.cachedSdkLevel = AppAlias.getAliasTheme()
        // Sets question-library screens globally to a white back icon and white title text on a
        // black bar.
        QuestionUiSetting.createBuilder().setImageBackgroundRes(R.drawable.ic_back_white)
            .setTitleColor(ColorUtils.getColor(R.color.white))
            .setTitleBackground(ColorUtils.getColor(R.color.black))
            .apply()
        val packageManager: PackageManager = packageManager
        // getLaunchIntentForPackage returns null when no enabled activity in this package is a
        // launcher entry. In that case the splash component is enabled so the app can be started
        // again.
        val launchIntentForPackage: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntentForPackage == null) { //启动页
            try {
                packageManager.setComponentEnabledSetting(
                    ComponentName(
                        this,
                        "com.garsavex.motonavi.view.SplashMotoActivity"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                // If enabling fails, the error is only printed and startup goes on.
                e.printStackTrace()
            }
        }
        // The values are passed as they stand, and Settings defines what they mean.
        Settings.addPreviewOptions(
            2,
            "skip_loop_filter",
            16
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
