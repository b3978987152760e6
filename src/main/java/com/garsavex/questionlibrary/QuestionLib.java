/*
 * Starts the log module with logging and saving turned on, and keeps the app id and version in
 * static fields for later reads. The log path comes from the log module, and release tears that
 * module down.
 */
package com.garsavex.questionlibrary;

import android.app.Application;

import com.garsavex.log.LogModule;

public class QuestionLib {

    public static String mAppId;


    public static String mAppVersion;

    /**
     * 初始化
     */
    public static void init(Application application, String appId, String appVersion) {
        LogModule.initial(application);
        LogModule.setLogEnable(true);
        LogModule.getInstance().setSaveLog(true);
        mAppId = appId;
        mAppVersion = appVersion;
    }

    public static String getLogPath() {
        return LogModule.getLogPath();
    }


    public static void release() {
        LogModule.getInstance().onDestroy();
    }
}
