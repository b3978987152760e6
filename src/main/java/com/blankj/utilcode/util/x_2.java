package com.blankj.utilcode.util;

import android.util.Log;

import com.garsavex.camera.filemanage.FileManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's uncaught-exception handler by kind. 2 (ActiveSdk): the crash's stack trace is written
 * to a file in FileManager.getCrashDir() (crash_yyyyMMdd_HHmmss.txt) and then handed to the
 * handler that was the default when this one was made.
 */
public final class x_2 implements Thread.UncaughtExceptionHandler {
    public final int kind;
    private final Thread.UncaughtExceptionHandler previous;

    public x_2(int kind) {
        this.kind = kind;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File dir = new File(FileManager.getCrashDir());
            if (dir.isDirectory() || dir.mkdirs()) {
                String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
                try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)))) {
                    writer.println("thread: " + thread.getName());
                    throwable.printStackTrace(writer);
                }
            }
        } catch (Exception e) {
            Log.e("CrashHandler", "crash log not written", e);
        }
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
