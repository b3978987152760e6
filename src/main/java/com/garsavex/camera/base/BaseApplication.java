/*
 * Application subclass whose static initializer reads the external storage directory path once,
 * when the class loads.
 */
package com.garsavex.camera.base;

import android.app.Application;
import android.os.Environment;

public class BaseApplication extends Application {

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

}
