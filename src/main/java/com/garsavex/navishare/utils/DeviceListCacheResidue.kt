package com.garsavex.navishare.utils

/*
 * Residue of DeviceListCache.saveDeviceList (moved verbatim, out of the build): utilcode's
 * CacheDiskUtils.put(key, String) as the shrinker inlined it, written against the library's
 * private disk-cache fields. saveDeviceList now calls the served CacheDiskUtils.getInstance().put.

import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.g_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset

        val storeKey = "st_$key"

        // 使用UTF-8编码获取字节
        val charset = if (e0_2.d("") || !Charset.isSupported("")) "UTF-8" else ""

        // If encoding throws UnsupportedEncodingException, the platform default charset is used
        // instead. A null json ends the save without writing.
        val bytes = json?.let {
            try {
                it.toByteArray(Charset.forName(charset))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                it.toByteArray()
            }
        } ?: return

        val diskCache = cache.a() ?: return

        // Waits for the cache's thread before reading or changing its counters and files.
        try {
            diskCache.thread.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // 处理文件路径
        val path = "cdu_${storeKey.substring(0, 3)}${storeKey.substring(3).hashCode()}"
        val file = File(diskCache.dir, path)

        // 旧文件存在时先扣除其计数和大小
        if (file.exists()) {
            diskCache.count.addAndGet(-1)
            diskCache.size.addAndGet(-file.length())
        }

        if (g_2.d(file)) {
            var fc: FileChannel? = null
            try {
                val fos = FileOutputStream(file.path, false)
                fc = fos.channel
                fc.position(fc.size())
                fc.write(ByteBuffer.wrap(bytes))
                fc.force(true)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fc?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // The file and the in-memory map get the same timestamp, and eviction below removes the
        // smallest one first.
        val currentTimeMillis = System.currentTimeMillis()
        file.setLastModified(currentTimeMillis)
        diskCache.files[file] = currentTimeMillis
        diskCache.count.addAndGet(1)
        diskCache.size.addAndGet(file.length())

        // 清理超出限制的缓存
        while (diskCache.count.get() > diskCache.maxCount || diskCache.size.get() > diskCache.maxSize) {
            var removedSize = 0L
            if (diskCache.files.isNotEmpty()) {
                var oldestTime = Long.MAX_VALUE
                var oldestFile: File? = null
                // The scan for the oldest entry runs while holding the map's monitor.
                synchronized(diskCache.files) {
                    for ((cachedFile, lastUsed) in diskCache.files.entries) {
                        if (lastUsed < oldestTime) {
                            oldestFile = cachedFile
                            oldestTime = lastUsed
                        }
                    }
                }
                val removed = oldestFile
                if (removed != null) {
                    val length = removed.length()
                    // The map entry and its size are removed only when the delete succeeds.
                    if (removed.delete()) {
                        diskCache.files.remove(removed)
                        removedSize = length
                    }
                }
            }
            diskCache.size.addAndGet(-removedSize)
            diskCache.count.addAndGet(-1)
        }
*/
