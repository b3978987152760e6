package com.garsavex.log

import android.util.Log
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Timber tree that appends every log line to a daily file (yyyy-MM-dd.log) under
 * LogModule.logPath, on one background thread. Nothing is written while logPath is unset.
 */
open class FileLogTree : Timber.Tree() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val dir = LogModule.logPath ?: return
        val now = Date()
        val line = StringBuilder()
            .append(synchronized(timeFormat) { timeFormat.format(now) }).append(' ')
            .append(level(priority)).append('/').append(tag ?: LogModule.TAG).append(": ")
            .append(message) // Timber has already put t's stack trace into message
        line.append('\n')
        val file = File(dir, synchronized(dayFormat) { dayFormat.format(now) } + ".log")
        if (executor.isShutdown) return
        executor.execute {
            try {
                file.parentFile?.mkdirs()
                FileWriter(file, true).use { it.write(line.toString()) }
            } catch (e: Exception) {
                Log.e(LogModule.TAG, "log file write failed", e)
            }
        }
    }

    /** Stops the writer thread; lines already queued are still written. */
    fun destroy() {
        executor.shutdown()
    }

    private fun level(priority: Int): Char = when (priority) {
        Log.VERBOSE -> 'V'
        Log.DEBUG -> 'D'
        Log.INFO -> 'I'
        Log.WARN -> 'W'
        Log.ERROR -> 'E'
        else -> 'A'
    }
}
